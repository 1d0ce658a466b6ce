/*
 * On the neutral button, saves the tap time as epoch milliseconds under the remind-interval key,
 * overwriting any earlier stamp. apply writes it asynchronously.
 */
package rate;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Records now as the last reminder, so the dialog waits the reminder days again.
 */
public class RateNeutralClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RateNeutralClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("android_rate_pref_file", Activity.MODE_PRIVATE).edit().putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
    }
}
