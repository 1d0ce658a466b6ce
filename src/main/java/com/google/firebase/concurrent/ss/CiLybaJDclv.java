/*
 * Groups unrelated strings as public static fields of one class with no methods, so any code reads
 * a value by naming the class and the field. The strings include messages, preference and intent
 * keys, MIME types and a file extension.
 */
package com.google.firebase.concurrent.ss;

/**
 * The fields are not final, so any code can reassign one and every later reader sees the new
 * value; callers also read each field at run time instead of having it inlined as with static
 * final constants.
 */
public class CiLybaJDclv {
    public static String BMUGcQLeMuK = "AppLocalesStorageHelper";
    public static String BYfWdahgSSM = "WebvttCueParser";
    public static String BiVKQPCU = "onDestroy must be called from the UI thread.";
    public static String DXyKxAjdKzHP = "lenientToString";
    public static String FPfo = "forEach";
    public static String JcqNpthDLjku = "firebase_instance_id";
    public static String KEhiVuGzeYuB = "39";
    public static String KqDDSVp = "pair";
    public static String MhZDeVtg = "zzg";
    public static String PHafoss = "rewarded";
    public static String POq = "invalid input length";
    public static String QduUkf = "y";
    public static String RJyIpTfDUBmP = "IT";
    public static String RzTelALrNTHta = "htmlDisplay";
    public static String UZgFNXJ = "video/mp4";
    public static String VXRZhyPEOrkGNuF = "Public key mismatch between certificate and signature record";
    public static String WnH = "getConstructorId";
    public static String XLXdSpKQmisp = "G1";
    public static String XicB = "daily_conversions_count";
    public static String ZUc = "deferred_analytics_collection";
    public static String ZVziQPagVcufK = "audio/opus";
    /**
     * The leading space, like the leading space and trailing quote of nPdVhLsWt, only fits when
     * this text is joined after other text.
     */
    public static String blLc = " fromLayout";
    public static String dQp = "KEY_WORKSPEC_ID";
    public static String ewtdvwoaefBAVP = "com.android.browser.headers";
    public static String hooGDo = "defaultCreationExtras";
    public static String kaofLVUW = "_dbg";
    public static String lGRckSy = "dev_cert_hash";
    public static String nPdVhLsWt = " declares multiple JSON fields named '";
    public static String ogxQxv = "gads:consent_signal_timeout_duration_in_ms";
    public static String orBYKhGmiuLn = " ms. JS engine session reference status(onEngLoadedTimeout) is ";
    public static String qUktwn = "ACTION_STOP_FOREGROUND";
    public static String qXouxuk = "no calls to next() since the last call to remove()";
    public static String qplfCQDugHrvA = "Cause";
    /**
     * This is the standard Android action string for viewing data.
     */
    public static String skKJZg = "android.intent.action.VIEW";
    public static String xdj = "com.google.android.gms.common.telemetry.service.START";
    public static String xvo = "Failed to merge main event. appId, eventId";
    public static String yaov = "Can't remove after you've peeked at next";
    public static String ysxTPl = "FirstPartyRendererBanner";
    public static String zDWbFJlcQWeK = ".dib";
}
