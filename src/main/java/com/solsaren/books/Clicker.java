package com.solsaren.books;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * The span of a footnote marker (&lt;click&gt;N&lt;/click&gt;): a tap shows note subText of the
 * book nameofbook in a Popup.
 */
public class Clicker extends ClickableSpan {
    /**
     * Both fields and fragmentManager are read on a tap. fragmentManager is set only by the
     * one-argument constructor, and the two strings go into the Popup arguments unchecked.
     */
    String subText;
    String nameofbook;
    FragmentManager fragmentManager;

    public Clicker() {
    }

    public Clicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putString("which", subText);
        arguments.putString("nameofbook", nameofbook);
        Popup popup = new Popup();
        popup.setArguments(arguments);
        popup.show(fragmentManager, "Popup");
    }
}
