/*
 * Holds the message text for a failed database copy, as a mutable static.
 */
package messages.database;

public class DataStrings {
    public static String copyError = "Error copying database";
}
