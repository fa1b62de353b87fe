package com.solsaren.books;

import java.util.Arrays;
import java.util.List;

/**
 * This book's text is not part of this version: it holds the title and a short note.
 */
public class ContentDandon {
    String title = "Роҳнамо барои духтури дандон";

    String c1Content = "\tМатни ин китоб ба ин нусха дохил карда нашудааст.<br/>";

    /**
     * The title is the only heading (type 0). The note is a single type 1 body entry.
     */
    public List<DataContainer> mainArray = Arrays.asList(
            new DataContainer(title, 0),
            new DataContainer(c1Content)
    );
}
