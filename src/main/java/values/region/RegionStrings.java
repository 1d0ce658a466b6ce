/*
 * A mutable static holding one country code for region checks.
 */
package values.region;

public class RegionStrings {
    /**
     * The country whose users get Taiwan's traditional characters.
     */
    public static String regionCode = "TW";
}
