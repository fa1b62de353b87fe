package com.solsaren.books;

/**
 * One book in a category list: its cover, its title and the category it belongs to.
 */
public class ImageText {
    /**
     * This is a drawable resource id, which ImageTextAdapter passes to setImageResource.
     */
    int drawable;
    String title;
    String tag;

    public ImageText(int drawable, String title, String tag) {
        this.drawable = drawable;
        this.title = title;
        this.tag = tag;
    }

    public String getTagId() {
        return tag;
    }
}
