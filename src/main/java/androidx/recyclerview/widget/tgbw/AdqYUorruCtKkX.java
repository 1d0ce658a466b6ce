/*
 * Groups string values used across the program as public static fields: message texts, keys,
 * prefixes with trailing separators, and short tags. There are no methods or instance state, so
 * code simply reads a field by class name. Since none of the fields is final, a reassignment
 * anywhere becomes visible to all later reads.
 */
package androidx.recyclerview.widget.tgbw;

public class AdqYUorruCtKkX {
    public static String AHDKtEEYb =  "api_force_staging";
    public static String BlsmEIyQEbbMymQ =  "android.hardware.type.iot";
    public static String DvpoauTbKks =  "interpolator";
    public static String HGTiasxDaU =  "body";
    public static String HQCTuyBrVHPZKtY =  "available";
    public static String HWwtHfnEXU =  "Invalid conditional user property time to live";
    /**
     * Opens a bracket and ends at an equals sign, so the text is incomplete on its own until a
     * value and a closing bracket are appended.
     */
    public static String IOTisnwCWRKkEyS =  "[ Connected=";
    public static String ImsGPXcRSmbrj =  "Spinner frame grab took ";
    public static String JKOYSBKhe =  "eventsDroppedCount";
    public static String KVqdJAOCM =  "Unable to log.";
    public static String LLOTzFcION =  "STRING_LIST";
    public static String MBqUkWdmabDQcR =  "_cmpx";
    public static String MJSxIOJnLgi =  "Cannot build without parameters and/or key material";
    public static String MpkQJvlDkhGI =  "FragmentManager";
    public static String PiylYh =  "Request package name invalid.";
    public static String SYBfLMJxUFPNp =  "DEFAULT";
    public static String Tafao =  "gms_sdk_env";
    public static String TfZFWmVO =  "recordManualImpression must be called on the main UI thread.";
    public static String UUX =  "type: ";
    public static String UiCBUg =  "interval_duration";
    /**
     * Written as a SQL selection with a single ? placeholder, in the form taken by Android's
     * SQLiteDatabase query methods, so exactly one argument must be bound with it; dvLUuohh holds
     * the bare column name it refers to.
     */
    public static String VJUr =  "app_id=?";
    public static String WIC =  "LayoutState{mAvailable=";
    public static String WuHhaWOiB =  "intentSender";
    public static String YAmDXUSOropU =  "c2.google.";
    public static String YHYsbWelWNr =  "/precache";
    public static String ZGJXFftHhuQe =  "rendering-webview-load-html-start";
    public static String ZZu =  "Signature record too short";
    public static String ZoCYmt =  "networkExtrasExpirationSecs";
    public static String ZrWFaqnawcTZZ =  "rendering-ad-component-creation-end";
    public static String ZuQcZoHShgNgkEz =  "track types = ";
    public static String bSs =  "secondary-dexes";
    public static String bldsABsiB =  "zzu";
    public static String dvLUuohh =  "app_id";
    public static String gauipNKRIffUaS =  "Invalid target position";
    public static String jWcHzmr =  "refresh";
    public static String kRKNyPFMQSetwlz =  "LOG_REASON";
    public static String nXBVXdNBMEhQ =  "search_v2";
    public static String opLomoPezPFiDWy =  "CodedInputStream encountered an embedded string or message which claimed to have negative size.";
    public static String puJJkTZcft =  "zze";
    public static String qBVShGuzCjqcdk =  "Don't know how to handle this message: ";
    /**
     * Has a space on both sides of the plus sign, so joining two parts with it needs no extra
     * padding.
     */
    public static String qETm =  " + ";
    public static String qYQPnJ =  "ScionFrontendApi";
    public static String sTWgX =  "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    public static String tFLnWtHDR =  "InspectorUi.onAdWebViewFinishedLoading 0";
    /**
     * Includes a newline after the opening brace, so text built on it places its first entry on a
     * new line.
     */
    public static String uZx =  "filter {\n";
    public static String ujhk =  "com.google.android.gms.measurement.internal.IMeasurementService";
    public static String vWWGbSLm =  "The Fragment ";
    /**
     * Matches the zone ID accepted by java.util.TimeZone.getTimeZone, which yields the zero-offset
     * zone.
     */
    public static String vbItFf =  "UTC";
    public static String xms =  "InternalNativeCustomTemplateAdShim.getAvailableAssetNames";
    public static String xwrdzub =  "tt";
    public static String yxEviefkPEwP =  "Not an activity context. Cannot resize.";
    public static String yyU =  "BY";
    public static String zDDlwynuVpmv =  "Width or height of view is zero";
}
