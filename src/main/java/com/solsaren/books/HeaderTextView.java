/*
 * Sets up a heading view with a fixed bold 20sp size, unlike ContentTextView, which reads the
 * saved size, and more top than bottom padding.
 */
package com.solsaren.books;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A heading of a book in BookReaderActivity.
 */
public class HeaderTextView extends TextView {
    public HeaderTextView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        setTypeface(Typeface.DEFAULT_BOLD);
        setPadding(20, 30, 20, 10);
    }
}
