/*
 * Holds a flat pool of text constants as public static fields of one class, with no methods or
 * logic. Each field is set once when the class initializes, but none is final, so any code can
 * reassign one and every later reader sees the new value.
 */
package com.google.android.gms.common.annotation.VZVD;

public class NcVcon {
   /**
    * Follows the type URL form used by Protocol Buffers Any messages: a host prefix, a slash, then
    * the fully qualified message name.
    */
   public static String GUBmlt = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
   public static String HgsCCCgRr = "LATMTD";
   public static String LsUq = "arrayBaseOffset";
   public static String MitfLYhmqUQYMv = "Fragment ";
   public static String MoxYR = "rewarded";
   public static String NAWceBPAoIHqHCb = "_npa";
   public static String OVdDdHUYAGxT = "Must set a non-null context to create the configuration.";
   /**
    * Begins and ends with a space, so it can sit between two concatenated values and keep the
    * words apart.
    */
   public static String PYVrZczzUoQO = " values, found ";
   public static String RYyIq = "Method ";
   public static String SKaicKRLjUhIUMu = "0";
   public static String Sbmb = "mediumorchid";
   public static String UUGsPwpowl = ".";
   public static String VJXnRaGDVagrk = " trigger URIs. appId, source, timestamp";
   public static String Vyna = "InputConnectionCompat";
   public static String XwQDRCAU = "Attempting to assign undefined value ";
   public static String YeJ = "adservices_extension_too_old";
   public static String abyccLLGlFm = "onAdClosed";
   public static String bVNZr = "DEBUG_MESSAGE";
   public static String bjSbCZDmERdN = "px";
   public static String crbUEGEVZz = "SpecialEffectsController: Forcing postponed operations";
   public static String dKTTmioqdBWIH = "ad_unit_id";
   public static String dQrQxmwesRl = "y";
   /**
    * SQL selection with two placeholders, so its caller must supply exactly two bind arguments,
    * the app id first and the event name second.
    */
   public static String eRyKQztaghTyQd = "app_id=? AND event_name=?";
   public static String fxkeeJfGnpRQ = "androidx.profileinstaller.action.INSTALL_PROFILE";
   public static String gShSjlAyX = "_nmc";
   public static String kPJeGnOOu = "Ads";
   public static String lYgytLEioHFoQHT = "Incomplete vtt cue box header found.";
   public static String loVYc = "";
   public static String nRawFjmj = "query";
   public static String nVSPQt = "realtime";
   public static String oYmt = "ad_html";
   public static String ogXbJPQxpTVkeyz = "m";
   public static String pesTvIkWkLMQL = "reschedule_needed";
   public static String qsKTdMre = "zzd";
   public static String rHYcHwhrh = "Retrieve video view in html5 ad response failed.";
   public static String rKkGtVKN = "V8AFkrWTqIFMlH2T0HF0GHt49h/FZu+6Sm1YbAzJ62A=";
   /**
    * Comma-separated domain suffixes; each starts with a dot, so a plain suffix test matches
    * subdomains but not the bare domain.
    */
   public static String slCBofqXQmVHO = ".doubleclick.net,.googleadservices.com";
   public static String tqZfuftN = "Darkwave";
   public static String uHUYTqNsqNPgyb = "androidx.appcompat.app.ActionBar$Tab";
   /**
    * Format pattern with two %s slots; String.format fills them in order, and a missing argument
    * throws MissingFormatArgumentException.
    */
   public static String uehAkXkvJ = "%s: initial state = %s";
   public static String uuivy = "java.lang.Number";
   public static String yAYZGRwsZ = "Upload data called on the client side before use of service was decided";
   public static String yBomWpRhnSog = "measurement.service.consent.pfo_on_fx";
   public static String zSGtDbR = "AFMA_updateActiveView";
   public static String zatxhNIphOy = "Trying to open chrome custom tab on a null context";
   /**
    * Colon-separated key whose last segment repeats the word before it.
    */
   public static String FnjwjOwpxp = "gads:device_info_caching_expiry_ms:expiry";
   
   public static String GlCOHGaCtXFzgxb = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";
   public static String HWeve = "Incomplete document";
   public static String IphHMZQ = "DynamiteModule";
   public static String KavjmFBljOXyKIi = " mBreadCrumbTitleText=";
   public static String LZFYwZDK = "Failed to register network callback";
   public static String MdaIK = "gads:catching_security_exception_on_intent:enabled";
   public static String hdggyIRi = "com.google.android.play.core.lmd.protocol.ILmdOverlayService";
}
