/*
 * Two small helpers: the default locale's country code, such as TW, and a long toast shown with
 * the given context.
 */
package com.elnenia.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.Locale;

public class Utils {

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static void showToastLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
