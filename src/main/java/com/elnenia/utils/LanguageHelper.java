/*
 * Stores the chosen display language as an int in a private SharedPreferences file and reads the
 * language list from a JSON asset. Reads fall back to the system setting, 0, when nothing is
 * stored or the context is null, so callers get a usable value without a separate default.
 */
package com.elnenia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Helper class for storing shared preferences. Used for various bits of app
 * state.
 * <p>
 * This class instance is not guarded against multithreaded access.
 */
public class LanguageHelper {

    /**
     * The file name and key together locate the stored choice; renaming either makes reads fall
     * back to 0.
     */
    private static final String PREF_FILE_NAME = "language_pref_file";
    public static final String SET_SELECTED_LANGUAGE = "set_selected_language";

    /**
     * Default private constructor for preventing initialization of this class.
     */
    private LanguageHelper() {

    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    //json 文件返回 String
    public static String getAssetArray(Context mContext) {
        // Lines are joined without breaks, which JSON tolerates because its strings cannot span
        // lines; on any exception the text read so far is returned, possibly empty.
        String result = "";
        try (InputStreamReader inputReader = new InputStreamReader(mContext.getAssets().open("language/language_all.json"), "utf-8");
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line;
            while ((line = bufReader.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static int getSelectedLanguage(Context context) {
        int selectedLanguage = 0;
        if (context == null) {
            return SelectionType.LANGUAGE_SYSTEM_SET;
        }
        return getPreferences(context).getInt(SET_SELECTED_LANGUAGE, selectedLanguage);
    }

    public static void setSelectedLanguage(Context context, int selectedLanguage) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putInt(SET_SELECTED_LANGUAGE, selectedLanguage);
        // commit writes synchronously, so a getSelectedLanguage call right after, such as the
        // comparison made when the language screen is left, sees the new value.
        editor.commit();

    }

    public static void clearSharedPreferences(Context context) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.remove(SET_SELECTED_LANGUAGE);
        // apply updates the in-memory values at once and writes to disk later; reads after this
        // return 0, the system setting.
        editor.apply();
    }

	/* **************************************************************************
     * INNER CLASSES
	 * **************************************************************************/

    /**
     * Integer definitions for the selected language stored in the shared preferences.
     */
    public static class SelectionType {
        public static final int LANGUAGE_SYSTEM_SET = 0;
        public static final int LANGUAGE_SIMPLIFIED_CHINESE = 1;
        public static final int LANGUAGE_TRADITIONAL_CHINESE = 2;
    }
}
