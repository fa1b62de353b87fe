/*
 * Shows a fixed directory of entries as styled text rows: each entry has a name, an address, zero
 * or more phone numbers and an optional web site, and a thin gray divider follows it. onCreateView
 * inflates the screen, sets the divider layout and density multiplier, shows a progress dialog and
 * starts a worker thread that turns every entry into views in mViews. A Handler then runs AddViews
 * on the main thread, which attaches those views to the container and closes the dialog.
 * layoutParams and densityMultiplier must be set before the thread starts, because each Divider
 * reads both when it is constructed.
 */
package com.solsaren.books;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuPhoneNumbers extends Fragment {
    /**
     * Views in display order, filled by the worker thread and read by AddViews only after the
     * handler post that follows the whole loop.
     */
    List<View> mViews = new ArrayList<>();
    /**
     * On-screen order follows this list. An entry yields a header, an address, one row per number,
     * a web row when a site is given, and a divider, so an entry with two numbers and no site
     * gives five views.
     */
    List<PhoneNumbersContent> phoneNumbersContentList = Arrays.asList(
            new PhoneNumbersContent("Вазорати мудофиаи Ҷумҳурии Тоҷикистон", "ш. Душанбе 734002, кӯчаи Бохтар № 59", new String[]{"+992372215529"}, "http://mort.tj"),
            new PhoneNumbersContent("Сарраёсати қӯшунҳои сарҳадии КДАМ Ҷумҳурии Тоҷикистон", "ш. Душанбе 734025, кӯчаи Шотемур 31", new String[]{"+992372221972"}, ""),
            new PhoneNumbersContent("Сарраёсати қӯшунҳои дохилаи ВКД Ҷумҳурии Тоҷикистон", "ш. Душанбе 734055, кӯчаи Н.Қаробоев 63", new String[]{"+992372342727"}, ""),
            new PhoneNumbersContent("Сарпрокуратураи ҳарбӣ", "ш. Душанбе, кӯчаи Лоҳутӣ 16.", new String[]{"+992372230247"}, ""),
            new PhoneNumbersContent("Комиссариати ҳарбии вилояти Суғд", "ш. Хуҷанд, кӯчаи Дружба Народов, х. 17.", new String[]{"+992342266972", "+992342264113"}, ""),
            new PhoneNumbersContent("Коллегияи ҳарбии Суди Олии ҶТ", "ш. Душанбе, 734018, кӯчаи Н. Қаробоев 1", new String[]{"992372337540"}, ""),
            new PhoneNumbersContent("Суди ҳарбии ВМКБ", "ш. Хоруғ, 736000", new String[]{"+992352202799"}, ""),
            new PhoneNumbersContent("Суди ҳарбии Гарнизони Душанбе", "ш. Душанбе, 734018, кӯчаи Н. Қаробоев-1", new String[]{"+992372335196", "+992372339394"}, ""),
            new PhoneNumbersContent("Суди ҳарбии вилояти Хатлон", "ш. Қурғонтеппа, 735140", new String[]{"+992322224167"}, ""),
            new PhoneNumbersContent("Суди шаҳри Хуҷанд", "ш. Хуҷанд, кӯчаи Фирдавсӣ, х. 146", new String[]{"+992342240583"}, "http://sudikhujand.tj/"),
            new PhoneNumbersContent("Суди вилояти Суғд", "ш. Хуҷанд, кӯчаи Сирдаринская, 64", new String[]{"+992342255057"}, "http://sudivilsugd.tj/"),
            new PhoneNumbersContent("Прокуратураи ш. Хуҷанд", "ш. Хуҷанд, кӯчаи Ходженская х. 5", new String[]{"+992342264122"}, ""),
            new PhoneNumbersContent("Прокуратураи вилояти Суғд", "ш. Хуҷанд, 31 мкр.", new String[]{"+992342264407"}, ""),
            new PhoneNumbersContent("Суди ҳарбии гарнизони Суғд", "ш.Хуҷанд, кӯчаи Д. Раҳимов, х. 2/А", new String[]{"+992342255917"}, "http://sudiharbisugd.tj/"),
            new PhoneNumbersContent("Прокуратураи ҳарбии гарнизони Суғд", "ш.Бӯстон (собиқ Чкалов), кӯчаи Набережная Снеженск, х. 1", new String[]{"474485375"}, ""),
            new PhoneNumbersContent("Филиали Маркази ҳуқуқи инсон", "ш. Хуҷанд, хиёбони Исмоили Сомонӣ 183 “а” ҳ.5", new String[0], "http://hrc.tj/"),
            new PhoneNumbersContent("Шӯрои ветеранҳои (собиқадорони) хизмати ҳарбии вилояти Суғд", "ш. Хуҷанд, кӯч. Дӯстии халқҳо 17", new String[]{"+992927780872"}, ""),
            new PhoneNumbersContent("Иттифоқи волидони сарбозони вилояти Суғд", "ш. Хуҷанд, 31 мкр, х.15, ҳуҷраи 13", new String[]{"+992928150175"}, "")
    );
    /**
     * Shared by every Divider: full width and 2 pixels tall, with 10-pixel top and bottom margins.
     */
    LinearLayout.LayoutParams layoutParams;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_phone_numbers, container, false);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        layoutParams.setMargins(0, 10, 0, 10);

        this.container = view.findViewById(R.id.phone_numbers_container);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Truncated integer scale: 480 dpi gives 4, 320 gives 2, 160 gives 1 (1.33 truncated), and
        // anything below 120 gives 0, which removes divider padding.
        densityMultiplier = (int) (displayMetrics.densityDpi / 120f);

        // Created on the main thread, so the runnable posted from the worker runs AddViews on the
        // main thread, where views can be attached.
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                AddViews();
            }
        };
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Омодасозии маълумот");
        progressDialog.show();
        // Views are built on a worker thread, then attached on the main thread. Views queued for
        // an earlier view of this fragment are dropped first, as they still have a parent.
        mViews.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each entry has its own try block: if building a view throws, the rest of that
                // entry is skipped, views already added for it stay, and the loop moves on to the
                // next entry.
                for (PhoneNumbersContent phoneNumbersContent : phoneNumbersContentList) {
                    try {
                        TextView aHeader = new TextView(new ContextThemeWrapper(getContext(), R.style.AddressHeader), null, 0);
                        aHeader.setText(phoneNumbersContent.Name);
                        mViews.add(aHeader);
                        TextView aText = new TextView(new ContextThemeWrapper(getContext(), R.style.AdressText), null, 0);
                        aText.setText(phoneNumbersContent.Address);
                        mViews.add(aText);
                        if (phoneNumbersContent.Phone.length > 0) {
                            for (String aPhone: phoneNumbersContent.Phone) {
                                TextView aPhoneView = new TextView(new ContextThemeWrapper(getContext(), R.style.AddressPhone), null, 0);
                                aPhoneView.setText(aPhone);
                                mViews.add(aPhoneView);
                            }
                        }
                        if (phoneNumbersContent.WebSite != "") {
                            TextView aSite = new TextView(new ContextThemeWrapper(getContext(), R.style.AddressWeb), null, 0);
                            aSite.setText(phoneNumbersContent.WebSite);
                            mViews.add(aSite);
                        }
                        Divider divider = new Divider(getContext());
                        mViews.add(divider);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Posted once, after every entry has been handled, so all views are attached in
                // one pass.
                handler.post(r);
            }
        }).start();

        return view;
    }

    /**
     * Adds views in list order, then closes the dialog opened in onCreateView.
     */
    void AddViews() {
        for (View aView : mViews) {
            container.addView(aView);
        }
        progressDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog if the fragment stops while views are still being built.
        progressDialog.dismiss();
    }

    class PhoneNumbersContent {
        String Name;
        String Address;
        String[] Phone;
        String WebSite;

        public PhoneNumbersContent(String name, String address, String[] phone, String webSite) {
            Name = name;
            Address = address;
            Phone = phone;
            WebSite = webSite;
        }
    }

    /**
     * Separator added after each entry; its background fills the 2-pixel height from layoutParams.
     * Padding scales with densityMultiplier, so 5 and 10 become 10 and 20 pixels at a multiplier
     * of 2.
     */
    class Divider extends View {
        public Divider(Context context) {
            super(context);

            setLayoutParams(layoutParams);
            setBackgroundColor(Color.LTGRAY);

            setPadding(5 * densityMultiplier, 10 * densityMultiplier, 5 * densityMultiplier, 10 * densityMultiplier);
        }
    }

    ProgressDialog progressDialog;
    int densityMultiplier;
    LinearLayout container;
}
