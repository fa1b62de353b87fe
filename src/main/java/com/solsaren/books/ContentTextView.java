package com.solsaren.books;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Body text of a book in BookReaderActivity, shown at the size saved by MenuSettings. Its Clicker
 * spans take taps.
 */
public class ContentTextView extends TextView {
    public ContentTextView(Context context) {
        super(context);
        // The size is read once per construction, so a new saved size shows only in views built
        // afterwards. MiddleText is used when none is saved.
        float size = context.getSharedPreferences(MenuSettings.MENU_SETTINGS, Context.MODE_PRIVATE)
                .getFloat(MenuSettings.TEXT_SIZE, MenuSettings.MiddleText);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        setPadding(20, 10, 20, 10);
        // Clicker spans get taps only through this movement method.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
