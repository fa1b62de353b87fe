package com.solsaren.books;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a category list in the given row layout: the title in itl_text and, where the layout
 * has one, the cover in itl_image.
 */
public class ImageTextAdapter extends ArrayAdapter<ImageText> {
    int layout;

    public ImageTextAdapter(Context context, List<ImageText> items, int layout) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old contents, so every shown field must be set below on each
        // call, not only after inflating.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ImageText item = getItem(position);
        ((TextView) view.findViewById(R.id.itl_text)).setText(item.title);
        ImageView image = view.findViewById(R.id.itl_image);
        // Layouts without itl_image show only the title. A layout without itl_text would throw on
        // setText.
        if (image != null) image.setImageResource(item.drawable);
        return view;
    }
}
