/*
 * Supplies shared string values as public static fields in a class with no methods, so callers
 * read them by class name and need no call order. Some are complete messages, while others are
 * fragments with leading or trailing punctuation that form a full text only once values are joined
 * to them. Because the fields are not final, any assignment changes what every later reader sees.
 */
package com.ashokvarma.bottomnavigation.behaviour.bhx;

public class KLEufeEFEK {
    public static String AoZIWRXQg =  "BUY_INTENT";
    public static String CxAoSAp =  "MESSAGE";
    public static String DLWSMK =  "Invoke Firebase method ";
    public static String EBYEDWBRpAb =  ".lowerCase()";
    public static String GUTyBFcLfcMP =  "zzC";
    public static String HAmWEs =  "transaction_id";
    public static String IAdKsNsptHMBbG =  "gads:url_cache:max_size";
    /**
     * Starts and ends with a space, so it reads correctly only when placed between two values.
     */
    public static String JBRDfTxmIpzvPz =  " should be greater than or equals to core pool size ";
    public static String KaypXkRKKEvo =  ", requires KEY_WORKSPEC_ID.";
    public static String LYbtRkiZIEgxNJ =  "TDRC";
    public static String NmijKAPTH =  "zzi";
    public static String OFFDMpGnxj =  ") to the foreground";
    public static String PVB =  "zzd";
    public static String PfalGqXJsYx =  "Fragment ";
    public static String PnIETl =  "cog";
    public static String QGyaYWZJnhNFU =  "audience_id";
    public static String QcK =  "TB3-730X";
    public static String QkaqKdgiuhSM =  "gads:temporary_experiment_id:2";
    public static String QngMZGPdcMZU =  "Chip";
    public static String RAvZG =  "RecyclerView removal failed!";
    public static String SKXVDZSf =  "offerTags";
    public static String VQHxaaAOjlAFBA =  "Fid";
    public static String VcBijjRpm =  "An error occurred while retrieving billing override.";
    public static String WOhjRDLkIvjwy =  "l.sr";
    public static String WiZET =  "gads:forward_bow_error_string:enabled";
    /**
     * SimpleDateFormat pattern giving the full month name, the day without a leading zero, a
     * comma, and the four-digit year.
     */
    public static String ZyrgJd =  "MMMM d, yyyy";
    public static String aKjKxtvFWhHjSx =  "waveVariesBy";
    public static String bNvLEXEc =  "Index:";
    public static String bWIuKiY =  "DEVICE_IDLE";
    public static String cTicPwJxDEGPaw =  "zzD";
    public static String cpsGcLdKIWqZrR =  "_cd";
    public static String euppHpSaoOBCAXI =  "hashCode";
    public static String hYOFyD =  "/hideValidatorOverlay";
    public static String hhKZSkcECvQhzQ =  "NO_PREFIX";
    /**
     * Closes a quoted value with a single quote before the next label, so the text before it must
     * have opened that quote.
     */
    public static String jLWaYhfhmTfE =  "', notNull=";
    public static String lNKrvtDrunA =  "gads:video_exo_player:fmp4_extractor_enabled";
    public static String lxTSLZosRmapf =  "gads:in_app_link_handling_for_android_11_enabled:enabled";
    public static String oCl =  "nno";
    public static String ouolFpxjEZkDi =  "/click";
    public static String qUxjZubFbnQFUW =  "measurement.chimera.parameter.service";
    public static String rpW =  ", )";
    public static String siWlhACSz =  "Unable to connect to ";
    public static String tkN =  "=";
    public static String wDhbOkyUempZl =  "zze";
    public static String xewGrn =  " ";
    public static String ylKcF =  "rapid_rc";
    /**
     * Standard charset name; java.nio.charset.Charset.forName accepts it, and every Java platform
     * must support this charset.
     */
    public static String ziS =  "UTF-8";
    public static String migejF =  "fs_model_type";
}
