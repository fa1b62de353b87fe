/*
 * Downloads a JSON news feed over HTTP with the SendToServer task, which starts each time the view
 * is created, and shows it in a RecyclerView through a NewsAdapter. The download runs off the main
 * thread while the list is hidden behind a progress bar. Parsing and adapter setup then happen in
 * onPostExecute on the main thread. The host activity is held as an OpenNews callback.
 */
package com.solsaren.books;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;

public class NewsFragment extends Fragment {

    ProgressBar loading;
    RecyclerView rv;
    NewsAdapter na;
    OpenNews openNews;
    TextView nonews;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OpenNews; otherwise this cast throws ClassCastException
        // when the fragment attaches.
        openNews = (OpenNews) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment, container, false);

        rv = view.findViewById(R.id.newsList);
        loading = view.findViewById(R.id.loading);
        nonews = view.findViewById(R.id.nonews);

        new SendToServer().execute();
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // na stays null until a response has been parsed successfully, so the check avoids a
        // NullPointerException if the fragment stops before that.
        if (na != null) na.loadImage.cancel(true);
    }

    interface OpenNews {
        void openNews(NewsItem news);
    }

    public class SendToServer extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            rv.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
            Log.i("TAG", "Pre execute news");
        }

        @Override
        protected String doInBackground(Void... params) {

            StringBuilder res = new StringBuilder();
            Log.i("TAG", "Background thread started");
            HttpURLConnection connection = null;
            try {
                // The feed address is the system property news.url, this address when it is not set.
                URL url = new URL(System.getProperty("news.url", "https://news.example/feed/json_news"));
                Log.i("TAG", url.toString());
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                int responseCode = connection.getResponseCode();
                // A 304 is accepted like a 200; any other status leaves res empty, so the task
                // returns an empty string.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String line;
                    while ((line = input.readLine()) != null) {
                        res.append(line);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // doInBackground runs off the main thread, so the failure toast is raised through
                // publishProgress, which runs onProgressUpdate on the main thread.
                publishProgress();

            } finally {
                if (connection != null) connection.disconnect();
            }
            return res.toString();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            try {
                // getContext() is null once the fragment has detached, and the catch keeps that
                // from crashing the app.
                Toast.makeText(getContext(), "Не удалось соединиться с сервером", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // The spinner is hidden before the empty-response check, so a failed download still
            // ends with the spinner gone and no adapter set.
            rv.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);

            ArrayList<NewsItem> news_feed = new ArrayList<>();
            Log.i("TAG", "Response sent to parsing " + response);
            if (response.length() == 0) return;
            try {
                // Every element must have post_title, post_date, post_content and post_thumbnail.
                // A single missing key throws, and the whole feed is dropped in favour of the
                // error toast. A two-element array yields two NewsItem objects in array order.
                JSONArray sections = new JSONArray(response);
                for (int i = 0; i < sections.length(); i++) {
                    String title = sections.getJSONObject(i).getString("post_title");
                    String date = sections.getJSONObject(i).getString("post_date");
                    String content = sections.getJSONObject(i).getString("post_content");
                    String thumb = sections.getJSONObject(i).getString("post_thumbnail");
                    Log.i("TAG", title + " is ID " + thumb);
                    news_feed.add(new NewsItem(
                            title, date, content, thumb));
                }
                // The adapter receives this fragment along with the list, and it is stored in na
                // for onStop to use.
                na = new NewsAdapter(news_feed, NewsFragment.this);
                rv.setAdapter(na);

            } catch (Exception e) {
                Toast.makeText(getContext(), "Ошибка при обработке запроса, пожалуйста повторите позже", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}
