/*
 * Lets the user pick one of three text sizes with a radio group and saves the choice as a float
 * under TEXT_SIZE in the MenuSettings preferences file. The stored size, with the middle size as
 * the default, decides which button is checked when the view is created.
 */
package com.solsaren.books;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

public class MenuSettings extends Fragment {
    public static final String MENU_SETTINGS = "MenuSettings";
    public static final String TEXT_SIZE = "TextSize";
    public static final float SmallText = 14f;
    public static final float MiddleText = 16f;
    public static final float BigText = 18f;

    RadioGroup mRadioGroup;
    float fontSize;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_settings, container, false);
        prefs = getActivity().getSharedPreferences(MENU_SETTINGS, Context.MODE_PRIVATE);
        editor = prefs.edit();
        mRadioGroup = view.findViewById(R.id.fontSizeRadioGroup);

        // The listener is attached before the initial check below, so when that check changes the
        // selection the listener fires too and saves the same size again.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // An id outside the three buttons puts nothing, so the apply that follows has no
                // change to save.
                switch (checkedId) {
                    case R.id.textSizeLittle:
                        editor.putFloat(TEXT_SIZE, SmallText);
                        break;
                    case R.id.textSizeMiddle:
                        editor.putFloat(TEXT_SIZE, MiddleText);
                        break;
                    case R.id.textSizeBig:
                        editor.putFloat(TEXT_SIZE, BigText);
                        break;
                }
                editor.apply();
            }
        });

        // Exact float comparison works because this screen writes only these constants; any other
        // stored value selects the middle button.
        fontSize = prefs.getFloat(TEXT_SIZE, MiddleText);
        if (fontSize == SmallText) {
            mRadioGroup.check(R.id.textSizeLittle);
        } else if (fontSize == BigText) {
            mRadioGroup.check(R.id.textSizeBig);
        } else {
            mRadioGroup.check(R.id.textSizeMiddle);
        }

        return view;
    }
}
