package text;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): its message text.
 */
public class Strings {
    public static String concat(String text, int value) {
        return text + value;
    }
}
