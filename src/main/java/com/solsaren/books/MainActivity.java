/*
 * Builds the launcher's navigation drawer from six category entries, then news, phone numbers,
 * contacts and settings. Each entry is a NavDrawerMenuItem whose click swaps the matching fragment
 * into fragmentContainer. Category fragments get their index as a string under "CATEGORY". The
 * activity is also the callback target of those fragments: ChoosedBook starts BookReaderActivity
 * and openNews starts NewsReader, passing the data as Intent extras.
 */
package com.solsaren.books;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

/**
 * Launcher screen: a drawer of the sections (the six book categories, news, phone numbers,
 * contacts and settings), each shown as a fragment. It opens on the first category.
 */
public class MainActivity extends AppCompatActivity implements CategoryItemChooserFragment.IChoosedBook, NewsFragment.OpenNews {

    /**
     * Order matters: index i is sent as CATEGORY "0" to "5" and is also the drawer child index,
     * which the tests use to open a category.
     */
    String[] categories = {"Омӯзгорон ва волидайн", "Даъватшаванда", "Сарбоз",
            "Комиссариат ва духтурон", "Адвокатҳо", "Қонунгузорӣ"};

    private DrawerLayout mDrawerLayout;
    LinearLayout mNavDrawerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mDrawerLayout = findViewById(R.id.drawerlayout);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        mNavDrawerList = findViewById(R.id.navList);
        // Categories are added first so drawer children 0 to 5 line up with category indexes; the
        // four fixed sections become children 6 to 9.
        for (int i = 0; i < categories.length; i++) {
            Bundle arguments = new Bundle();
            arguments.putString("CATEGORY", String.valueOf(i));
            addMenuItem(categories[i], CategoryItemChooserFragment.class, arguments);
        }
        addMenuItem("Хабарҳо", NewsFragment.class, null);
        addMenuItem("Рақамҳои телефон", MenuPhoneNumbers.class, null);
        addMenuItem("Тамос", MenuContacts.class, null);
        addMenuItem("Танзимот", MenuSettings.class, null);

        // This runs only on a fresh start; after recreation the FragmentManager restores the
        // fragment already shown. The click runs the entry's own listener, so the title is set as
        // well.
        if (savedInstanceState == null) mNavDrawerList.getChildAt(0).performClick();
    }

    /**
     * Adds a drawer entry that shows the fragment with these arguments and closes the drawer.
     */
    void addMenuItem(final String title, final Class<? extends Fragment> fragment, final Bundle arguments) {
        NavDrawerMenuItem menuItem = new NavDrawerMenuItem(this);
        menuItem.setText(title);
        menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is created from its class with these arguments, which are null for
                // the four non-category sections.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragmentContainer, fragment, arguments).commit();
                setTitle(title);
                mDrawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        mNavDrawerList.addView(menuItem);
    }

    @Override
    public void ChoosedBook(String curTitle) {
        startActivity(new Intent(this, BookReaderActivity.class).putExtra("BOOKNAME", curTitle));
    }

    @Override
    public void openNews(NewsItem news) {
        startActivity(new Intent(this, NewsReader.class)
                .putExtra("date", news.published_at)
                .putExtra("title", news.title)
                .putExtra("content", news.content));
    }
}
