package com.solsaren.books;

// Russian text of the report chapter, the abbreviation glossary and the recommendations heading.
public class ContentMaruzaRu {
    /**
     * Title lines are split with <br/> rather than newlines because the text is meant to be
     * rendered as HTML.
     */
    String c9 = "ГЛАВА 2<br/>Петрова Анна<br/>Доклад “Возмещение морального вреда военнослужащим, которые подвергались пыткам или бесчеловечному, жестокому отношению и наказанию в ходе выполнения обязанностей по военной службе”";

    /**
     * HTML fragment with a leading tab; the five images are referenced by bare file names, so they
     * resolve relative to wherever this markup is rendered.
     */
    String c9Content = "\t<i>Данный доклад подготовлен Петровой Анной в результате анализа судебной практики военного суда Душанбинского гарнизона по взысканию морального вреда в пользу Сидоровой Ольги и Сидорова В. (кейс Сидоров Илья), Елены Кузнецовой, Смирновой Татьяны и Смирнова П. (кейс Смирнов Олег) и Орлова Д. (кейс Орлов Денис)." +
            "</i><br/><img src=\"maruza1.jpg\"/><br/><img src=\"maruza2.jpg\"/><br/><img src=\"maruza3.jpg\"/><br/><img src=\"maruza4.jpg\"/><br/><img src=\"maruza5.jpg\"/><br/><br/>";

    String c10 = "Словарь сокращений";

    /**
     * Each glossary entry starts with a tab and ends with <br/>, so the entries render one per
     * line when shown as HTML.
     */
    String c10Content = "\tМО – Министерство Республики Таджикистан;<br/>\tПВ ГКНБ – Пограничые войска Государственного комитета национальной безопасности;<br/>\tГК – Гражданский кодекс;<br/>\tГПК – Гражданский процессульный кодекс Республики Таджикистан;<br/>\tУК – Уголовный кодекс Республики Таджикистан;<br/>\tООН –Организация Объеденнёных Наций<br/>\tМПГПП – Международный пакт о гражданских и политических правах.<br/>";

    String c11 = "Рекомендации";

}
