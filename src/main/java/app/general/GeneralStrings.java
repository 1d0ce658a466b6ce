/*
 * Gathers string values under descriptive field names as public static members, read by class name
 * with no instance or setup. Several fields share the same text, so changing one does not change
 * its twin, and readers of either name must be kept in step by hand. None of the fields is final,
 * so an assignment at run time replaces the value for all later readers.
 */
package app.general;

public class GeneralStrings {
    public static String eesLoadFailedMessage =  "Failed to load EES program. appId";
    public static String pauseAction =  "pause";
    public static String readOnlyCollectionMessage =  "Operation is not supported for read-only collection";
    public static String noStartTagMessage =  "No start tag found";
    public static String placeholderTagZzePrimary =  "zze";
    public static String windowValue =  "window";
    public static String emulatorValue =  "emulator";
    public static String bottomCenterPosition =  "bottom-center";
    public static String runInForegroundKey =  "run_in_foreground";
    /**
     * Follows the MIME form type/subtype with a ;profile= parameter, so an exact comparison
     * against the bare subtype will not match it.
     */
    public static String dtsHdLbrMimeType =  "audio/vnd.dts.hd;profile=lbr";
    public static String emptyString =  "";
    public static String writeShortageMessage =  "Did not write as much data as expected.";
    public static String clientValue =  "client";
    public static String listOpenBracket =  "list[";
    public static String pValue =  "p";
    public static String gwCode =  "GW";
    public static String mustHaveMethodSuffix =  " must have a method ";
    /**
     * Text for a null check on an argument named indent; it states the failing condition rather
     * than describing what went wrong.
     */
    public static String indentNullMessage =  "indent == null";
    public static String placeholderTagB =  "zzB";
    public static String adUnitIdSuffix =  ", for adUnitId:";
    public static String attributionManagerHandlerName =  "OpenGmsgHandler.attributionReportingManager";
    public static String adOverlayClientInterface =  "com.google.android.gms.ads.internal.overlay.client.IAdOverlay";
    public static String adFormatKey =  "ad_format";
    public static String adViewSignalKey =  "ad_view_signal";
    public static String httpScheme =  "http";
    public static String refreshTokenSuffix =  ", refreshToken=";
    public static String nonagonSeparateTimeoutFlag =  "gads:nonagon:separate_timeout:enabled";
    public static String slotsKey =  "slots";
    public static String sailfishDeviceName =  "sailfish";
    public static String actionKey =  "action";
    public static String zhimaTypeKey =  "co.zhima.type";
    public static String volleyName =  "Volley";
    public static String expandableWidgetHelperName =  "expandableWidgetHelper";
    public static String rewardsKey =  "rewards";
    public static String risdCode =  "risd";
    public static String focusedViewMessage =  " resulting in focused view ";
    /**
     * Begins with a comma and a space and ends with a space, so it sits between earlier text and
     * an appended value.
     */
    public static String remainingSamplesMessage =  ", remainingSamplesAtTimestampDelta ";
    public static String messageTypeKey =  "messageType";
    public static String g711MulawMimeType =  "audio/g711-mlaw";
    public static String invalidEventIdPrefix =  "Invalid event ID: ";
    public static String dvbParserName =  "DvbParser";
    public static String pcmIntLitCodecId =  "A_PCM/INT/LIT";
    public static String emptyStringAlt =  "";
    public static String mediaCodecRendererName =  "MediaCodecRenderer";
    public static String scrollableContainerBoxes =  "scrollableContainerBoxes";
    /**
     * Same text as actionKey; the two are separate fields, so reassigning one leaves the other
     * unchanged.
     */
    public static String actionParamKey =  "action";
    /**
     * Same text as placeholderTagZzePrimary; each field keeps its own value independently.
     */
    public static String placeholderTagZze =  "zze";
    public static String triggerUriKey =  "trigger_uri";
}
