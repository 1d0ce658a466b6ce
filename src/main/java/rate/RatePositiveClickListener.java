/*
 * On the positive button, asks the system to open a market link for this package, then turns off
 * the show-dialog flag in the rate preferences.
 */
package rate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's store page and stops the rate dialog for good.
 */
public class RatePositiveClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RatePositiveClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without an app that handles market links, startActivity throws
        // ActivityNotFoundException. Catching it lets the flag below still be written, so the
        // dialog stops either way.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.getSharedPreferences("android_rate_pref_file", Activity.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
