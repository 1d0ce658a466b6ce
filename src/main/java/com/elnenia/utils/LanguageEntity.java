/*
 * A plain data holder that Gson fills from the language asset; type is the value CallbackGroup
 * stores as the chosen language.
 */
package com.elnenia.utils;

/**
 * One entry of assets/language/language_all.json: its simplified and traditional titles and its
 * LanguageHelper.SelectionType.
 */
public class LanguageEntity {
    public String title;
    public String t_title;
    public int type;

    public String getTitle() {
        return title;
    }

    public String getT_title() {
        return t_title;
    }

    public int getType() {
        return type;
    }
}
