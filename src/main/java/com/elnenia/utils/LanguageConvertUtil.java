/*
 * Decides whether text should appear in traditional or simplified Chinese and converts it with the
 * shared converter from CallbackGroup. The stored choice from LanguageHelper wins. With the system
 * setting it falls back to the device locale, and s2t and t2s pick the Taiwan or Hong Kong variant
 * from Utils.getCountry. isTraditionalChinese returns true in exactly the cases where changeText2
 * converts to traditional.
 */
package com.elnenia.utils;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import convert.ConversionType;

import java.util.Locale;

import support.CallbackGroup;

import values.region.RegionStrings;

public class LanguageConvertUtil {

    public static String changeText2(Context context, String text) {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(context);
        // A stored 1 converts to simplified, 2 converts to traditional, and any other non-zero
        // value returns the text unchanged.
        if (selectedLanguage != LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET) {
            if (selectedLanguage != LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
                if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
                    text = s2t(text);//简转繁
                }
            } else {
                text = t2s(text);//繁转简
            }
        } else {
            if (getLocale() == null) {
                return text;
            }
            String lang = getLocale().toString();
            // Locale.toString gives forms like zh_TW or zh_HK_#Hant, which match here and convert;
            // zh_CN matches none and stays as it is.
            if (lang.contains("Hant") || lang.contains("TW") || lang.contains("HK") || lang.contains("MO")) {
                text = s2t(text);//简转繁
            }
        }
        return text;
    }

    //简转繁
    public static String s2t(String string) {
        String resultS;

        // A country containing the region code gets the Taiwan variant; every other country gets
        // the Hong Kong one.
        if (Utils.getCountry().contains(RegionStrings.regionCode)) {
            resultS = CallbackGroup.chineseConverter().withType(ConversionType.SIMPLE_TO_TAIWAN).convert(string);
        }  else {
            resultS = CallbackGroup.chineseConverter().withType(ConversionType.SIMPLE_TO_HONGKONG).convert(string);
        }
        return resultS;
    }

    //繁转简
    public static String t2s(String string) {
        String resultS;

        // Only a country containing TW uses the Taiwan table; all others use the Hong Kong table.
        if (Utils.getCountry().contains("TW")) {//台湾
            resultS = CallbackGroup.chineseConverter().withType(ConversionType.TAIWAN_TO_SIMPLE).convert(string);
        }  else {//香港和其他
            resultS = CallbackGroup.chineseConverter().withType(ConversionType.HONGKONG_TO_SIMPLE).convert(string);
        }
        return resultS;
    }

    //根据设置判断是否为繁体
    public static boolean isTraditionalChinese (Context context) {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(context);
        if (selectedLanguage != LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET) {
            if (selectedLanguage != LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
                if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {//繁体
                    return true;
                }
            } //简体
        } else {//系统
            if (getLocale() == null) {
                return false;
            }
            String lang = getLocale().toString();
            if (lang.contains("Hant") || lang.contains("TW") || lang.contains("HK") || lang.contains("MO")) {//繁体
                return true;
            } //简体
        }
        return false;
    }


    public static Locale getLocale() {
        Locale locale;
        // From API 24 the first entry of the user's locale list is used, which is the top
        // preference; older versions have only the single default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }


    public static String[] getTranslateStringArray(Context context, String[] texts) {
        // Converts in place, so the caller's own array is changed and returned; an empty array
        // comes back as it is.
        for (int i = 0; i < texts.length; i++) {
            texts[i] = changeText2(context, texts[i]);
        }
        return texts;
    }


}
