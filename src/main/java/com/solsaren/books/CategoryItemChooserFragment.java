/*
 * Shows one category of a fixed book catalog as a list and reports the tapped title to the host
 * activity. Each time the view is created, onCreateView rebuilds the whole catalog. It then reads
 * the "CATEGORY" argument and calls GetSameCategoryItems, which copies the matching entries into
 * forAdapter and binds them to the ListView. onAttach runs before onCreateView and stores the host
 * as the IChoosedBook callback, so the click listener can call it as soon as rows appear.
 */
package com.solsaren.books;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemChooserFragment extends Fragment {

    /**
     * The full catalog in declaration order. Only onCreateView fills it, and it is never shown
     * directly.
     */
    List<ImageText> mImageTextArray = new ArrayList<>();
    /**
     * Holds the filtered subset that backs the adapter. The list is reused and cleared on every
     * filter call, so the adapter always sees the latest category only.
     */
    List<ImageText> forAdapter = new ArrayList<>();
    ListView lv;
    ImageTextAdapter mImageTextAdapter;

    String category;

    /**
     * The host activity, cast in onAttach. It stays null until the fragment is attached.
     */
    IChoosedBook mIChoosedBook;

    /**
     * The host receives the row's displayed title text, not a position or index, so it must
     * recognise books by their exact title strings.
     */
    public interface IChoosedBook {
        void ChoosedBook(String curTitle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes attachToRoot as false because the fragment returns the view and the framework
        // attaches it to the container itself.
        final View view = inflater.inflate(R.layout.categroyitemchooser_fragment, container, false);

        // Each entry's third argument is its category tag, compared with the "CATEGORY" argument
        // by exact string equality, so a tag that matches no category hides the entry. The list is
        // cleared first, so a recreated view holds each entry once.
        mImageTextArray.clear();
        mImageTextArray.add(new ImageText(R.drawable.romuzgor, "Роҳнамо барои омӯзгорони фанни омодагии дифои ҳарбӣ", "0"));
        mImageTextArray.add(new ImageText(R.drawable.rvolidayn, "Роҳнамо барои волидайни даъватшаванда", "0"));
        mImageTextArray.add(new ImageText(R.drawable.bibtharbi, "Бақайдгирии ибтидоии ҳарбӣ", "0"));
        mImageTextArray.add(new ImageText(R.drawable.kdavatshavanda, "Китобчаи даъватшаванда", "1"));
        mImageTextArray.add(new ImageText(R.drawable.kprizivnika, "Книжка призывника", "1"));
        mImageTextArray.add(new ImageText(R.drawable.ksarboz, "Китобчаи сарбоз", "2"));
        mImageTextArray.add(new ImageText(R.drawable.rcomissariat,"Роҳнамо барои кормандони комиссариати ҳарбӣ", "3"));
        mImageTextArray.add(new ImageText(R.drawable.ramrdarun,"Роҳнамо барои духтури амрози дарунӣ", "3"));
        mImageTextArray.add(new ImageText(R.drawable.rasab,"Роҳнамо барои духтури асаб", "3"));
        mImageTextArray.add(new ImageText(R.drawable.rchashm,"Роҳнамо барои духтури чашм", "3"));
        mImageTextArray.add(new ImageText(R.drawable.rdandon,"Роҳнамо барои духтури дандон", "3"));
        mImageTextArray.add(new ImageText(R.drawable.rpust,"Роҳнамо барои духтури пӯст", "3"));
        mImageTextArray.add(new ImageText(R.drawable.rjarroh,"Роҳнамо барои ҷарроҳ", "3"));
        mImageTextArray.add(new ImageText(R.drawable.rlor,"Роҳнамо барои духтури гӯш, гулӯ, бинӣ", "3"));
        mImageTextArray.add(new ImageText(R.drawable.rruhshinos,"Роҳнамо барои руҳшинос", "3"));
        mImageTextArray.add(new ImageText(R.drawable.advocat_ru,"Руководство для адвокатов", "4"));
        mImageTextArray.add(new ImageText(R.drawable.advocat_tj,"Дастур барои адвокатҳо", "4"));
        mImageTextArray.add(new ImageText(R.drawable.maruza_tj,"МАЪРӮЗА: “Оид ба ҷуброни зарари маънавӣ ба хизматчиёни ҳарбие, ки дар рафти адои уҳдадориҳои хизмати ҳарбӣ ба шиканҷа ё муносибати ғайриинсонӣ, золимона ва ҷазо гирифтор шудаанд”", "4"));
        mImageTextArray.add(new ImageText(R.drawable.maruza_ru,"ДОКЛАД: “Возмещение морального вреда военнослужащим, которые подвергались пыткам или бесчеловечному, жестокому отношению и наказанию в ходе выполнения обязанностей по военной службе”", "4"));

        // From here on, every entry with tag "5" uses the same drawable, unlike the earlier tags,
        // which each have their own image.
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Конститутсияи Ҷумҳурии Тоҷикистон (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Кодекси Граждании Ҷумҳурии Тоҷикистон (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Кодекси ҷиноятии Ҷумҳурии Тоҷикистон (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Кодекси ҳуқуқвайронкунии маъмурии Ҷумҳурии Тоҷикистон (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Кодекси мурофиаи ҳуқуқвайронкунии маъмурии Ҷумҳурии Тоҷикистон (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Кодекси оилаи Ҷумҳурии Тоҷикистон (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи ҳифзи саломатии аҳолӣ» (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи ӯҳдадории умумии ҳарбӣ ва хизмати ҳарбӣ»", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи вазъи ҳуқуқии хизматчиёни ҳарбӣ»", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи таъмини нафақаи хизматчиёни ҳарбӣ»", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи милитсия» (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи муроҷиатҳои шахсони воқеӣ ва ҳуқуқӣ»", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи нотариати давлатӣ» (иқтибос)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи ёрии равонпизишкӣ»", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи ҳуқуқи дастраси ба иттилоот»", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Низомнома дар бораи мақомоти прокуратураи ҳарбии Ҷумҳурии Тоҷикистон", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Низомнома дар бораи тартиби даъвати шаҳрвандон ба хизмати ҳарбӣ", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Низомномаи ташхиси тиббии ҳарбӣ", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Положение о воинском учете граждан Республики Таджикистан", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Положение о порядке прохождения военной службы", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Положение о местных органах военного управления", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Роҳнамо оид ба омодагӣ ва гузаронидани даъвати шаҳрвандони Ҷумҳурии Тоҷикистон ба хизмати ҳарбӣ ва ба эҳтиёт рухсат намудани сарбозон ва сержантоне, ки хизмати ҳарбиро аз рӯи даъват адо менамоянд", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Договор между Российской Федерацией и Республикой Таджикистан об урегулировании вопросов двойного гражданства. 7 сентября 1995 г. (извлечение)", "5"));
        mImageTextArray.add(new ImageText(R.drawable.undefined,"Қонуни Ҷумҳурии Тоҷикистон «Дар бораи масъулияти падару модар дар таълиму тарбияи фарзанд»", "5"));

        // Must be assigned before GetSameCategoryItems runs, since that method calls setDivider
        // and setAdapter on lv.
        lv = view.findViewById(R.id.lv_category_item);
        // Needs non-null arguments. A missing "CATEGORY" key gives null, and
        // categoryID.equals("5") then throws a NullPointerException.
        category = getArguments().getString("CATEGORY");
        GetSameCategoryItems(category);



        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // Reads the title from the clicked row's own view rather than from forAdapter.
                // Both row layouts therefore need a TextView with this id.
                TextView itlt = view.findViewById(R.id.itl_text);
                mIChoosedBook.ChoosedBook(itlt.getText().toString());
            }
        });

        return view;
    }

    /**
     * Scans the catalog linearly and keeps its order. For example, "1" yields the two entries at
     * positions 4 and 5, and "2" yields a single entry. It also picks the row layout and installs
     * a fresh adapter. The return value is always true.
     */
    public boolean GetSameCategoryItems(String categoryID) {
        forAdapter.clear();
        for (int i = 0; i < mImageTextArray.size(); i++) {
            if (mImageTextArray.get(i).getTagId().equals(categoryID)) {
                forAdapter.add(mImageTextArray.get(i));
            }
        }

        // A category that matches nothing still gets a layout and an adapter, and the list simply
        // shows no rows.
        int layout;


        // Tag "5" is the only case that changes the look: it gets text-only rows separated by a
        // bright horizontal divider. Every other tag, including unknown ones, uses the card layout
        // with the ListView's own divider.
        if (!categoryID.equals("5")) {
            layout = R.layout.image_text_card_layout;
        } else {
            // The two-argument getDrawable with a theme exists only from API 21 (Lollipop). Older
            // devices fall back to the one-argument form, and both load the same platform divider.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                lv.setDivider(getResources().getDrawable(android.R.drawable.divider_horizontal_bright));
            else
                lv.setDivider(getResources().getDrawable(android.R.drawable.divider_horizontal_bright, null));
            layout = R.layout.image_text_textonly;
        }

        // Each call builds a new adapter over the shared forAdapter list. This relies on
        // getContext() and getResources() being available, which holds while the fragment is
        // attached.
        mImageTextAdapter = new ImageTextAdapter(getContext(), forAdapter, layout);
        lv.setAdapter(mImageTextAdapter);
        return true;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Throws ClassCastException if the hosting activity does not implement IChoosedBook. The
        // cast is done here, once per attach, so the click handler can call the host without
        // further checks.
        mIChoosedBook = (IChoosedBook) context;
    }
}
