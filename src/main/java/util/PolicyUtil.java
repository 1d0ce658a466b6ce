/*
 * Reads the policy flag from default shared preferences. A missing flag defaults to true, so a
 * fresh install counts as not accepted.
 */
package util;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class PolicyUtil {

    /**
     * The policy counts as accepted once the one-time policy flag has been cleared.
     */
    public static boolean isPolicyAccepted(Context context) {
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_policy_dialog_for_once", true);
    }
}
