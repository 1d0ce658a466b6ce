package ids;

/**
 * Stand-in for the runtime that hides the language screen's view and string ids (README,
 * stubs/). By the owner's rule it decodes nothing: it returns 0 for whatever it is given, so the
 * ids built from it name no resource and that screen cannot find its views.
 */
public class IdDecoder {
    public static int decode(String encoded) {
        return 0;
    }
}
