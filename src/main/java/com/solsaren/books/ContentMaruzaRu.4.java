package com.solsaren.books;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the Russian chapter titles and HTML bodies for one book. The mainArray list below is
 * fixed-size because it comes from Arrays.asList, so entries can be replaced but not added or
 * removed.
 */
public class ContentMaruzaRu {
    /**
     * Title strings are plain text and are placed in mainArray with type 0. Fields are instance
     * fields, so each new ContentMaruzaRu builds its own copies and list.
     */
    String limitationPeriod = "Исковая давность";

    String stateDuty = "Государственная пошлина";

    String personalNonPropertyRights = "Личные неимущественные права";

    String liabilityConditions = "Условия ответственности";

    String abbreviationGlossary = "Словарь сокращений";

    String recommendations = "Рекомендации";

    String methodology = "Методология";

    String introduction = "Введение";

    String moralDamage = "Моральный вред";

    String jurisdiction = "Подсудность";

    /**
     * This image body precedes the type 2 table entry in mainArray, so changing it shifts what is
     * shown above that table.
     */
    String c20Content = "<img src=\"maruza16.jpg\"/>";

    String justificationOfDecision = "Обоснованность решения";

    String adequatePractice = "Более адекватная практика";

    String legalStandards = "Правовые стандарты";

    String illustrations = "Иллюстрации";

    /**
     * Keep this and every other referenced field declared above mainArray. Java rejects a field
     * initializer that refers by simple name to an instance field declared later. Images are
     * referenced only by file name, so any renamed asset must also be renamed here. The body is
     * HTML with a leading tab and <br/> per line, so display relies on a renderer that accepts
     * these tags.
     */
    String c24Content = "\t<b>Решение военного суда Душанбинского гарнизона по делу Петровых</b><br/>" +
            "\t<img src=\"maruza18.jpg\"/><br/>" +
            "\t<img src=\"maruza19.jpg\"/><br/>" +
            "\t<img src=\"maruza20.jpg\"/><br/>" +
            "\t<br/>" +
            "\t<b>Решение военного суда Душанбинского гарнизона по делу Соколовых</b><br/>" +
            "\t<img src=\"maruza21.jpg\"/><br/>" +
            "\t<img src=\"maruza21_1.jpg\"/><br/>" +
            "\t<br/>" +
            "\t<b>Соколова Мария на могиле Артёма</b><br/>" +
            "\t<br/>" +
            "\t<img src=\"maruza25.jpg\"/><br/>" +
            "\t<img src=\"maruza26.jpg\"/><br/>";

    // Chapter list: a title entry (type 0) followed by its content; type 2 marks a table.
    public List<DataContainer> mainArray = Arrays.asList(
            new DataContainer(chapterTitle, 0),
            new DataContainer(c1Content),
            new DataContainer(limitationPeriod, 0),
            new DataContainer(c2Content),
            new DataContainer(stateDuty, 0),
            new DataContainer(c3Content),
            new DataContainer(personalNonPropertyRights, 0),
            new DataContainer(c4Content),
            new DataContainer(burdenOfProofText, 0),
            new DataContainer(c5Content),
            new DataContainer(liabilityConditions, 0),
            new DataContainer(c6Content),
            new DataContainer(harmCompensationTitle, 0),
            new DataContainer(c7Content),
            new DataContainer(insuranceGuaranteesTitle, 0),
            new DataContainer(c8Content),
            new DataContainer(reportTitle, 0),
            new DataContainer(c9Content),
            new DataContainer(abbreviationGlossary, 0),
            new DataContainer(c10Content),
            new DataContainer(recommendations, 0),
            new DataContainer(c11Content),
            new DataContainer(methodology, 0),
            new DataContainer(c12Content),
            new DataContainer(introduction, 0),
            new DataContainer(c13Content),
            new DataContainer(chapter14Title, 0),
            new DataContainer(c14Content),
            new DataContainer(moralDamage, 0),
            new DataContainer(c15Content),
            new DataContainer(armyTortureHistory, 0),
            new DataContainer(c16Content),
            new DataContainer(summaryText, 0),
            new DataContainer(c17Content),
            new DataContainer(jurisdiction, 0),
            new DataContainer(c18Content),
            new DataContainer(fairTrialRightContent, 0),
            new DataContainer(c19Content),
            new DataContainer(moralDamageCompensation, 0),
            new DataContainer(c20Content),
            new DataContainer(c20ContentTable, 2),
            new DataContainer(c20Content2),
            new DataContainer(justificationOfDecision, 0),
            new DataContainer(c21Content),
            new DataContainer(adequatePractice, 0),
            new DataContainer(c22Content),
            new DataContainer(legalStandards, 0),
            new DataContainer(c23Content),
            new DataContainer(illustrations, 0),
            new DataContainer(c24Content)
    );

}
