package com.google.android.gms.ads.mediation.aZ;

public class WgYVEJBRVf {
    /**
     * LanguageHelper's preferences file.
     */
    public static String DejmLngueWWjLzp = "language_pref_file";
}
