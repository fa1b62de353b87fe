/*
 * TextView styled as a menu entry: one line of vertically centered black 15 sp text, padded by a
 * density multiplier (densityDpi / 120, truncated, e.g. 2 at 320 dpi). The context must be an
 * Activity, since the cast throws otherwise.
 */
package com.solsaren.books;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class NavDrawerMenuItem extends TextView {
    public NavDrawerMenuItem(Context context) {
        super(context);
        Activity activity = (Activity) context;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int multiplier = (int) (displayMetrics.densityDpi / 120f);

        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        setPadding(5 * multiplier, 10 * multiplier, 0, 5 * multiplier);
        setTextColor(Color.BLACK);
        setMaxLines(1);
    }
}
