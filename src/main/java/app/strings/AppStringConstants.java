/*
 * Holds a flat set of shared string values as public static fields of one class, with no methods
 * and no logic linking them; callers read each field directly by name.
 */
package app.strings;

/**
 * No field is final, so none is a compile-time constant: callers read the current value at run
 * time, and any code can reassign a field, which changes it for every reader.
 */
public class AppStringConstants {


    public static String bgBlueColorName = "bg_blue";
    public static String contentProviderNullCursorError = "ContentProvider query returned null cursor";
    public static String setConsentConfigMethod = "setAppMeasurementConsentConfig";
    /**
     * The leading and trailing spaces are part of the value, so text joined around it keeps its
     * spacing, and trimming them would run the words together.
     */
    public static String inComponentSeparator = " in component ";
    public static String pkgSeparator = ": pkg=";
    public static String emptyString = "";
    public static String indexPrefix = "Index:";
    public static String uploadIntervalKey = "measurement.upload.interval";
    public static String opaqueTokenValue = "mYdY7l5D+eRA2n+1DSS0l4Onm7QwkKst2ndSMEehloNd2MnZiOwv+qpmI2KWHSFP";
    public static String backoffDelayDurationKey = "backoff_delay_duration";
    public static String zzfLookupName = "zzf";
    public static String zzhLookupName = "zzh";
    public static String lteSuffix = "_lte";
    public static String accessControlAllowOriginHeader = "Access-Control-Allow-Origin";
    public static String hashSuffix = ") #";
    public static String zzALookupName = "zzA";
    /**
     * Starts with a newline, so this label begins a new line in any text it is appended to.
     */
    public static String viewableSignatureVerticalLabel = "\n viewableSignatureForVertical: ";
    /**
     * The six leading spaces are part of the value and set the indent of the line that uses it.
     */
    public static String matchDefIndent = "      matchDef";
    public static String videoDecodersKey = "video_decoders";
    public static String ec3Extension = ".ec3";
    public static String aesAlgorithm = "AES";
    public static String offlineNotificationActionKey = "offline_notification_action";
    public static String webviewIntegrityStatusKey = "WEBVIEW_INTEGRITY_API_STATUS";
    public static String customEventAdapterErrorMessage = "Could not load custom event implementation class as Adapter: ";
    public static String zzeLookupName = "zze";
    public static String setMediaViewScaleError = "Unable to call setMediaViewImageScaleType on delegate";
    /**
     * Written in the algorithm/mode/padding form of a Java Cipher transformation, so whether it
     * resolves depends on the installed security provider.
     */
    public static String aesGcmSivTransform = "AES/GCM-SIV/NoPadding";
    public static String fragmentKey = "fragment";
    public static String kotlinPackageName = "kotlin";
    public static String diagnosticProfileCompressedKey = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
    public static String cctCsiEnabledFlag = "gads:cct_v2_csi:enabled";
    public static String nativeContentAdViewClassName = "com.google.android.gms.ads.formats.NativeContentAdView";
    public static String encryptedTrackKeyIdError = "Encrypted Track found but ContentEncKeyID was not found";


    public static String notificationFlowDisabledKey = "notification_flow_disabled";
    public static String actionKey = "action";
    public static String yLabelSeparator = " y: ";
    public static String aftEuCode="AFTEU011";
    public static String noUnderlineStyle="nounderline";
    public static String endAdUnitExposureEvent="endAdUnitExposure";
    public static String terrorLabel="Terror";
    /**
     * Needs three char arguments; for example, String.format(charFormat, 'a', 'b', 'c') gives
     * "abc".
     */
    public static String charFormat="%c%c%c";
    public static String toStringName="toString";


}
