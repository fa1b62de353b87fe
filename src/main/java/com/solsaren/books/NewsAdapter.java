/*
 * Binds news items to rows with an HTML-rendered title, a date and a thumbnail, and opens an item
 * when its row is tapped. Thumbnails load in the background: the constructor starts a LoadImage
 * task that downloads each non-empty thumb URL in list order, caches decoded images by URL on the
 * main thread, and at the end calls notifyDataSetChanged so rows rebind with them. Until an image
 * is cached, its row shows the placeholder drawable.
 */
package com.solsaren.books;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<NewsItem> list = new ArrayList<>();
    private NewsFragment context;
    /**
     * Decoded thumbnails by URL, written in onProgressUpdate and read in onBindViewHolder, both on
     * the main thread.
     */
    private HashMap<String, Drawable> drawables = new HashMap<>();
    NewsAdapter(List<NewsItem> list, NewsFragment context) {
        this.list = list;
        this.context = context;
        // loadImage is already set here, because field initializers run before the constructor
        // body whatever their position; an AsyncTask runs only once, so each adapter starts its
        // own.
        loadImage.execute(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newsitem, viewGroup, false);
        return new ViewHolder(view, this.context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The flag-taking Html.fromHtml exists from API 24; older releases use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.title.setText(Html.fromHtml(list.get(i).title, Html.FROM_HTML_MODE_LEGACY));
        } else {
            viewHolder.title.setText(Html.fromHtml(list.get(i).title));
        }
        viewHolder.published_at.setText(list.get(i).published_at);
        if (drawables.containsKey(list.get(i).thumb)) {
            viewHolder.image.setImageDrawable(drawables.get(list.get(i).thumb));
        } else {
            viewHolder.image.setImageDrawable(this.context.getResources().getDrawable(R.drawable.blog_thumb));
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView published_at;
        ImageView image;
        public ViewHolder(View view, final NewsFragment context, final List<NewsItem> items) {
            super(view);
            title = view.findViewById(R.id.title);
            published_at = view.findViewById(R.id.newsDate);
            image = view.findViewById(R.id.thumbnail);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the item by its adapter position at click time, not an index
                    // captured at creation, so a recycled holder opens the item it currently
                    // shows.
                    context.openNews.openNews(items.get(getAdapterPosition()));
                }
            });
        }
    }

    LoadImage loadImage = new LoadImage();

    class LoadImage extends AsyncTask<Object, Object, Object> {

        @Override
        protected Object doInBackground(Object... params) {

            Log.i("TAG", "Called");
            for (int i = 0; i < NewsAdapter.this.list.size(); i++) {

                // After cancellation the loop keeps running but skips every remaining item.
                if (!isCancelled()) {
                    String imageUrl = NewsAdapter.this.list.get(i).thumb;

                    if (!imageUrl.equals("")) {
                        Log.d("ContentValues", "doInBackground " + imageUrl);
                        try {
                            InputStream inputStream = new URL(imageUrl).openStream();   // Download Image from URL
                            Drawable image = Drawable.createFromStream(inputStream, imageUrl);       // Decode Drawable
                            inputStream.close();
                            // Passes the image and its URL to onProgressUpdate on the main thread;
                            // a failed download is only logged, leaving that row on its
                            // placeholder.
                            publishProgress(image, imageUrl);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.i("TAG", "Task Canceled");
                }

            }

            // Returns the adapter passed to execute, which onPostExecute casts back.
            return params[0];
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            Drawable image = (Drawable) values[0];
            // createFromStream gives null when decoding fails; such images are not cached.
            if (image == null)
                return;

            image.setBounds(0,0,image.getIntrinsicWidth(),image.getIntrinsicHeight());
            String imageUrl = (String) values[1];
            // For repeated URLs the first decoded image is kept.
            if (!drawables.containsKey(imageUrl))
                drawables.put(imageUrl, image);
        }

        @Override
        protected void onPostExecute(Object o) {
            Log.i("TAG", "Notify");
            NewsAdapter newsAdapter = (NewsAdapter) o;
            newsAdapter.notifyDataSetChanged();
        }
    }
}
