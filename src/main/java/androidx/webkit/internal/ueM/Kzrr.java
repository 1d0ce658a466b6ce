/*
 * Provides another set of shared string values as public static fields, read directly by class
 * name with no instance or setup. Besides messages and keys it holds SQL statements and a date
 * pattern, whose exact text matters to the code that runs or parses them. The fields are mutable
 * statics, so the current value is whatever was last assigned.
 */
package androidx.webkit.internal.ueM;

public class Kzrr {
    public static String AQLFSOfJ =  "lightyellow";
    public static String AaNsJSNlE =  "Could not retrieve metadata, returning empty list of transport backends.";
    public static String AqoFFSVGd =  "vc";
    public static String BBTAZycUw =  "zzbe";
    public static String BesBJKUxjBTB =  "out_of_quota_policy";
    public static String BqMsJtmI =  "Default prefs file";
    public static String ChIQyjtt =  "android.support.customtabs.action.CustomTabsService";
    public static String DxasUj =  "first_open";
    public static String GWEYvUTZmG =  "Unexpected number of IObjectWrapper declared fields: ";
    public static String HGkhBRuuIlYwc =  "debug_dialog_string";
    public static String HSGJYLdhjA =  "zzv";
    public static String JbI =  "Task exception on worker thread";
    public static String KXbpRjcqry =  "PackageManagerHelper";
    public static String KmwpUjhb =  "gads:lmd_overlay:enabled";
    public static String KyXRfCodsjABBAg =  "/close";
    public static String LIq =  "Failed to parse elements to add";
    public static String LwORzoKFT =  "BT2020";
    public static String MnITHTJr =  ",data=";
    public static String RruBXlfnYFvgR =  "preqs";
    public static String SpFcQUqAoqEFE =  "MetadataUtil";
    public static String UxMiz =  "BaseAdView.loadAd";
    public static String VHmCnz =  ": unsupported complex color tag ";
    public static String VcIYomSCv =  "Data loss. Failed to insert raw event metadata. appId";
    public static String WPu =  "Cannot scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.";
    public static String XuTLfEuGnEDmr =  "video/mp4";
    public static String YmTAbrJ =  "VN";
    public static String aNeuqO =  "service_upload";
    public static String chFrUpoTL =  "_o";
    public static String csmQgPL =  "videoHeight";
    public static String diFToYVEK =  "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static String dtSid =  "zzg";
    /**
     * Counts rows per transport_name only where num_attempts is at least 16; a transport with no
     * such rows does not appear in the result at all, rather than showing a count of zero.
     */
    public static String gRItJuLXfsP =  "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
    public static String hHSx =  "measurement.persisted_config_defensive_copies";
    public static String hazxszaYX =  "MultiDex";
    public static String lIiPnf =  "CPH1609";
    public static String mOkBYltunpFkxTt =  "result ";
    public static String mndUTeEeg =  "zzh";
    public static String oZdwuiIus =  "accountName";
    /**
     * Sorts by has_realtime descending first, so a row with a higher has_realtime value wins; ties
     * go to the lowest rowid, and LIMIT 1 returns at most one app_id, with no row at all when
     * queue is empty.
     */
    public static String qtd =  "select app_id from queue order by has_realtime desc, rowid asc limit 1;";
    public static String rLWXE =  "prepareClickUrl.attestation1";
    public static String sDNc =  "Processed MeasurementBatch for sGTM.";
    public static String tqjCGnsh =  "Could not create H5 ad, too many existing objects";
    /**
     * Pattern in java.text.SimpleDateFormat form: LLLL is the stand-alone full month name and yyyy
     * the four-digit year, separated by a comma and a space.
     */
    public static String utRzgkOyqWGL =  "LLLL, yyyy";
    public static String wtxxYsuliU =  "error";
    /**
     * In SQLite, ALTER TABLE ADD COLUMN fails if the column already exists, so running this twice
     * on the same database raises an error.
     */
    public static String xRqX =  "ALTER TABLE events ADD COLUMN last_exempt_from_sampling INTEGER;";
    public static String xUnEnyoa =  ": make sure class is a valid subclass of Fragment";
    public static String ffWgeclWX =  "[]";
}
