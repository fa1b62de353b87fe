/*
 * Displays one news item from the launching Intent's date, title and content extras, rendering the
 * title and content as HTML. For each image in the content, ImageLoader returns a placeholder
 * LevelListDrawable at level 0 and starts a LoadImage download. When the bitmap arrives, LoadImage
 * adds it as level 1, sizes it to the content view's width and re-sets the text so it redraws.
 */
package com.solsaren.books;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class NewsReader extends AppCompatActivity {

    final static String TAG = "TAG";
    TextView contentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_reader);

        String date = getIntent().getStringExtra("date");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        TextView titleTv = findViewById(R.id.title);
        TextView dateTv = findViewById(R.id.date);
        contentTv = findViewById(R.id.content);

        // From API 24 the flag-taking overload of Html.fromHtml is used; older releases only offer
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleTv.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        } else {
            titleTv.setText(Html.fromHtml(title));
        }

        dateTv.setText(date);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Passing ImageLoader makes fromHtml call getDrawable once per img tag, so each image
            // gets its own download.
            contentTv.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, new ImageLoader(), null));
        } else {
            contentTv.setText(Html.fromHtml(content, new ImageLoader(), null));
        }
    }

    class ImageLoader implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable mDrawable = new LevelListDrawable();
            Drawable empty = getResources().getDrawable(R.drawable.ic_image_black_24dp);
            mDrawable.addLevel(0, 0, empty);
            // The bounds start at the icon's intrinsic size, so the text lays out a small box
            // until the real image loads.
            mDrawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

            new LoadImage().execute(source, mDrawable);
            return mDrawable;
        }
    }

    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... args) {
            String source = (String) args[0];
            // Keeping the drawable in a field lets onPostExecute update the same object that
            // fromHtml already placed in the text; an I/O failure returns null and leaves the
            // placeholder showing.
            mDrawable = (LevelListDrawable) args[1];
            Log.d(TAG, "doInBackground " + source);

            try {
                InputStream is = new URL(source).openStream();
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                return bitmap;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            Log.d(TAG, "onPostExecute drawable " + mDrawable);
            Log.d(TAG, "onPostExecute bitmap " + bitmap);
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                float mWidth = bitmap.getWidth();
                float mHeight = bitmap.getHeight();

                float ratio = mWidth / mHeight;

                // An 800x400 bitmap has a ratio of 2.0, so at a view width of 1080 the bounds
                // become 1080 by 540.
                mDrawable.setBounds(0, 0, contentTv.getWidth(), (int) (contentTv.getWidth() / ratio));
                mDrawable.setLevel(1);
                // Setting the same text again makes the TextView lay out anew and pick up the new
                // level and bounds.
                contentTv.setText(contentTv.getText());
            }
        }
    }
}
