/*
 * These tests drive MainActivity under Robolectric through its navigation drawer. Each test gets a
 * fresh activity from start(), clicks drawer entries by child index through open(), and looks for
 * views inside the fragment container. After every click the main looper is idled so the fragment
 * transaction has run before views are read. The tests cover the category book lists and a tap
 * that starts BookReaderActivity, the phone directory that fills in the background, the contacts
 * page, and the saved text size. They also check that rebuilding a fragment's view shows each
 * entry once.
 */
package com.solsaren.books;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume; idling then runs posted
        // main-thread work so the first category's fragment is attached before any test reads
        // views.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * drawerEntry is a child index of mNavDrawerList, so it only reaches entries that are laid out
     * as children; returning the container limits later lookups to the fragment just shown.
     */
    View open(int drawerEntry) {
        main.mNavDrawerList.getChildAt(drawerEntry).performClick();
        // Without this idle the transaction started by the click would still be pending, and
        // findViewById would find the previous fragment's views.
        shadowOf(getMainLooper()).idle();
        return main.findViewById(R.id.fragmentContainer);
    }

    @Test
    public void opensOnFirstCategoryWithDrawerOfAllSections() {
        // Ten drawer children, and at launch the first category is already open, showing 3 books.
        assertEquals(10, main.mNavDrawerList.getChildCount());
        assertEquals("Омӯзгорон ва волидайн", main.getSupportActionBar().getTitle().toString());
        ListView list = main.findViewById(R.id.lv_category_item);
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void eachCategoryListsItsBooksAndATapOpensTheBook() {
        // Book counts by drawer position 0 to 5; position 5 uses a row without itl_image, so its
        // cover lookup is null and only the list divider is checked.
        int[] counts = {3, 2, 1, 9, 4, 24};
        for (int category = 0; category < 6; category++) {
            ListView list = open(category).findViewById(R.id.lv_category_item);
            assertEquals(counts[category], list.getAdapter().getCount());
            // A null convertView makes the adapter inflate a fresh row, so the check does not
            // depend on which rows are laid out on screen.
            View row = list.getAdapter().getView(0, null, list);
            ImageView cover = row.findViewById(R.id.itl_image);
            if (category < 5) {
                assertNotNull(cover.getDrawable());
            } else {
                assertNull(cover);
                assertNotNull(list.getDivider());
            }
        }
        ListView list = open(1).findViewById(R.id.lv_category_item);
        // Position 1 is the second book of category 1, and the started intent must carry its name
        // in the BOOKNAME extra.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BookReaderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Книжка призывника", intent.getStringExtra("BOOKNAME"));
    }

    @Test
    public void phoneDirectoryListsEveryOrganisation() throws Exception {
        // The directory fills after background work, so the wait polls until the first child
        // appears; Wait.until returns quietly on timeout, leaving the asserts to fail.
        final LinearLayout container = open(7).findViewById(R.id.phone_numbers_container);
        Wait.until(() -> container.getChildCount() > 0);
        // 18 entries: name, address, 19 phones in all, 5 sites, a divider each.
        assertEquals(18 + 18 + 19 + 5 + 18, container.getChildCount());
        // Per entry the order is name, address, phones, sites, divider: for the first organisation
        // that is indices 0, 1, 2, 3 and 4.
        assertEquals("Вазорати мудофиаи Ҷумҳурии Тоҷикистон", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals("+992372215529", ((TextView) container.getChildAt(2)).getText().toString());
        assertEquals("http://mort.tj", ((TextView) container.getChildAt(3)).getText().toString());
        assertTrue(container.getChildAt(4) instanceof MenuPhoneNumbers.Divider);
    }

    /** Detaches and reattaches the shown fragment, so the same instance creates its view again. */
    View recreateView() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // commitNow runs each step at once; detach destroys the view but keeps the instance, and
        // attach calls onCreateView again on that same instance, so any list a field still holds
        // would be added a second time.
        main.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
        shadowOf(getMainLooper()).idle();
        return main.findViewById(R.id.fragmentContainer);
    }

    @Test
    public void recreatedViewsListEachEntryOnce() throws Exception {
        // Rebuilding the first category's view must still give 3 rows, not 6.
        recreateView();
        ListView list = main.findViewById(R.id.lv_category_item);
        assertEquals(3, list.getAdapter().getCount());
        LinearLayout shown = open(7).findViewById(R.id.phone_numbers_container);
        Wait.until(() -> shown.getChildCount() > 0);
        // 78 equals the first-load total of 18 + 18 + 19 + 5 + 18, so no entry was appended twice.
        final LinearLayout container = recreateView().findViewById(R.id.phone_numbers_container);
        Wait.until(() -> container.getChildCount() > 0);
        assertEquals(78, container.getChildCount());
    }

    @Test
    public void contactsShowThePublisher() {
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view may carry the publisher's name, and isShown requires it and every
        // ancestor to be visible.
        open(8).findViewsWithText(found, "Филиали Маркази ҳуқуқи инсон", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());
    }

    @Test
    public void settingsSaveTheTextSizeAndShowItChecked() {
        RadioGroup sizes = open(9).findViewById(R.id.fontSizeRadioGroup);
        // Middle is checked by default, before anything is saved.
        assertEquals(R.id.textSizeMiddle, sizes.getCheckedRadioButtonId());
        // check() fires the group's listener, which must store BigText under TEXT_SIZE; a delta of
        // 0 demands the exact float.
        sizes.check(R.id.textSizeBig);
        assertEquals(MenuSettings.BigText, main.getSharedPreferences(MenuSettings.MENU_SETTINGS, Context.MODE_PRIVATE)
                .getFloat(MenuSettings.TEXT_SIZE, 0f), 0f);
        // Opening settings again builds a new view, which must read the saved size back and check
        // the big button.
        sizes = open(9).findViewById(R.id.fontSizeRadioGroup);
        assertEquals(R.id.textSizeBig, sizes.getCheckedRadioButtonId());
    }
}
