package com.solsaren.books;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Footnotes: a book's title, as BookReaderActivity gets it in "BOOKNAME", to its notes in order,
 * note N at index N-1.
 */
public class SnoskasContent {
    HashMap<String, List<String>> mHashMap = new HashMap<>();

    public SnoskasContent() {
        // The key must equal the book's title exactly, as in ContentKsarboz. Each note is shown as
        // written, number included.
        mHashMap.put("Китобчаи сарбоз", Arrays.asList(
                "1. Эзоҳи якум: матни эзоҳҳои ин китоб ба ин нусха дохил карда нашудааст.",
                "2. Эзоҳи дуюм: матни эзоҳҳои ин китоб ба ин нусха дохил карда нашудааст."));
    }
}
