package com.solsaren.books;

import java.util.Arrays;
import java.util.List;

/**
 * This book's text is not part of this version: it holds the title as a part heading (type -1,
 * grey in the contents), one section and a short note with two footnotes from SnoskasContent.
 */
public class ContentKsarboz {
    String title = "Китобчаи сарбоз";

    String chapterTitle = "Боби 1";

    /**
     * Markers 1 and 2 read indexes 0 and 1 of SnoskasContent's list under this exact title, so
     * both notes must exist.
     */
    String c1Content = "\tМатни ин китоб ба ин нусха дохил карда нашудааст.<click>1</click> Эзоҳҳо низ намунаанд.<click>2</click><br/>";

    public List<DataContainer> mainArray = Arrays.asList(
            new DataContainer(title, -1),
            new DataContainer(chapterTitle, 0),
            new DataContainer(c1Content)
    );
}
