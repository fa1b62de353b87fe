/*
 * Fragment that shows the contacts screen by inflating a fixed layout into the given container,
 * unattached; it keeps no state and adds no behavior.
 */
package com.solsaren.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class MenuContacts extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menu_contacts, container, false);
    }
}
