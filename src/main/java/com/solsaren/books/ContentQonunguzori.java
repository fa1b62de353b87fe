/*
 * Holds one list per legal act, twenty-four in all. Each list has the act's title as a type 0
 * heading at index 0 and, at index 1, a type 1 body made by the one-argument DataContainer
 * constructor. The body is one of two shared strings: the twenty Tajik-titled acts take textTj and
 * the four Russian-titled ones (three regulations and the treaty) take textRu. Each act is a
 * separate public field, so a caller picks an act by field name; nothing here looks an act up by
 * its title.
 */
package com.solsaren.books;

import java.util.Arrays;
import java.util.List;

/**
 * The laws, one list each. Their texts are not part of this version: each list holds the law's
 * title and a short note in its language.
 */
public class ContentQonunguzori {
    /**
     * The leading tab and trailing <br/> stay part of the text passed on as a type 1 HTML body.
     * This field and textRu must stay declared above the lists: instance initializers run in
     * source order, and naming a field by its simple name before its declaration does not compile.
     */
    String textTj = "\tМатни ин китоб ба ин нусха дохил карда нашудааст.<br/>";

    /**
     * The Russian counterpart of textTj, used only by the four lists whose titles are in Russian.
     */
    String textRu = "\tТекст этой книги в данную версию не включён.<br/>";

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException, so an act cannot gain entries through its field. Field names
     * keep their capitalised form as they stand.
     */
    public List<DataContainer> Constituciya = Arrays.asList(
            new DataContainer("Конститутсияи Ҷумҳурии Тоҷикистон (иқтибос)", 0),
            new DataContainer(textTj));

    public List<DataContainer> CodexiGrazhdani = Arrays.asList(
            new DataContainer("Кодекси Граждании Ҷумҳурии Тоҷикистон (иқтибос)", 0),
            new DataContainer(textTj));

    public List<DataContainer> CodexiJinoyati = Arrays.asList(
            new DataContainer("Кодекси ҷиноятии Ҷумҳурии Тоҷикистон (иқтибос)", 0),
            new DataContainer(textTj));

    public List<DataContainer> CodexiHMamuri = Arrays.asList(
            new DataContainer("Кодекси ҳуқуқвайронкунии маъмурии Ҷумҳурии Тоҷикистон (иқтибос)", 0),
            new DataContainer(textTj));

    public List<DataContainer> CodexMurofiaiHMamuri = Arrays.asList(
            new DataContainer("Кодекси мурофиаи ҳуқуқвайронкунии маъмурии Ҷумҳурии Тоҷикистон (иқтибос)", 0),
            new DataContainer(textTj));

    public List<DataContainer> CodexOila = Arrays.asList(
            new DataContainer("Кодекси оилаи Ҷумҳурии Тоҷикистон (иқтибос)", 0),
            new DataContainer(textTj));

    /**
     * Titles with the "(иқтибос)" marker and titles without it are stored the same way; the marker
     * is only part of the heading text.
     */
    public List<DataContainer> QonunHifziSalomati = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи ҳифзи саломатии аҳолӣ» (иқтибос)", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunDUUHH = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи ӯҳдадории умумии ҳарбӣ ва хизмати ҳарбӣ»", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunVaziHuquqiiKhizmatchiiHarbi = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи вазъи ҳуқуқии хизматчиёни ҳарбӣ»", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunTaminiNafaqaiHHarbi = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи таъмини нафақаи хизматчиёни ҳарбӣ»", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunMiliciya = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи милитсия» (иқтибос)", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunMurojiatiShahson = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи муроҷиатҳои шахсони воқеӣ ва ҳуқуқӣ»", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunNotariat = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи нотариати давлатӣ» (иқтибос)", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunYoriiRavonpizishk = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи ёрии равонпизишкӣ»", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunDastrasiIttiloot = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи ҳуқуқи дастраси ба иттилоот»", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunNizomnomaProkuratura = Arrays.asList(
            new DataContainer("Низомнома дар бораи мақомоти прокуратураи ҳарбии Ҷумҳурии Тоҷикистон", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunNizomnomaTartibiDavat = Arrays.asList(
            new DataContainer("Низомнома дар бораи тартиби даъвати шаҳрвандон ба хизмати ҳарбӣ", 0),
            new DataContainer(textTj));

    public List<DataContainer> QonunNizomnomaTashkhisiTibbi = Arrays.asList(
            new DataContainer("Низомномаи ташхиси тиббии ҳарбӣ", 0),
            new DataContainer(textTj));

    /**
     * From here, three lists pair a Russian title with textRu, so each heading and its note are in
     * the same language.
     */
    public List<DataContainer> QonunPolozhenieOVoinskomUchete = Arrays.asList(
            new DataContainer("Положение о воинском учете граждан Республики Таджикистан", 0),
            new DataContainer(textRu));

    public List<DataContainer> QonunPolozhenieOProkhozhdenii = Arrays.asList(
            new DataContainer("Положение о порядке прохождения военной службы", 0),
            new DataContainer(textRu));

    public List<DataContainer> QonunPolozhenieOMestnikhOrg = Arrays.asList(
            new DataContainer("Положение о местных органах военного управления", 0),
            new DataContainer(textRu));

    /**
     * Back to a Tajik title and textTj; however long, this heading is still a single type 0 entry.
     */
    public List<DataContainer> RohnamoDavat = Arrays.asList(
            new DataContainer("Роҳнамо оид ба омодагӣ ва гузаронидани даъвати шаҳрвандони Ҷумҳурии Тоҷикистон ба хизмати ҳарбӣ ва ба эҳтиёт рухсат намудани сарбозон ва сержантоне, ки хизмати ҳарбиро аз рӯи даъват адо менамоянд", 0),
            new DataContainer(textTj));

    /**
     * The fourth and last list paired with textRu.
     */
    public List<DataContainer> QonunDogovorRFTJ = Arrays.asList(
            new DataContainer("Договор между Российской Федерацией и Республикой Таджикистан об урегулировании вопросов двойного гражданства. 7 сентября 1995 г. (извлечение)", 0),
            new DataContainer(textRu));

    /**
     * Last list. A new act needs its own field, since nothing in this class collects the lists
     * together.
     */
    public List<DataContainer> QonunMasuliyat = Arrays.asList(
            new DataContainer("Қонуни Ҷумҳурии Тоҷикистон «Дар бораи масъулияти падару модар дар таълиму тарбияи фарзанд»", 0),
            new DataContainer(textTj));
}
