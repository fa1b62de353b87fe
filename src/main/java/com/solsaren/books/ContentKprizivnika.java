package com.solsaren.books;

import java.util.Arrays;
import java.util.List;

/**
 * This book's text is not part of this version: it holds the title and a short note.
 */
public class ContentKprizivnika {
    String title = "Книжка призывника";

    String c1Content = "\tТекст этой книги в данную версию не включён.<br/>";

    /**
     * The list holds one heading and one body, in reading order. The body is HTML with <br/>.
     */
    public List<DataContainer> mainArray = Arrays.asList(
            new DataContainer(title, 0),
            new DataContainer(c1Content)
    );
}
