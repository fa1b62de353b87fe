/*
 * Shows one book, chosen by the "BOOKNAME" intent extra, as a scrolling column of views, with a
 * drawer of heading links and a text search. onCreate looks up the book's DataContainer list in
 * arrayMap and starts ProcessArrayData. That task builds one view per entry on the UI thread,
 * parses the HTML of content entries in the background, then fills the content views in order and
 * builds the drawer items. A search runs SearchThread on a worker thread. It collects SearchItem
 * matches and posts highlighted text back through mainHandler, ending with afterSearch. The next
 * and previous buttons then step through searchItems using currentResultIndex, resultsCount and
 * somethingSearched.
 */
package com.solsaren.books;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.XMLReader;

public class BookReaderActivity extends AppCompatActivity {


    /**
     * The search bar views and the search worker. searchRunnable is kept so that onStop can cancel
     * it and onResume can check whether it is still running.
     */
    LinearLayout searchToolbar;
    ImageView showSearch;
    public TextView searchResultCount;
    EditText searchField;
    ImageView searchButton;
    ImageButton nextResult, prevResult;
    Thread searchBgThread;
    SearchThread searchRunnable;
    ProgressDialog searchProgress;

    /**
     * Receives the raw HTML text of every header entry (types -1 and 0), in document order.
     */
    ArrayList<String> NavigationMenu = new ArrayList<>();
    /**
     * Parsed text of type -1 headers. onPostExecute checks drawer items against this list with
     * contains, and every match is shown grey with no click action.
     */
    ArrayList<CharSequence> UnclickableHeaders = new ArrayList<>();
    /**
     * Every header view, in document order. The drawer gets one item per element, and each item
     * scrolls to the view at the same index.
     */
    ArrayList<HeaderTextView> NavigateToHeadings = new ArrayList<>();
    /**
     * Placeholder views for type 1 entries, in document order. Element i receives HtmlEdText
     * element i in onPostExecute, so both lists must grow in the same order.
     */
    ArrayList<ContentTextView> ContentTVS = new ArrayList<>();
    /**
     * Parsed HTML of type 1 entries, filled by doInBackground in the same order as ContentTVS.
     */
    ArrayList<Spanned> HtmlEdText = new ArrayList<>();
    /**
     * Holds at most one entry, keyed by bookName, set by the switch in onCreate. It stays empty
     * when the title matches no case, and then loading is skipped.
     */
    Map<String, List<DataContainer>> arrayMap = new HashMap<>();
    LinearLayout mNavDrawerList;
    LinearLayout bookReaderContent;
    ScrollView bookReaderContentSV;

    ProgressDialog progress;

    /**
     * One y offset per laid-out line that holds at least one match: line index times line height
     * plus the view's top.
     */
    ArrayList<Integer> SearchResultsOrder = new ArrayList<>();

    /**
     * Index into searchItems of the match shown in yellow. A new search resets it to 0. The next
     * and previous buttons keep it between 0 and searchItems.size() - 1.
     */
    int currentResultIndex = 0;
    String bookName;
    /**
     * Set by SearchThread when any line matches. The next and previous buttons only show a toast
     * while it is false.
     */
    public boolean somethingSearched = false;

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    private String mActivityTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.book_reader_activity);


        Toolbar toolbar = findViewById(R.id.BRtoolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        searchToolbar = findViewById(R.id.searchToolBar);
        showSearch = findViewById(R.id.showSearch);
        searchResultCount = findViewById(R.id.searchResultCount);
        searchField = findViewById(R.id.searchField);
        searchButton = findViewById(R.id.searchButton);
        // This dialog cannot be cancelled, so it stays up until afterSearch, the empty-query
        // branch or onStop dismisses it.
        searchProgress = new ProgressDialog(this);
        searchProgress.setMessage("Ҷустуҷӯи дархост");
        searchProgress.setIndeterminate(true);
        searchProgress.setCancelable(false);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is shown before the query is checked, and the empty branch below
                // dismisses it again.
                searchProgress.show();
                if (searchField.getText().length() > 0) {
                    searchResultCount.setText("Ҷустуҷӯ...");
                    // State from the previous search is cleared first, so old matches are not
                    // mixed with new ones and index 0 is the first new match.
                    SearchResultsOrder.clear();
                    searchItems.clear();
                    currentResultIndex = 0;

                    // The query is lower-cased here, and SearchThread lower-cases each line, so
                    // matching ignores case.
                    searchRunnable = new SearchThread(searchField.getText().toString().toLowerCase());
                    searchBgThread = new Thread(searchRunnable);
                    // A thread that was just created is in the NEW state, so this check passes and
                    // the search starts on a background thread.
                    if (!(searchBgThread.getState() == Thread.State.RUNNABLE)) {
                        searchBgThread.start();
                    }

                } else {
                    // An empty query starts no search and keeps the previous results. The dialog
                    // shown above is closed again.
                    searchProgress.dismiss();
                    Toast.makeText(BookReaderActivity.this, "Матнро барои ҷустуҷӯ ворид кунед", Toast.LENGTH_SHORT).show();
                }


            }
        });


        showSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the search bar. Opening it focuses the field and forces the soft
                // keyboard up. Closing it hides the keyboard using the field's window token.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                if (searchToolbar.getVisibility() == View.GONE) {
                    searchToolbar.setVisibility(View.VISIBLE);
                    searchField.requestFocus();
                    imm.showSoftInput(searchField, InputMethodManager.SHOW_FORCED);
                } else {
                    searchToolbar.setVisibility(View.GONE);
                    imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                }
            }
        });

        bookReaderContent = findViewById(R.id.bookReaderContent);

        // The title from the intent selects the content and also becomes the window title further
        // down.
        bookName = getIntent().getStringExtra("BOOKNAME");
        // Copied into a static field so the static end() helper can attach the book name to each
        // Clicker span it creates.
        staticBookName = bookName;
        // Each case stores the content list for its title under that same title as the key. A
        // title with no case leaves arrayMap empty. A missing extra makes bookName null, and a
        // switch on a null String throws NullPointerException.
        switch (bookName) {
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0430\u043c\u0440\u043e\u0437\u0438 \u0434\u0430\u0440\u0443\u043d\u04e3":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0430\u043c\u0440\u043e\u0437\u0438 \u0434\u0430\u0440\u0443\u043d\u04e3",
                        new ContentAmrDarun().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0430\u0441\u0430\u0431":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0430\u0441\u0430\u0431",
                        new ContentAsab().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0447\u0430\u0448\u043c":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0447\u0430\u0448\u043c",
                        new ContentChashm().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0434\u0430\u043d\u0434\u043e\u043d":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0434\u0430\u043d\u0434\u043e\u043d",
                        new ContentDandon().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u043f\u04ef\u0441\u0442":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u043f\u04ef\u0441\u0442",
                        new ContentPust().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u04b7\u0430\u0440\u0440\u043e\u04b3":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u04b7\u0430\u0440\u0440\u043e\u04b3",
                        new ContentJarroh().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0433\u04ef\u0448, \u0433\u0443\u043b\u04ef, \u0431\u0438\u043d\u04e3":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0434\u0443\u0445\u0442\u0443\u0440\u0438 \u0433\u04ef\u0448, \u0433\u0443\u043b\u04ef, \u0431\u0438\u043d\u04e3",
                        new ContentLor().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0440\u0443\u04b3\u0448\u0438\u043d\u043e\u0441":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0440\u0443\u04b3\u0448\u0438\u043d\u043e\u0441",
                        new ContentRuhshinos().mainArray);
                break;
            case "\u0420\u0443\u043a\u043e\u0432\u043e\u0434\u0441\u0442\u0432\u043e \u0434\u043b\u044f \u0430\u0434\u0432\u043e\u043a\u0430\u0442\u043e\u0432":
                arrayMap.put("\u0420\u0443\u043a\u043e\u0432\u043e\u0434\u0441\u0442\u0432\u043e \u0434\u043b\u044f \u0430\u0434\u0432\u043e\u043a\u0430\u0442\u043e\u0432",
                        new ContentAdvRu().mainArray);
                break;
            case "\u0414\u0430\u0441\u0442\u0443\u0440 \u0431\u0430\u0440\u043e\u0438 \u0430\u0434\u0432\u043e\u043a\u0430\u0442\u04b3\u043e":
                arrayMap.put("\u0414\u0430\u0441\u0442\u0443\u0440 \u0431\u0430\u0440\u043e\u0438 \u0430\u0434\u0432\u043e\u043a\u0430\u0442\u04b3\u043e",
                        new ContentAdvTj().mainArray);
                break;

            case "\u041c\u0410\u042a\u0420\u04ee\u0417\u0410: \u201c\u041e\u0438\u0434 \u0431\u0430 \u04b7\u0443\u0431\u0440\u043e\u043d\u0438 \u0437\u0430\u0440\u0430\u0440\u0438 \u043c\u0430\u044a\u043d\u0430\u0432\u04e3 \u0431\u0430 \u0445\u0438\u0437\u043c\u0430\u0442\u0447\u0438\u0451\u043d\u0438 \u04b3\u0430\u0440\u0431\u0438\u0435, \u043a\u0438 \u0434\u0430\u0440 \u0440\u0430\u0444\u0442\u0438 \u0430\u0434\u043e\u0438 \u0443\u04b3\u0434\u0430\u0434\u043e\u0440\u0438\u04b3\u043e\u0438 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3 \u0431\u0430 \u0448\u0438\u043a\u0430\u043d\u04b7\u0430 \u0451 \u043c\u0443\u043d\u043e\u0441\u0438\u0431\u0430\u0442\u0438 \u0493\u0430\u0439\u0440\u0438\u0438\u043d\u0441\u043e\u043d\u04e3, \u0437\u043e\u043b\u0438\u043c\u043e\u043d\u0430 \u0432\u0430 \u04b7\u0430\u0437\u043e \u0433\u0438\u0440\u0438\u0444\u0442\u043e\u0440 \u0448\u0443\u0434\u0430\u0430\u043d\u0434\u201d":
                arrayMap.put("\u041c\u0410\u042a\u0420\u04ee\u0417\u0410: \u201c\u041e\u0438\u0434 \u0431\u0430 \u04b7\u0443\u0431\u0440\u043e\u043d\u0438 \u0437\u0430\u0440\u0430\u0440\u0438 \u043c\u0430\u044a\u043d\u0430\u0432\u04e3 \u0431\u0430 \u0445\u0438\u0437\u043c\u0430\u0442\u0447\u0438\u0451\u043d\u0438 \u04b3\u0430\u0440\u0431\u0438\u0435, \u043a\u0438 \u0434\u0430\u0440 \u0440\u0430\u0444\u0442\u0438 \u0430\u0434\u043e\u0438 \u0443\u04b3\u0434\u0430\u0434\u043e\u0440\u0438\u04b3\u043e\u0438 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3 \u0431\u0430 \u0448\u0438\u043a\u0430\u043d\u04b7\u0430 \u0451 \u043c\u0443\u043d\u043e\u0441\u0438\u0431\u0430\u0442\u0438 \u0493\u0430\u0439\u0440\u0438\u0438\u043d\u0441\u043e\u043d\u04e3, \u0437\u043e\u043b\u0438\u043c\u043e\u043d\u0430 \u0432\u0430 \u04b7\u0430\u0437\u043e \u0433\u0438\u0440\u0438\u0444\u0442\u043e\u0440 \u0448\u0443\u0434\u0430\u0430\u043d\u0434\u201d",
                        new ContentMaruzaTj().mainArray);
                break;
            case "\u0414\u041e\u041a\u041b\u0410\u0414: \u201c\u0412\u043e\u0437\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u043c\u043e\u0440\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u0432\u0440\u0435\u0434\u0430 \u0432\u043e\u0435\u043d\u043d\u043e\u0441\u043b\u0443\u0436\u0430\u0449\u0438\u043c, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043f\u043e\u0434\u0432\u0435\u0440\u0433\u0430\u043b\u0438\u0441\u044c \u043f\u044b\u0442\u043a\u0430\u043c \u0438\u043b\u0438 \u0431\u0435\u0441\u0447\u0435\u043b\u043e\u0432\u0435\u0447\u043d\u043e\u043c\u0443, \u0436\u0435\u0441\u0442\u043e\u043a\u043e\u043c\u0443 \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044e \u0438 \u043d\u0430\u043a\u0430\u0437\u0430\u043d\u0438\u044e \u0432 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043e\u0431\u044f\u0437\u0430\u043d\u043d\u043e\u0441\u0442\u0435\u0439 \u043f\u043e \u0432\u043e\u0435\u043d\u043d\u043e\u0439 \u0441\u043b\u0443\u0436\u0431\u0435\u201d":
                arrayMap.put("\u0414\u041e\u041a\u041b\u0410\u0414: \u201c\u0412\u043e\u0437\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u043c\u043e\u0440\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u0432\u0440\u0435\u0434\u0430 \u0432\u043e\u0435\u043d\u043d\u043e\u0441\u043b\u0443\u0436\u0430\u0449\u0438\u043c, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043f\u043e\u0434\u0432\u0435\u0440\u0433\u0430\u043b\u0438\u0441\u044c \u043f\u044b\u0442\u043a\u0430\u043c \u0438\u043b\u0438 \u0431\u0435\u0441\u0447\u0435\u043b\u043e\u0432\u0435\u0447\u043d\u043e\u043c\u0443, \u0436\u0435\u0441\u0442\u043e\u043a\u043e\u043c\u0443 \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044e \u0438 \u043d\u0430\u043a\u0430\u0437\u0430\u043d\u0438\u044e \u0432 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043e\u0431\u044f\u0437\u0430\u043d\u043d\u043e\u0441\u0442\u0435\u0439 \u043f\u043e \u0432\u043e\u0435\u043d\u043d\u043e\u0439 \u0441\u043b\u0443\u0436\u0431\u0435\u201d",
                        new ContentMaruzaRu().mainArray);
                break;
            case "\u0411\u0430\u049b\u0430\u0439\u0434\u0433\u0438\u0440\u0438\u0438 \u0438\u0431\u0442\u0438\u0434\u043e\u0438\u0438 \u04b3\u0430\u0440\u0431\u04e3":
                arrayMap.put("\u0411\u0430\u049b\u0430\u0439\u0434\u0433\u0438\u0440\u0438\u0438 \u0438\u0431\u0442\u0438\u0434\u043e\u0438\u0438 \u04b3\u0430\u0440\u0431\u04e3",
                        new ContentBibtHarbi().mainArray);
                break;
            case "\u041a\u0438\u0442\u043e\u0431\u0447\u0430\u0438 \u0434\u0430\u044a\u0432\u0430\u0442\u0448\u0430\u0432\u0430\u043d\u0434\u0430":
                arrayMap.put("\u041a\u0438\u0442\u043e\u0431\u0447\u0430\u0438 \u0434\u0430\u044a\u0432\u0430\u0442\u0448\u0430\u0432\u0430\u043d\u0434\u0430",
                        new ContentKdavatshavanda().mainArray);
                break;
            case "\u041a\u043d\u0438\u0436\u043a\u0430 \u043f\u0440\u0438\u0437\u044b\u0432\u043d\u0438\u043a\u0430":
                arrayMap.put("\u041a\u043d\u0438\u0436\u043a\u0430 \u043f\u0440\u0438\u0437\u044b\u0432\u043d\u0438\u043a\u0430",
                        new ContentKprizivnika().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u043e\u043c\u04ef\u0437\u0433\u043e\u0440\u043e\u043d\u0438 \u0444\u0430\u043d\u043d\u0438 \u043e\u043c\u043e\u0434\u0430\u0433\u0438\u0438 \u0434\u0438\u0444\u043e\u0438 \u04b3\u0430\u0440\u0431\u04e3":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u043e\u043c\u04ef\u0437\u0433\u043e\u0440\u043e\u043d\u0438 \u0444\u0430\u043d\u043d\u0438 \u043e\u043c\u043e\u0434\u0430\u0433\u0438\u0438 \u0434\u0438\u0444\u043e\u0438 \u04b3\u0430\u0440\u0431\u04e3",
                        new ContentRomuzgor().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0432\u043e\u043b\u0438\u0434\u0430\u0439\u043d\u0438 \u0434\u0430\u044a\u0432\u0430\u0442\u0448\u0430\u0432\u0430\u043d\u0434\u0430":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u0432\u043e\u043b\u0438\u0434\u0430\u0439\u043d\u0438 \u0434\u0430\u044a\u0432\u0430\u0442\u0448\u0430\u0432\u0430\u043d\u0434\u0430",
                        new ContentRvolidayn().mainArray);
                break;
            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u043a\u043e\u0440\u043c\u0430\u043d\u0434\u043e\u043d\u0438 \u043a\u043e\u043c\u0438\u0441\u0441\u0430\u0440\u0438\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u0431\u0430\u0440\u043e\u0438 \u043a\u043e\u0440\u043c\u0430\u043d\u0434\u043e\u043d\u0438 \u043a\u043e\u043c\u0438\u0441\u0441\u0430\u0440\u0438\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3",
                        new ContentRcomissariat().mainArray);
                break;
            case "\u041a\u0438\u0442\u043e\u0431\u0447\u0430\u0438 \u0441\u0430\u0440\u0431\u043e\u0437":
                arrayMap.put("\u041a\u0438\u0442\u043e\u0431\u0447\u0430\u0438 \u0441\u0430\u0440\u0431\u043e\u0437",
                        new ContentKsarboz().mainArray);
                break;

            // From here, several titles share one class, ContentQonunguzori. Each case builds a
            // fresh instance and takes a different list field from it.
            case "\u041a\u043e\u043d\u0441\u0442\u0438\u0442\u0443\u0442\u0441\u0438\u044f\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u041a\u043e\u043d\u0441\u0442\u0438\u0442\u0443\u0442\u0441\u0438\u044f\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().Constituciya);
                break;
            case "\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().CodexiGrazhdani);
                break;
            case "\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u04b7\u0438\u043d\u043e\u044f\u0442\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u04b7\u0438\u043d\u043e\u044f\u0442\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().CodexiJinoyati);
                break;
            case "\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u04b3\u0443\u049b\u0443\u049b\u0432\u0430\u0439\u0440\u043e\u043d\u043a\u0443\u043d\u0438\u0438 \u043c\u0430\u044a\u043c\u0443\u0440\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u04b3\u0443\u049b\u0443\u049b\u0432\u0430\u0439\u0440\u043e\u043d\u043a\u0443\u043d\u0438\u0438 \u043c\u0430\u044a\u043c\u0443\u0440\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().CodexiHMamuri);
                break;
            case "\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u043c\u0443\u0440\u043e\u0444\u0438\u0430\u0438 \u04b3\u0443\u049b\u0443\u049b\u0432\u0430\u0439\u0440\u043e\u043d\u043a\u0443\u043d\u0438\u0438 \u043c\u0430\u044a\u043c\u0443\u0440\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u043c\u0443\u0440\u043e\u0444\u0438\u0430\u0438 \u04b3\u0443\u049b\u0443\u049b\u0432\u0430\u0439\u0440\u043e\u043d\u043a\u0443\u043d\u0438\u0438 \u043c\u0430\u044a\u043c\u0443\u0440\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().CodexMurofiaiHMamuri);
                break;
            case "\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u043e\u0438\u043b\u0430\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u041a\u043e\u0434\u0435\u043a\u0441\u0438 \u043e\u0438\u043b\u0430\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().CodexOila);
                break;

            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u04b3\u0438\u0444\u0437\u0438 \u0441\u0430\u043b\u043e\u043c\u0430\u0442\u0438\u0438 \u0430\u04b3\u043e\u043b\u04e3\u00bb (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u04b3\u0438\u0444\u0437\u0438 \u0441\u0430\u043b\u043e\u043c\u0430\u0442\u0438\u0438 \u0430\u04b3\u043e\u043b\u04e3\u00bb (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().QonunHifziSalomati);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u04ef\u04b3\u0434\u0430\u0434\u043e\u0440\u0438\u0438 \u0443\u043c\u0443\u043c\u0438\u0438 \u04b3\u0430\u0440\u0431\u04e3 \u0432\u0430 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3\u00bb":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u04ef\u04b3\u0434\u0430\u0434\u043e\u0440\u0438\u0438 \u0443\u043c\u0443\u043c\u0438\u0438 \u04b3\u0430\u0440\u0431\u04e3 \u0432\u0430 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3\u00bb",
                        new ContentQonunguzori().QonunDUUHH);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u0432\u0430\u0437\u044a\u0438 \u04b3\u0443\u049b\u0443\u049b\u0438\u0438 \u0445\u0438\u0437\u043c\u0430\u0442\u0447\u0438\u0451\u043d\u0438 \u04b3\u0430\u0440\u0431\u04e3\u00bb":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u0432\u0430\u0437\u044a\u0438 \u04b3\u0443\u049b\u0443\u049b\u0438\u0438 \u0445\u0438\u0437\u043c\u0430\u0442\u0447\u0438\u0451\u043d\u0438 \u04b3\u0430\u0440\u0431\u04e3\u00bb",
                        new ContentQonunguzori().QonunVaziHuquqiiKhizmatchiiHarbi);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u0442\u0430\u044a\u043c\u0438\u043d\u0438 \u043d\u0430\u0444\u0430\u049b\u0430\u0438 \u0445\u0438\u0437\u043c\u0430\u0442\u0447\u0438\u0451\u043d\u0438 \u04b3\u0430\u0440\u0431\u04e3\u00bb":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u0442\u0430\u044a\u043c\u0438\u043d\u0438 \u043d\u0430\u0444\u0430\u049b\u0430\u0438 \u0445\u0438\u0437\u043c\u0430\u0442\u0447\u0438\u0451\u043d\u0438 \u04b3\u0430\u0440\u0431\u04e3\u00bb",
                        new ContentQonunguzori().QonunTaminiNafaqaiHHarbi);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043c\u0438\u043b\u0438\u0442\u0441\u0438\u044f\u00bb (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043c\u0438\u043b\u0438\u0442\u0441\u0438\u044f\u00bb (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().QonunMiliciya);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043c\u0443\u0440\u043e\u04b7\u0438\u0430\u0442\u04b3\u043e\u0438 \u0448\u0430\u0445\u0441\u043e\u043d\u0438 \u0432\u043e\u049b\u0435\u04e3 \u0432\u0430 \u04b3\u0443\u049b\u0443\u049b\u04e3\u00bb":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043c\u0443\u0440\u043e\u04b7\u0438\u0430\u0442\u04b3\u043e\u0438 \u0448\u0430\u0445\u0441\u043e\u043d\u0438 \u0432\u043e\u049b\u0435\u04e3 \u0432\u0430 \u04b3\u0443\u049b\u0443\u049b\u04e3\u00bb",
                        new ContentQonunguzori().QonunMurojiatiShahson);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043d\u043e\u0442\u0430\u0440\u0438\u0430\u0442\u0438 \u0434\u0430\u0432\u043b\u0430\u0442\u04e3\u00bb (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043d\u043e\u0442\u0430\u0440\u0438\u0430\u0442\u0438 \u0434\u0430\u0432\u043b\u0430\u0442\u04e3\u00bb (\u0438\u049b\u0442\u0438\u0431\u043e\u0441)",
                        new ContentQonunguzori().QonunNotariat);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u0451\u0440\u0438\u0438 \u0440\u0430\u0432\u043e\u043d\u043f\u0438\u0437\u0438\u0448\u043a\u04e3\u00bb":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u0451\u0440\u0438\u0438 \u0440\u0430\u0432\u043e\u043d\u043f\u0438\u0437\u0438\u0448\u043a\u04e3\u00bb",
                        new ContentQonunguzori().QonunYoriiRavonpizishk);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u04b3\u0443\u049b\u0443\u049b\u0438 \u0434\u0430\u0441\u0442\u0440\u0430\u0441\u0438 \u0431\u0430 \u0438\u0442\u0442\u0438\u043b\u043e\u043e\u0442\u00bb":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u04b3\u0443\u049b\u0443\u049b\u0438 \u0434\u0430\u0441\u0442\u0440\u0430\u0441\u0438 \u0431\u0430 \u0438\u0442\u0442\u0438\u043b\u043e\u043e\u0442\u00bb",
                        new ContentQonunguzori().QonunDastrasiIttiloot);
                break;

            case "\u041d\u0438\u0437\u043e\u043c\u043d\u043e\u043c\u0430 \u0434\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043c\u0430\u049b\u043e\u043c\u043e\u0442\u0438 \u043f\u0440\u043e\u043a\u0443\u0440\u0430\u0442\u0443\u0440\u0430\u0438 \u04b3\u0430\u0440\u0431\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d":
                arrayMap.put("\u041d\u0438\u0437\u043e\u043c\u043d\u043e\u043c\u0430 \u0434\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043c\u0430\u049b\u043e\u043c\u043e\u0442\u0438 \u043f\u0440\u043e\u043a\u0443\u0440\u0430\u0442\u0443\u0440\u0430\u0438 \u04b3\u0430\u0440\u0431\u0438\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d",
                        new ContentQonunguzori().QonunNizomnomaProkuratura);
                break;
            case "\u041d\u0438\u0437\u043e\u043c\u043d\u043e\u043c\u0430 \u0434\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u0442\u0430\u0440\u0442\u0438\u0431\u0438 \u0434\u0430\u044a\u0432\u0430\u0442\u0438 \u0448\u0430\u04b3\u0440\u0432\u0430\u043d\u0434\u043e\u043d \u0431\u0430 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3":
                arrayMap.put("\u041d\u0438\u0437\u043e\u043c\u043d\u043e\u043c\u0430 \u0434\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u0442\u0430\u0440\u0442\u0438\u0431\u0438 \u0434\u0430\u044a\u0432\u0430\u0442\u0438 \u0448\u0430\u04b3\u0440\u0432\u0430\u043d\u0434\u043e\u043d \u0431\u0430 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3",
                        new ContentQonunguzori().QonunNizomnomaTartibiDavat);
                break;
            case "\u041d\u0438\u0437\u043e\u043c\u043d\u043e\u043c\u0430\u0438 \u0442\u0430\u0448\u0445\u0438\u0441\u0438 \u0442\u0438\u0431\u0431\u0438\u0438 \u04b3\u0430\u0440\u0431\u04e3":
                arrayMap.put("\u041d\u0438\u0437\u043e\u043c\u043d\u043e\u043c\u0430\u0438 \u0442\u0430\u0448\u0445\u0438\u0441\u0438 \u0442\u0438\u0431\u0431\u0438\u0438 \u04b3\u0430\u0440\u0431\u04e3",
                        new ContentQonunguzori().QonunNizomnomaTashkhisiTibbi);
                break;

            case "\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043e \u0432\u043e\u0438\u043d\u0441\u043a\u043e\u043c \u0443\u0447\u0435\u0442\u0435 \u0433\u0440\u0430\u0436\u0434\u0430\u043d \u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0438 \u0422\u0430\u0434\u0436\u0438\u043a\u0438\u0441\u0442\u0430\u043d":
                arrayMap.put("\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043e \u0432\u043e\u0438\u043d\u0441\u043a\u043e\u043c \u0443\u0447\u0435\u0442\u0435 \u0433\u0440\u0430\u0436\u0434\u0430\u043d \u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0438 \u0422\u0430\u0434\u0436\u0438\u043a\u0438\u0441\u0442\u0430\u043d",
                        new ContentQonunguzori().QonunPolozhenieOVoinskomUchete);
                break;
            case "\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043e \u043f\u043e\u0440\u044f\u0434\u043a\u0435 \u043f\u0440\u043e\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u044f \u0432\u043e\u0435\u043d\u043d\u043e\u0439 \u0441\u043b\u0443\u0436\u0431\u044b":
                arrayMap.put("\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043e \u043f\u043e\u0440\u044f\u0434\u043a\u0435 \u043f\u0440\u043e\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u044f \u0432\u043e\u0435\u043d\u043d\u043e\u0439 \u0441\u043b\u0443\u0436\u0431\u044b",
                        new ContentQonunguzori().QonunPolozhenieOProkhozhdenii);
                break;
            case "\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043e \u043c\u0435\u0441\u0442\u043d\u044b\u0445 \u043e\u0440\u0433\u0430\u043d\u0430\u0445 \u0432\u043e\u0435\u043d\u043d\u043e\u0433\u043e \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f":
                arrayMap.put("\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043e \u043c\u0435\u0441\u0442\u043d\u044b\u0445 \u043e\u0440\u0433\u0430\u043d\u0430\u0445 \u0432\u043e\u0435\u043d\u043d\u043e\u0433\u043e \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f",
                        new ContentQonunguzori().QonunPolozhenieOMestnikhOrg);
                break;

            case "\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u043e\u0438\u0434 \u0431\u0430 \u043e\u043c\u043e\u0434\u0430\u0433\u04e3 \u0432\u0430 \u0433\u0443\u0437\u0430\u0440\u043e\u043d\u0438\u0434\u0430\u043d\u0438 \u0434\u0430\u044a\u0432\u0430\u0442\u0438 \u0448\u0430\u04b3\u0440\u0432\u0430\u043d\u0434\u043e\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u0431\u0430 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3 \u0432\u0430 \u0431\u0430 \u044d\u04b3\u0442\u0438\u0451\u0442 \u0440\u0443\u0445\u0441\u0430\u0442 \u043d\u0430\u043c\u0443\u0434\u0430\u043d\u0438 \u0441\u0430\u0440\u0431\u043e\u0437\u043e\u043d \u0432\u0430 \u0441\u0435\u0440\u0436\u0430\u043d\u0442\u043e\u043d\u0435, \u043a\u0438 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u0438\u0440\u043e \u0430\u0437 \u0440\u04ef\u0438 \u0434\u0430\u044a\u0432\u0430\u0442 \u0430\u0434\u043e \u043c\u0435\u043d\u0430\u043c\u043e\u044f\u043d\u0434":
                arrayMap.put("\u0420\u043e\u04b3\u043d\u0430\u043c\u043e \u043e\u0438\u0434 \u0431\u0430 \u043e\u043c\u043e\u0434\u0430\u0433\u04e3 \u0432\u0430 \u0433\u0443\u0437\u0430\u0440\u043e\u043d\u0438\u0434\u0430\u043d\u0438 \u0434\u0430\u044a\u0432\u0430\u0442\u0438 \u0448\u0430\u04b3\u0440\u0432\u0430\u043d\u0434\u043e\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u0431\u0430 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u04e3 \u0432\u0430 \u0431\u0430 \u044d\u04b3\u0442\u0438\u0451\u0442 \u0440\u0443\u0445\u0441\u0430\u0442 \u043d\u0430\u043c\u0443\u0434\u0430\u043d\u0438 \u0441\u0430\u0440\u0431\u043e\u0437\u043e\u043d \u0432\u0430 \u0441\u0435\u0440\u0436\u0430\u043d\u0442\u043e\u043d\u0435, \u043a\u0438 \u0445\u0438\u0437\u043c\u0430\u0442\u0438 \u04b3\u0430\u0440\u0431\u0438\u0440\u043e \u0430\u0437 \u0440\u04ef\u0438 \u0434\u0430\u044a\u0432\u0430\u0442 \u0430\u0434\u043e \u043c\u0435\u043d\u0430\u043c\u043e\u044f\u043d\u0434",
                        new ContentQonunguzori().RohnamoDavat);
                break;
            case "\u0414\u043e\u0433\u043e\u0432\u043e\u0440 \u043c\u0435\u0436\u0434\u0443 \u0420\u043e\u0441\u0441\u0438\u0439\u0441\u043a\u043e\u0439 \u0424\u0435\u0434\u0435\u0440\u0430\u0446\u0438\u0435\u0439 \u0438 \u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0439 \u0422\u0430\u0434\u0436\u0438\u043a\u0438\u0441\u0442\u0430\u043d \u043e\u0431 \u0443\u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0438 \u0432\u043e\u043f\u0440\u043e\u0441\u043e\u0432 \u0434\u0432\u043e\u0439\u043d\u043e\u0433\u043e \u0433\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u0442\u0432\u0430. 7 \u0441\u0435\u043d\u0442\u044f\u0431\u0440\u044f 1995 \u0433. (\u0438\u0437\u0432\u043b\u0435\u0447\u0435\u043d\u0438\u0435)":
                arrayMap.put("\u0414\u043e\u0433\u043e\u0432\u043e\u0440 \u043c\u0435\u0436\u0434\u0443 \u0420\u043e\u0441\u0441\u0438\u0439\u0441\u043a\u043e\u0439 \u0424\u0435\u0434\u0435\u0440\u0430\u0446\u0438\u0435\u0439 \u0438 \u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0439 \u0422\u0430\u0434\u0436\u0438\u043a\u0438\u0441\u0442\u0430\u043d \u043e\u0431 \u0443\u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0438 \u0432\u043e\u043f\u0440\u043e\u0441\u043e\u0432 \u0434\u0432\u043e\u0439\u043d\u043e\u0433\u043e \u0433\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u0442\u0432\u0430. 7 \u0441\u0435\u043d\u0442\u044f\u0431\u0440\u044f 1995 \u0433. (\u0438\u0437\u0432\u043b\u0435\u0447\u0435\u043d\u0438\u0435)",
                        new ContentQonunguzori().QonunDogovorRFTJ);
                break;
            case "\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043c\u0430\u0441\u044a\u0443\u043b\u0438\u044f\u0442\u0438 \u043f\u0430\u0434\u0430\u0440\u0443 \u043c\u043e\u0434\u0430\u0440 \u0434\u0430\u0440 \u0442\u0430\u044a\u043b\u0438\u043c\u0443 \u0442\u0430\u0440\u0431\u0438\u044f\u0438 \u0444\u0430\u0440\u0437\u0430\u043d\u0434\u00bb":
                arrayMap.put("\u049a\u043e\u043d\u0443\u043d\u0438 \u04b6\u0443\u043c\u04b3\u0443\u0440\u0438\u0438 \u0422\u043e\u04b7\u0438\u043a\u0438\u0441\u0442\u043e\u043d \u00ab\u0414\u0430\u0440 \u0431\u043e\u0440\u0430\u0438 \u043c\u0430\u0441\u044a\u0443\u043b\u0438\u044f\u0442\u0438 \u043f\u0430\u0434\u0430\u0440\u0443 \u043c\u043e\u0434\u0430\u0440 \u0434\u0430\u0440 \u0442\u0430\u044a\u043b\u0438\u043c\u0443 \u0442\u0430\u0440\u0431\u0438\u044f\u0438 \u0444\u0430\u0440\u0437\u0430\u043d\u0434\u00bb",
                        new ContentQonunguzori().QonunMasuliyat);
                break;
        }

        // Loading dialog. onPreExecute shows it, and onPostExecute, onCancelled and onStop dismiss
        // it. onResume shows it again if loading is still running.
        progress = new ProgressDialog(this);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setMessage("Омодасозии маълумот");

        //set up nav drawer

        mNavDrawerList = findViewById(R.id.navList);
        mDrawerLayout = findViewById(R.id.b_drawerlayout);
        // This first toggle is bound to the toolbar. syncState draws its icon to match the
        // drawer's current state.
        final ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();


        bookReaderContentSV = findViewById(R.id.bookReaderContentSV);

        // The title is set from the extra, and mActivityTitle keeps a copy, because opening the
        // drawer replaces the title and closing it must restore the book title.
        setTitle(getIntent().getStringExtra("BOOKNAME"));
        mActivityTitle = getTitle().toString();

        // Adds a second toggle, mDrawerToggle, as another drawer listener. It changes the title on
        // open and close, and onPostCreate and onConfigurationChanged update it.
        setupDrawer();

        nextResult = findViewById(R.id.nextResult);
        // Moves the yellow highlight to the next match. The match being left is repainted green,
        // then the view scrolls to the new match and colours it yellow.
        nextResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!somethingSearched) {
                    Toast.makeText(BookReaderActivity.this, "Матнро барои ҷустуҷӯ ворид кунед", Toast.LENGTH_SHORT).show();
                    return;

                }
                // At the last match nothing moves. For example, with 3 matches and index 2, only
                // the last-result toast is shown.
                if (currentResultIndex < searchItems.size() - 1) {
                    currentResultIndex++;

                    // After the increment above, the index is at least 1, so the match before it
                    // exists. It is repainted green to undo its yellow highlight.
                    if (currentResultIndex > 0) {
                        SearchItem prevItem = searchItems.get(currentResultIndex - 1);
                        // The view's current text is copied into a new builder so its existing
                        // spans are kept. The new span is added on top, and the builder is set
                        // back on the view.
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(prevItem.tv.getText());
                        stringBuilder.setSpan(new BackgroundColorSpan(Color.GREEN), prevItem.startPos, prevItem.endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        prevItem.tv.setText(stringBuilder);

                    }
                    SetResultsCounterText();

                    SearchItem currentItem = searchItems.get(currentResultIndex);
                    bookReaderContentSV.smoothScrollTo(0, currentItem.line * currentItem.tv.getLineHeight() + currentItem.tv.getTop());
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(currentItem.tv.getText());
                    stringBuilder.setSpan(new BackgroundColorSpan(Color.YELLOW), currentItem.startPos, currentItem.endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    currentItem.tv.setText(stringBuilder);

                } else {
                    Toast.makeText(BookReaderActivity.this, "Охирон натиҷа", Toast.LENGTH_SHORT).show();
                }
            }
        });

        prevResult = findViewById(R.id.prevResult);
        // Mirrors the next button, but moves backwards and repaints the following match green.
        prevResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!somethingSearched) {
                    Toast.makeText(BookReaderActivity.this, "Матнро барои ҷустуҷӯ ворид кунед", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clamps the index to the last valid match, so the decrement and the lookups below
                // stay in range.
                if (currentResultIndex >= searchItems.size()) {
                    currentResultIndex = searchItems.size() - 1;
                }
                // At index 0 there is no earlier match, so only the first-result toast is shown.
                if (currentResultIndex > 0) {

                    currentResultIndex--;

                    // After the decrement, the index is below the old one, so the entry at index +
                    // 1 is the match that was yellow and is turned green again.
                    if (currentResultIndex < searchItems.size() - 1) {
                        SearchItem nextItem = searchItems.get(currentResultIndex + 1);
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(nextItem.tv.getText());
                        stringBuilder.setSpan(new BackgroundColorSpan(Color.GREEN), nextItem.startPos, nextItem.endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        nextItem.tv.setText(stringBuilder);

                    }
                    SetResultsCounterText();
                    Log.i("TAG", "Index is -: " + currentResultIndex);
                    bookReaderContentSV.smoothScrollTo(0,
                            searchItems.get(currentResultIndex).line * searchItems.get(currentResultIndex).tv.getLineHeight() + searchItems.get(currentResultIndex).tv.getTop());
                    SearchItem currentItem = searchItems.get(currentResultIndex);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(currentItem.tv.getText());
                    stringBuilder.setSpan(new BackgroundColorSpan(Color.YELLOW), currentItem.startPos, currentItem.endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    currentItem.tv.setText(stringBuilder);

                } else {

                    Toast.makeText(BookReaderActivity.this, "Якум натиҷа", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Loading starts only when the switch stored a list for this title. Otherwise the content
        // column stays empty.
        if (arrayMap.containsKey(bookName))
            ProcessArrayData.execute();

        // A Handler created with no arguments is bound to the looper of the current thread. Here
        // that is the UI thread, so SearchThread can post view updates through it.
        mainHandler = new Handler();
        // Runs on the UI thread after every intermediate result posted by SearchThread, since all
        // go through the same handler in order. It closes the dialog, updates the counter, and
        // scrolls to the first match and marks it yellow, if there is one.
        afterSearch = new Runnable() {
            @Override
            public void run() {
                searchProgress.dismiss();
                SetResultsCounterText();

                if (resultsCount > 0 && searchItems.size() > 0) {
                    SearchItem currentItem = searchItems.get(0);
                    bookReaderContentSV.smoothScrollTo(0, currentItem.line * currentItem.tv.getLineHeight() + currentItem.tv.getTop());
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(searchItems.get(0).tv.getText());
                    stringBuilder.setSpan(new BackgroundColorSpan(Color.YELLOW), currentItem.startPos, currentItem.endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    currentItem.tv.setText(stringBuilder);
                }


            }
        };

    }

    /**
     * Builds the counter as the 1-based current index over the total. For example, resultsCount 5
     * and currentResultIndex 2 give "Натиҷаҳо: 3 аз 5". With no results it shows 0 over 0,
     * whatever the index.
     */
    void SetResultsCounterText() {


        String text = "Натиҷаҳо: " + (resultsCount > 0 ? (currentResultIndex + 1) : 0 ) + " аз " + resultsCount;

        searchResultCount.setText(text);
    }

    /**
     * A single AsyncTask instance held in a field. An AsyncTask can run only once, so each
     * activity instance loads its book once, and onStop and onResume read its status.
     */
    AsyncTask<Void, Void, Void> ProcessArrayData = new AsyncTask<Void, Void, Void>() {

        @Override
        public void onPreExecute() {
            progress.show();

            List<DataContainer> array = arrayMap.get(bookName);


            for (DataContainer dataContainer : array) {

                // Type -1 is a header whose parsed text is also added to UnclickableHeaders, so
                // its drawer item is greyed.
                if (dataContainer.type == -1) {
                    NavigationMenu.add(dataContainer.text);
                    HeaderTextView tv0 = new HeaderTextView(BookReaderActivity.this);
                    // Below API 24 the overload without flags is used. From API 24,
                    // FROM_HTML_MODE_LEGACY is passed, which keeps the older parsing behaviour.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        tv0.setText(Html.fromHtml(dataContainer.text, imageGetter, new MyHtmlTagHandler()));
                    }else {
                        tv0.setText(Html.fromHtml(dataContainer.text,Html.FROM_HTML_MODE_LEGACY, imageGetter, new MyHtmlTagHandler()));
                    }
                    UnclickableHeaders.add(tv0.getText());
                    bookReaderContent.addView(tv0);
                    NavigateToHeadings.add(tv0);
                }


                // Type 0 is a clickable header. It is parsed at once because headers are short,
                // and it is registered for the drawer.
                if (dataContainer.type == 0) {
                    NavigationMenu.add(dataContainer.text);
                    HeaderTextView tv0 = new HeaderTextView(BookReaderActivity.this);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        tv0.setText(Html.fromHtml(dataContainer.text, imageGetter, new MyHtmlTagHandler()));
                    }else {
                        tv0.setText(Html.fromHtml(dataContainer.text,Html.FROM_HTML_MODE_LEGACY, imageGetter, new MyHtmlTagHandler()));
                    }

                    bookReaderContent.addView(tv0);
                    NavigateToHeadings.add(tv0);
                }



                // Type 1 is body text. Only an empty view is created now, and its parsed HTML is
                // set in onPostExecute.
                if (dataContainer.type == 1) {
                    ContentTextView tv1 = new ContentTextView(BookReaderActivity.this);
                    bookReaderContent.addView(tv1);
                    ContentTVS.add(tv1);
                }

                // Type 2 entries are shown as HTML in a WebView. The search loop skips these
                // views.
                if (dataContainer.type == 2) {
                    WebView wv = new WebView(BookReaderActivity.this);
                    wv.loadDataWithBaseURL(null, dataContainer.text, "text/html", "utf-8", null);
                    bookReaderContent.addView(wv);


                }


            }
        }


        @Override
        protected Void doInBackground(Void... params) {

            List<DataContainer> array = arrayMap.get(bookName);

            for (DataContainer dataContainer : array) {

                if(this.isCancelled())break;

                if (dataContainer.type == 1) {

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        HtmlEdText.add(Html.fromHtml(dataContainer.text, imageGetter, new MyHtmlTagHandler()));
                    }else {
                        HtmlEdText.add(Html.fromHtml(dataContainer.text, Html.FROM_HTML_MODE_LEGACY, imageGetter, new MyHtmlTagHandler()));
                    }
                }
            }

            return null;
        }


        // Runs on the UI thread. It gives each placeholder its parsed text, then adds one drawer
        // item per heading in document order, scrolls to the top, reveals the content and closes
        // the dialog.
        public void onPostExecute(Void v) {


            for (int i = 0; i < ContentTVS.size(); i++) {
                if(isCancelled())break;

                // Relies on HtmlEdText having at least as many elements as ContentTVS. Both are
                // filled from the same type 1 entries in the same order.
                ContentTVS.get(i).setText(HtmlEdText.get(i));
            }


            for (int i = 0; i < NavigateToHeadings.size(); i++) {
                final CharSequence text = NavigateToHeadings.get(i).getText();
                // Copied to a final local so the click listener captures this heading's index, not
                // the loop variable.
                final int index = i;


                NavDrawerMenuItem menuItem = new NavDrawerMenuItem(BookReaderActivity.this);
                menuItem.setText(text);

                // Headings whose text is in UnclickableHeaders (type -1) become grey labels with
                // no click action.
                if (UnclickableHeaders.contains(text)) {
                    menuItem.setTextColor(Color.GRAY);
                } else
                    menuItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The heading's position among its parent's children is computed when
                            // clicked. Its top, minus 5 pixels of margin, becomes the scroll
                            // target, and the drawer is then closed.
                            int viewIndex = ((ViewGroup) NavigateToHeadings.get(index).getParent()).indexOfChild(NavigateToHeadings.get(index));
                            bookReaderContentSV.smoothScrollTo(0, bookReaderContent.getChildAt(viewIndex).getTop() - 5);
                            mDrawerLayout.closeDrawer(GravityCompat.START);
                        }
                    });
                mNavDrawerList.addView(menuItem);

            }
            // Starts the reader at the top once the content is visible and the dialog is gone.
            bookReaderContentSV.smoothScrollTo(0, 0);
            bookReaderContent.setVisibility(View.VISIBLE);
            progress.dismiss();
        }

        @Override
        public void onCancelled(Void param){
            progress.dismiss();
        }

    };


    /**
     * Creates the toggle whose callbacks switch the action bar title between the contents heading,
     * while the drawer is open, and the book title, and ask for the options menu to be rebuilt.
     */
    private void setupDrawer() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getSupportActionBar().setTitle("Мундариҷа");
                invalidateOptionsMenu(); // creates call to
                // onPrepareOptionsMenu()
            }

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                getSupportActionBar().setTitle(mActivityTitle);
                invalidateOptionsMenu(); // creates call to
                // onPrepareOptionsMenu()
            }


        };
        // Shows the drawer indicator icon, not the plain up arrow.
        mDrawerToggle.setDrawerIndicatorEnabled(true);

        mDrawerLayout.addDrawerListener(mDrawerToggle);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggls
        mDrawerToggle.onConfigurationChanged(newConfig);
    }


    @Override
    public void onStop() {
        super.onStop();
        if (isFinishing()) {
            ProcessArrayData.cancel(true);
            // searchRunnable is null until the first search, hence the check.
            if (searchRunnable != null)
                searchRunnable.setCancel();

        }

        progress.dismiss();
        searchProgress.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ProcessArrayData.getStatus() == AsyncTask.Status.RUNNING) {
            progress.show();
        }
        if(searchRunnable != null){
            if(searchRunnable.isRuning)
                searchProgress.show();
        }


    }

    @Override
    public void onBackPressed() {
        if(mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }else {
            super.onBackPressed();
        }
    }


    /**
     * Static so the static end() helper can read it. Each onCreate overwrites it, so it holds the
     * title of the activity created most recently.
     */
    static String staticBookName;

    /**
     * Handles tags that Html.fromHtml does not know. Only "click" is acted on, matched without
     * regard to case, and other unknown tags are ignored.
     */
    public class MyHtmlTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

            // text between <click> tags becomes a Clicker span
            if (tag.equalsIgnoreCase("click")) {
                if (opening) {
                    // An opening tag leaves a zero-length marker Clicker at the current end of the
                    // output, recording where the clickable text begins.
                    start((SpannableStringBuilder) output, new Clicker());
                } else {
                    // The closing tag swaps the marker for a Clicker built with the fragment
                    // manager, spanning the text added since the opening tag.
                    end((SpannableStringBuilder) output, Clicker.class, new Clicker(getSupportFragmentManager()));
                }
            }


        }
    }

    /**
     * Returns the last span of the given kind over the whole text, in getSpans order, or null when
     * there is none. end() uses it to find the most recent opening marker.
     */
    public static <T> Object getLast(Spanned text, Class<T> kind) {
        Object[] objs = text.getSpans(0, text.length(), kind);

        if (objs.length == 0) {
            return null;
        } else {
            return (objs[objs.length - 1]);
        }
    }

    /**
     * A zero-length span of type SPAN_MARK_MARK stays at its offset when text is inserted there,
     * so it keeps pointing at the tag's opening position as the content is appended.
     */
    private static void start(SpannableStringBuilder text, Object mark) {
        int len = text.length();
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK);
    }

    /**
     * Replaces the marker left by start() with repl, covering the text added since the marker. For
     * example, a marker at 10 and a length of 18 give a span over [10, 18). For a Clicker it also
     * stores that 8-character text and the current book name.
     */
    private static <T> void end(SpannableStringBuilder text, Class<T> kind,
                                Object repl) {
        int len = text.length();
        Object obj = getLast(text, kind);
        int where = text.getSpanStart(obj);
        text.removeSpan(obj);

        // If nothing was added between the tags, the marker is removed and no span is set, but the
        // Clicker fields below are still filled.
        if (where != len) {
            text.setSpan(repl, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (repl instanceof Clicker) {
            String clickedText = text.toString().substring(where, len);
            ((Clicker) repl).subText = clickedText;
            ((Clicker) repl).nameofbook = staticBookName;
        }
    }

    /**
     * Resolves <img> sources to drawables in this app's package, then scales each one to fit the
     * screen width.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String s) {

            // Removes the last four characters, such as a file extension, from the source. For
            // example, "map.png" becomes "map", the resource name looked up next. A name with no
            // matching resource gives id 0, and getDrawable then throws
            // Resources.NotFoundException.
            s = s.substring(0, s.length() - 4);
            int id = BookReaderActivity.this.getResources().getIdentifier("com.solsaren.books:drawable/" + s, null, null);
            Log.i("TAG", s);

            Drawable d;
            // From API 21, the theme-aware overload is used. Older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                d = getResources().getDrawable(id, getTheme());
            } else {
                d = getResources().getDrawable(id);
            }


            Log.i("TAG", d.toString());
            int imageHeight = d.getIntrinsicHeight();
            int imageWidth = d.getIntrinsicWidth();

            DisplayMetrics display = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(display);

            // The width is the screen width minus 40 pixels, and the height keeps the image's
            // aspect ratio. For example, a 1080-pixel screen gives a width of 1040, and a 500x250
            // image (ratio 2.0) gets a height of 520.
            int drawableWidth = display.widthPixels - 40;
            float aspectRatio = (float) imageWidth / imageHeight;
            int drawableHeight = (int) (drawableWidth / aspectRatio);
            d.setBounds(0, 0, drawableWidth, drawableHeight);
            Log.i("TAG", d.getBounds().flattenToString());
            return d;
        }

    };

    /**
     * Scans the text of every header and content view line by line for the lower-cased query. It
     * fills searchItems, resultsCount and SearchResultsOrder, and hands finished highlights to the
     * UI thread through mainHandler.
     */
    class SearchThread implements Runnable {
        String textToSearch;
        /**
         * cancel is checked once per child view, so a cancelled search stops at the next view.
         * isRuning is read by onResume to decide whether to show the search dialog again.
         */
        boolean cancel = false;
        boolean isRuning;

        SearchThread(String str) {
            textToSearch = str;
        }

        /**
         * Stops the scan before the next child view and marks the search as no longer running.
         */
        void setCancel() {
            cancel = true;
            isRuning = false;
        }

        @Override
        public void run() {

            // Counters are reset at the start of each run. The button handler has already cleared
            // searchItems and the index.
            somethingSearched = false;
            isRuning = true;
            resultsCount = 0;

            // Walks the content column in display order, so searchItems ends up ordered by view,
            // then by line, then by position. WebView children are not searched.
            for (int i = 0; i < bookReaderContent.getChildCount(); i++) {

                if (cancel) break;

                if (bookReaderContent.getChildAt(i) instanceof HeaderTextView ||
                        bookReaderContent.getChildAt(i) instanceof ContentTextView) {
                    TextView tViewToSearch = (TextView) bookReaderContent.getChildAt(i);
                    // Works on a copy of the view's text. The copy is applied later on the UI
                    // thread through SetIntermediateSearchResuls.
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tViewToSearch.getText());

                    // Removes every background span the text already has, so highlights from an
                    // earlier search disappear when the copy is applied.
                    BackgroundColorSpan[] spansToRemove = stringBuilder.getSpans(0, stringBuilder.length(), BackgroundColorSpan.class);
                    for (BackgroundColorSpan spanToRemove : spansToRemove) {
                        stringBuilder.removeSpan(spanToRemove);
                    }
                    int y = 0;
                    int top = tViewToSearch.getTop();
                    int searchTextlength = textToSearch.length();


                    // Uses the view's layout to get line boundaries, so a match is found only when
                    // it lies wholly within one laid-out line. Each match keeps its line number so
                    // it can be scrolled to.
                    while (y < tViewToSearch.getLayout().getLineCount()) {
                        int lineStart = tViewToSearch.getLayout().getLineStart(y);
                        int lineEnd = tViewToSearch.getLayout().getLineEnd(y);

                        CharSequence line = stringBuilder.subSequence(lineStart, lineEnd);


                        int start;

                        // Position of the first match inside this line, or -1 when there is none.
                        // Both the line and the query are lower case.
                        start = line.toString().toLowerCase().indexOf(textToSearch);

                        // Converts the match to an end position in the whole text by adding the
                        // line's start offset.
                        int end = start + lineStart + searchTextlength;


                        // Where the next search in this line begins: right after the match, so
                        // overlapping occurrences are not counted. For example, "aa" in "aaaa" is
                        // found at 0 and 2 only.
                        int offset = start + searchTextlength;

                        // The line's y offset is recorded once per matching line, however many
                        // matches it holds.
                        if (start > -1) {
                            somethingSearched = true;
                            int yResult = y * tViewToSearch.getLineHeight() + top;

                            SearchResultsOrder.add(yResult);


                        }
                        // Each match adds to the count, gets a green span, and becomes a
                        // SearchItem with positions in the whole text. For example, a line start
                        // of 120, a match at 7 and a query length of 4 give [127, 131).
                        while (start > -1) {
                            resultsCount++;
                            BackgroundColorSpan bgc = new BackgroundColorSpan(Color.GREEN);
                            stringBuilder.setSpan(bgc, start + lineStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            searchItems.add( new SearchItem(tViewToSearch, y,
                                    start + lineStart,start +lineStart + searchTextlength));
                            // Searches the rest of the line. When this returns -1, the loop ends
                            // and the end and offset values just computed are not used.
                            start = line.toString().toLowerCase().indexOf(textToSearch, offset);
                            offset = start + searchTextlength;
                            end = start + lineStart + searchTextlength;
                        }

                        y++;
                    }

                    // The highlighted copy of this view's text is posted to the UI thread as soon
                    // as the view is done, so highlights show up while the scan continues.
                    mainHandler.post(new SetIntermediateSearchResuls(tViewToSearch, stringBuilder));

                }

            }
            // Posted after every intermediate result, on the same handler, so afterSearch runs
            // only once all highlighted texts have been applied.
            mainHandler.post(afterSearch);
            isRuning = false;
        }
    }

    /**
     * One match: the view that holds it, its laid-out line, used for scrolling, and its start and
     * end positions in the view's full text, used for the yellow and green spans.
     */
    class SearchItem {
        SearchItem(TextView tView, int line, int sPos, int ePos){
            tv = tView;
            this.line = line;
            startPos = sPos;
            endPos = ePos;
        }
        TextView tv;
        int line;
        int startPos, endPos;
    }

    /**
     * Every match of the latest search, in document order. SearchThread fills it, and the button
     * handlers and afterSearch index into it with currentResultIndex.
     */
    ArrayList<SearchItem> searchItems = new ArrayList<>();

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

    }

    /**
     * mainHandler and afterSearch are set at the end of onCreate. resultsCount counts matches and
     * is reset at the start of each search.
     */
    Handler mainHandler;
    Runnable afterSearch;
    int resultsCount = 0;

    /**
     * Sets a prepared spannable on its TextView. It exists so the worker thread can pass the view
     * change to the UI thread through mainHandler.
     */
    class SetIntermediateSearchResuls implements Runnable {
        TextView mTextView;
        SpannableStringBuilder mSpannableStringBuilder;

        public SetIntermediateSearchResuls(TextView text, SpannableStringBuilder ssb) {
            mTextView = text;
            mSpannableStringBuilder = ssb;
        }


        @Override
        public void run() {

            mTextView.setText(mSpannableStringBuilder);
        }
    }
}
