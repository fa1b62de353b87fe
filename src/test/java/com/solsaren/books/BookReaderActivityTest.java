/*
 * Robolectric tests that reach BookReaderActivity the way a user does and check what it renders.
 * open() clicks a category in MainActivity's drawer, clicks the row whose ImageText title matches,
 * builds the reader from the intent that click started and waits for the reader's ProcessArrayData
 * task to finish. The tests cover the report's headings, images and table, contents-drawer
 * scrolling and back handling, the greyed part heading, search marking and stepping, a footnote
 * tap and the saved text size.
 */
package com.solsaren.books;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookReaderActivityTest {
    /**
     * Must equal a category 4 row title exactly; otherwise no row is clicked and no reader intent
     * is started.
     */
    static final String REPORT = "ДОКЛАД: “Возмещение морального вреда военнослужащим, которые подвергались пыткам или бесчеловечному, жестокому отношению и наказанию в ходе выполнения обязанностей по военной службе”";
    static final String SOLDIER = "Китобчаи сарбоз";
    static final String ENTER_TEXT = "Матнро барои ҷустуҷӯ ворид кунед";

    /**
     * Opens the book as a user does: its category in the launcher's drawer, then its row.
     */
    static BookReaderActivity open(int category, String title) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mNavDrawerList.getChildAt(category).performClick();
        // Lets the fragment transaction commit so the category list exists before it is looked up.
        shadowOf(getMainLooper()).idle();
        ListView list = main.findViewById(R.id.lv_category_item);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ImageText) list.getAdapter().getItem(i)).title.equals(title)) shadowOf(list).performItemClick(i);
        }
        final BookReaderActivity reader = Robolectric.buildActivity(BookReaderActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the reader's ProcessArrayData task reports FINISHED, so the checks that
        // follow see its finished output.
        Wait.until(() -> reader.ProcessArrayData.getStatus() == AsyncTask.Status.FINISHED);
        return reader;
    }

    /**
     * Counts only background spans whose colour int equals color exactly; the search test expects
     * one yellow and five green spans in the same view.
     */
    static int spans(TextView view, int color) {
        int count = 0;
        for (BackgroundColorSpan span : ((Spanned) view.getText()).getSpans(0, view.getText().length(), BackgroundColorSpan.class)) {
            if (span.getBackgroundColor() == color) count++;
        }
        return count;
    }

    /**
     * Runs the frames of the drawer's animation, which Robolectric does not draw by itself.
     */
    static void settle(View view) {
        // Fifty rounds of 20 ms give one second of looper time, and each computeScroll call moves
        // the drawer's settling one step.
        for (int i = 0; i < 50; i++) {
            view.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void showsHeadingsBodiesWithImagesAndTable() throws Exception {
        BookReaderActivity reader = open(4, REPORT);
        assertEquals(REPORT, reader.getSupportActionBar().getTitle().toString());
        assertTrue(reader.bookReaderContent.isShown());
        int headings = 0, images = 0, tables = 0;
        for (int i = 0; i < reader.bookReaderContent.getChildCount(); i++) {
            View child = reader.bookReaderContent.getChildAt(i);
            if (child instanceof HeaderTextView) headings++;
            if (child instanceof WebView) tables++;
            if (child instanceof ContentTextView) {
                Spanned text = (Spanned) ((TextView) child).getText();
                images += text.getSpans(0, text.length(), ImageSpan.class).length;
            }
        }
        assertEquals(24, headings);
        assertEquals(1, tables);
        // maruza1..5, maruza16 and the seven of the illustrations
        assertEquals(13, images);
        assertEquals("Возмещение вреда в соответствии с профильным законодательством", reader.NavigateToHeadings.get(6).getText().toString());
        assertTrue(reader.ContentTVS.get(6).getText().toString().startsWith("\tСтатья 16 Закона"));
    }

    @Test
    public void contentsDrawerScrollsToAHeadingAndBackClosesItFirst() throws Exception {
        BookReaderActivity reader = open(4, REPORT);
        DrawerLayout drawer = reader.findViewById(R.id.b_drawerlayout);
        assertEquals(24, reader.mNavDrawerList.getChildCount());
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(getMainLooper()).idle();
        reader.mNavDrawerList.getChildAt(20).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The reader is expected to scroll to five pixels above the chosen heading's top.
        assertEquals(reader.NavigateToHeadings.get(20).getTop() - 5, reader.bookReaderContentSV.getScrollY());

        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer; the second one finishes the activity.
        reader.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(reader.isFinishing());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void partHeadingIsGreyAndInertInTheDrawer() throws Exception {
        // Category 2 holds the soldier's book, whose title entry has type -1 and whose "Боби 1"
        // entry has type 0.
        BookReaderActivity reader = open(2, SOLDIER);
        TextView part = (TextView) reader.mNavDrawerList.getChildAt(0);
        assertEquals(SOLDIER, part.getText().toString());
        assertEquals(Color.GRAY, part.getCurrentTextColor());
        assertFalse(part.hasOnClickListeners());
        assertTrue(reader.mNavDrawerList.getChildAt(1).hasOnClickListeners());
    }

    @Test
    public void searchMarksMatchesAndStepsThroughThem() throws Exception {
        final BookReaderActivity reader = open(4, REPORT);
        reader.showSearch.performClick();
        assertEquals(View.VISIBLE, reader.searchToolbar.getVisibility());

        // With an empty field, search, next and previous each show the same prompt toast; the
        // resets make each assertion read a fresh toast.
        reader.searchButton.performClick();
        assertEquals(ENTER_TEXT, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        reader.nextResult.performClick();
        assertEquals(ENTER_TEXT, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        reader.prevResult.performClick();
        assertEquals(ENTER_TEXT, ShadowToast.getTextOfLatestToast());

        reader.searchField.setText("Рекомендация №");
        reader.searchButton.performClick();
        // The test waits for the result-count text before reading it, since the search results
        // appear asynchronously.
        Wait.until(() -> reader.searchResultCount.getText().toString().startsWith("Натиҷаҳо"));
        assertEquals("Натиҷаҳо: 1 аз 5", reader.searchResultCount.getText().toString());
        TextView recommendations = reader.searchItems.get(0).tv;
        assertEquals(1, spans(recommendations, Color.YELLOW));
        assertEquals(5, spans(recommendations, Color.GREEN));

        // Previous at the first match only shows a toast; the four next clicks that follow move
        // the counter from 1 to 5.
        reader.prevResult.performClick();
        assertEquals("Якум натиҷа", ShadowToast.getTextOfLatestToast());
        for (int i = 2; i <= 5; i++) reader.nextResult.performClick();
        assertEquals("Натиҷаҳо: 5 аз 5", reader.searchResultCount.getText().toString());
        reader.nextResult.performClick();
        assertEquals("Охирон натиҷа", ShadowToast.getTextOfLatestToast());
        reader.prevResult.performClick();
        assertEquals("Натиҷаҳо: 4 аз 5", reader.searchResultCount.getText().toString());

        reader.showSearch.performClick();
        assertEquals(View.GONE, reader.searchToolbar.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void footnoteMarkerShowsItsNote() throws Exception {
        BookReaderActivity reader = open(2, SOLDIER);
        TextView body = reader.ContentTVS.get(0);
        Clicker[] markers = ((Spanned) body.getText()).getSpans(0, body.getText().length(), Clicker.class);
        assertEquals(2, markers.length);
        // A tap on the second marker, as the body's movement method receives it.
        int offset = ((Spanned) body.getText()).getSpanStart(markers[1]);
        // getPrimaryHorizontal and getLineTop give layout coordinates; adding the total padding
        // turns them into view coordinates, and the extra 2 px lands inside the marker rather than
        // on its edge.
        float x = body.getLayout().getPrimaryHorizontal(offset) + body.getTotalPaddingLeft() + 2;
        float y = body.getLayout().getLineTop(body.getLayout().getLineForOffset(offset)) + body.getTotalPaddingTop() + 2;
        // A DOWN and then an UP at the same point, 10 ms apart, is what LinkMovementMethod needs
        // to run the span's onClick, which shows the Popup.
        body.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
        // markers[1] is the second marker, so the expected note is the list entry at index 1.
        assertEquals(new SnoskasContent().mHashMap.get(SOLDIER).get(1),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void bodyTextHasTheSavedSize() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the size is stored before the body views read it in
        // their constructor.
        context.getSharedPreferences(MenuSettings.MENU_SETTINGS, Context.MODE_PRIVATE).edit()
                .putFloat(MenuSettings.TEXT_SIZE, MenuSettings.BigText).commit();
        BookReaderActivity reader = open(2, SOLDIER);
        // getTextSize returns pixels, so BigText is converted from sp with the device metrics
        // before the comparison within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MenuSettings.BigText,
                reader.getResources().getDisplayMetrics()), reader.ContentTVS.get(0).getTextSize(), 0.01f);
    }
}
