/*
 * Holds one post as plain strings; openNews in MainActivity passes on title, published_at and
 * content, but not thumb.
 */
package com.solsaren.books;

/**
 * One post of the news feed.
 */
public class NewsItem {
    String title;
    String published_at;
    String content;
    String thumb;

    public NewsItem(String title, String published_at, String content, String thumb) {
        this.title = title;
        this.published_at = published_at;
        this.content = content;
        this.thumb = thumb;
    }
}
