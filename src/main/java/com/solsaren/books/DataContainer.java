package com.solsaren.books;

/**
 * One entry of a book: its text and how BookReaderActivity shows it (-1 heading greyed in the
 * contents, 0 heading, 1 HTML body, 2 HTML table in a WebView).
 */
public class DataContainer {
    String text;
    /**
     * Type is one of -1, 0, 1 or 2, as in the class comment. The one-argument constructor gives 1.
     */
    int type;

    public DataContainer(String text, int type) {
        this.text = text;
        this.type = type;
    }

    /**
     * A body entry (type 1).
     */
    public DataContainer(String text) {
        this(text, 1);
    }
}
