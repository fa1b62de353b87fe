/*
 * Builds a cancelable dialog showing one footnote text, chosen by the book name and the 1-based
 * number in its arguments.
 */
package com.solsaren.books;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class Popup extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SnoskasContent snoskasContent = new SnoskasContent();

        Bundle arguments = getArguments();
        String s = arguments.getString("which");
        String name=arguments.getString("nameofbook");
        int pos = 0;
        try {
            // Because which is 1-based, "3" picks index 2; a non-numeric value leaves pos at 0.
            pos = Integer.parseInt(s) - 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String value = "";
        // An unknown book name leaves the message empty.
        if (snoskasContent.mHashMap.containsKey(name))
            value = snoskasContent.mHashMap.get(name).get(pos);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(value);
        builder.setCancelable(true);
        return builder.create();
    }

}
