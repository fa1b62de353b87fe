/*
 * Stores the Russian headings and bodies of a book as string fields and lines them up in
 * mainArray, the list other code reads to get the sections in order. Each heading enters the list
 * as a DataContainer built with type 0 and is followed by one or more bodies. Bodies carry HTML
 * tags such as br, i, b, img and table instead of plain line breaks. Field initializers run top to
 * bottom when an instance is created, so the list, declared last, sees every string already
 * assigned.
 */
package com.solsaren.books;

import java.util.Arrays;
import java.util.List;

/**
 * mainArray comes from Arrays.asList, so it has a fixed size: set replaces an entry, while add or
 * remove throws UnsupportedOperationException. Each new instance builds its own list. Moving
 * mainArray above any field it names would pass null for that field into DataContainer.
 */
public class ContentMaruzaRu {
    // Section titles and section texts in Russian.
    String harmCompensationTitle = "Возмещение вреда в соответствии с профильным законодательством";
    /**
     * Body paired with harmCompensationTitle in the list. Like most bodies it opens with a tab and
     * ends with br, so consecutive bodies stay separated by a line break.
     */
    String c7Content = "\tСтатья 16 Закона Республики Таджикистан \"О статусе военнослужащих предусматривает возмещение вреда, причиненное во время несения военной службы. И тут возникает вопрос, имеет ли право жертвы неуставных отношений или их родственники на возмещении морального вреда, помимо тех, что предусмотрены рассматриваемым законом? Для этого давайте сначала рассмотрим настоящую норму.<br/>";
    /**
     * Heading for the section after c7Content; its body in the list is c8Content, not c7Content.
     */
    String insuranceGuaranteesTitle = "Страховые гарантии военнослужащим. Право на возмещение вреда";

    // Russian text of the report chapter, the abbreviation glossary and the recommendations heading.
    String reportTitle = "ГЛАВА 2<br/>Петрова Анна<br/>Доклад “Возмещение морального вреда военнослужащим, которые подвергались пыткам или бесчеловечному, жестокому отношению и наказанию в ходе выполнения обязанностей по военной службе”";

    /**
     * The italic paragraph is followed by five img tags, maruza1.jpg through maruza5.jpg, each
     * ended by br. A final extra br leaves a blank line before the next entry.
     */
    String c9Content = "\t<i>Данный доклад подготовлен Петровой Анной в результате анализа судебной практики военного суда Душанбинского гарнизона по взысканию морального вреда в пользу Сидоровой Ольги и Сидорова В. (кейс Сидоров Илья), Елены Кузнецовой, Смирновой Татьяны и Смирнова П. (кейс Смирнов Олег) и Орлова Д. (кейс Орлов Денис)." +
            "</i><br/><img src=\"maruza1.jpg\"/><br/><img src=\"maruza2.jpg\"/><br/><img src=\"maruza3.jpg\"/><br/><img src=\"maruza4.jpg\"/><br/><img src=\"maruza5.jpg\"/><br/><br/>";

    /**
     * Same text as abbreviationGlossary, but mainArray uses abbreviationGlossary, so changing c10
     * leaves the listed heading as it is.
     */
    String c10 = "Словарь сокращений";

    /**
     * One abbreviation per line, each opened by a tab and closed by br. The entries are not split
     * into separate list items, so the whole glossary is a single body.
     */
    String c10Content = "\tМО – Министерство Республики Таджикистан;<br/>\tПВ ГКНБ – Пограничые войска Государственного комитета национальной безопасности;<br/>\tГК – Гражданский кодекс;<br/>\tГПК – Гражданский процессульный кодекс Республики Таджикистан;<br/>\tУК – Уголовный кодекс Республики Таджикистан;<br/>\tООН –Организация Объеденнёных Наций<br/>\tМПГПП – Международный пакт о гражданских и политических правах.<br/>";

    /**
     * Matches recommendations. The list takes its heading from recommendations and takes this
     * section's body from c11Content.
     */
    String c11 = "Рекомендации";

    /**
     * An introductory paragraph comes first, then five numbered recommendations, each a bold label
     * on its own line followed by an italic paragraph. Adding a recommendation means repeating
     * that label and paragraph pair inside this one string.
     */
    String c11Content = "\tДанный доклад составлен с целью содействия в реализации прав военнослужащих, в частности права на справедливое возмещение морального вреда, военнослужащим - жертвами пыток, жестокого и бесчеловечного отношения в ходе выполнения ими военных обязанностей.<br/>" +
            "\t<b>Рекомендация № 1.</b><br/>" +
            "\t<i>Верховному Суду Республики Таджикистан, необходимо принять Постановление, который дает руководящие разъяснения в целях обеспечения единообразной практики и правильного применения законов и других нормативных правовых актов Республики Таджикистан по делам о возмещении морального вреда, в частности возмещении морального вреда, жертвам пыток.</i><br/>" +
            "\t<b>Рекомендация № 2.</b><br/>" +
            "\t<i>Сумма морального вреда, которая определяется судом, должна соответствовать критериям адекватности, справедливости, соразмерности, соответствовать степени физических и нравственных страданий. Сумма морального вреда, определяемая судом, не должна причинять еще больше страданий жертвам пыток.</i><br/>" +
            "\t<b>Рекомендация № 3.</b><br/>" +
            "\t<i>Государственные органы, в соответствии со статьей 31 Конституции Республики Таджикистан, с целью реализации гарантии возмещения морального вреда, должны в бюджет и смету расходов включать статью морального вреда и для возмещения справедливого и адекватного морального вреда жертвам пыток и других нарушений прав человека.</i><br/>" +
            "\t<b>Рекомендация № 4.</b><br/>" +
            "\t<i>Суды, определяя сумму морального вреда, в мотивированной части решения, обязательно должны обосновать, почему именно это сумма, а не другая.</i><br/>" +
            "\t<b>Рекомендация № 5.</b><br/>" +
            "\t<i>Иски о возмещении морального вреда, должны быть рассмотрены судом по месту проживания истца, иными словами, истцу должна быть предоставлена право выбора суда. Суды, при рассмотрении гражданских исков о возмещении морального вреда жертве пыток, должны исходить из принципа \"оперативность\", не должны создавать искусственные затяжные судебные процессы.</i><br/>";
    /**
     * Same text as methodology, which is the heading mainArray uses; the body it is paired with is
     * c12Content.
     */
    String c12 = "Методология";

    // Sections whose text is not part of this version: each holds a plain title or a short note.
    String chapterTitle = "ГЛАВА 1";
    /**
     * Titles in this group are not in the order they take in mainArray. For example,
     * burdenOfProofText is the fifth heading and chapter14Title comes after introduction, so
     * section order is set only by the list.
     */
    String burdenOfProofText = "Бремя доказывания";
    String chapter14Title = "Раздел 14";
    String armyTortureHistory = "История пыток в армии";
    String summaryText = "Резюме";
    String fairTrialRightContent = "Право на справедливое судебное разбирательство";
    String moralDamageCompensation = "Компенсация морального вреда";

    /**
     * All these placeholder bodies hold the same literal. Java interns equal string literals, so
     * these fields refer to one String object and an identity comparison cannot tell the sections
     * apart.
     */
    String c1Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c2Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c3Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c4Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c5Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c6Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c8Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c12Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c13Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c14Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c15Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c16Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c17Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c18Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c19Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    /**
     * Third and last body under moralDamageCompensation, following c20Content and the type 2 table
     * entry.
     */
    String c20Content2 = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c21Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c22Content = "\tТекст этого раздела в данную версию не включён.<br/>";
    String c23Content = "\tТекст этого раздела в данную версию не включён.<br/>";

    /**
     * A bordered HTML table with one header row and one data row. It is the only value given type
     * 2 in mainArray, placed between the two other bodies of the same section.
     */
    String c20ContentTable = "<table border=\"1\"><tr><th>Раздел</th><th>Содержание</th></tr>" +
            "<tr><td>Таблица</td><td>Данные этой таблицы в данную версию не включены.</td></tr></table>";
    /**
     * Headings from here to illustrations are declared apart from the bodies they go with. Each
     * becomes a type 0 entry, and its body is the entry that directly follows it in the list; for
     * example, limitationPeriod is followed by c2Content.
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
     * Unlike the other bodies it has no leading tab or trailing br. In the list it is the first of
     * three entries under moralDamageCompensation, ahead of the table.
     */
    String c20Content = "<img src=\"maruza16.jpg\"/>";

    String justificationOfDecision = "Обоснованность решения";

    String adequatePractice = "Более адекватная практика";

    String legalStandards = "Правовые стандарты";

    String illustrations = "Иллюстрации";

    /**
     * Last body in the list, under illustrations. It has three groups, each a bold caption
     * followed by img lines, with a tab and br line between groups as a spacer; the third caption
     * has its own blank line before its two images.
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
