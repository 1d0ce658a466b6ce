/*
 * Holds a pool of public static string fields that other classes read by qualified name; the class
 * has no methods or state beyond these values, so it needs no instance and no call order. The
 * fields are not final, so they are not compile-time constants: each read goes through the field
 * at run time, and any class that assigns one changes the value for every later reader in the same
 * class loader.
 */
package androidx.activity.jm;

public class VmQUgxsiQ {
    public static String AXyKNRP =  "l5460";
    public static String AeJHydpTWNTUU =  "last_received_uri_timestamps_by_source";
    public static String CVGcdwBuAFZ =  "PACT callback is not present, please initialize the PawCustomTabsImpl.";
    public static String HYLWuacHAXsfaTt =  "identity";
    public static String JNTBgcKYk =  ".doubleclick.net";
    public static String KebAzcUjoRlBMT =  "android.text.EmojiConsistency";
    /**
     * Ends in an open parenthesis with no matching close, so the text is a prefix rather than a
     * complete message.
     */
    public static String MEOEgYSW =  "FAILURE (";
    public static String MHKVui =  "expected characters 'vorbis'";
    public static String MPCBsATA =  "has";
    public static String ORHswU =  "MultiDex";
    /**
     * Matches the standard algorithm name accepted by java.security.MessageDigest.getInstance, so
     * a caller passing it gets the SHA-256 digest.
     */
    public static String OSdHWVQQJvp =  "SHA-256";
    public static String OmzDHycLWOkKwUY =  "Unknown video action: ";
    public static String PQiVSsurmvFVDw =  "measurement_enabled_from_api";
    public static String PaCkxFp =  "h";
    public static String PbFjPOjC =  "AES128_CTR_HMAC_SHA256_RAW";
    public static String PgA =  "viewAlphaZero";
    public static String QjRrpARKa =  "";
    public static String RXithtqrAVEXZ =  "LifecycleOwner ";
    public static String TKIECLtIZAXPi =  "EES edited event";
    public static String XSdvcCjusGo =  "AnonymousOrNonStaticLocalClassAdapter";
    public static String XYUO =  "HTTP timeout too low: ";
    public static String XpElCdgNeew =  "CompletedContinuation(result=";
    public static String XwYG =  "_epc";
    public static String YcDxxkF =  "gads:synchronize_measurement_listener:enabled";
    public static String YdHMInZdIivjg =  "com.google.android.gms.ads.internal.report.IDynamiteErrorEventListener";
    public static String ZDEu =  "CbvMM1RmBqY6HgXPSjmPhmgdiwuju3NT+G66/tI7UPk=";
    public static String auUChlno =  "unexpected error retrieving valid column from cursor, did the remote process die?";
    public static String cZTkSEbBUpDBK =  "CryptoUtils.generateKey";
    public static String dGCxgUEcfcqyqAP =  "ASSUME_AES_GCM";
    public static String fRXJN =  "initialCapacity";
    public static String hlcihjlzwxYy =  "type";
    public static String jmCwsJNPGWRKo =  "A7020a48";
    public static String mbBJT =  "gmob_sdk";
    public static String pIgEnHG =  "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    public static String qfUyNPgkhRjkGKM =  "mBaselineAlignedChildIndex of LinearLayout set to an index that is out of bounds.";
    public static String rdRgoOWRJ =  "htmlDisplay";
    /**
     * Ends inside an opened single quote, so it is the start of a longer formatted text rather
     * than a whole one.
     */
    public static String sQbWxpQGVBgG =  "Event{appId='";
    public static String vfzDlvEvi =  "getObject";
}
