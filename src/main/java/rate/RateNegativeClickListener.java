/*
 * On the negative button, writes false to the show-dialog flag in the rate preferences file. apply
 * saves it in the background without blocking the tap.
 */
package rate;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Stops the rate dialog for good.
 */
public class RateNegativeClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RateNegativeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("android_rate_pref_file", Activity.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
