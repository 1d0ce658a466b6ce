/*
 * Holds the rate dialog's thresholds and options as plain mutable fields. It keeps the application
 * context rather than the one passed in, so no activity is held through this object.
 */
package rate;

import android.content.Context;

/**
 * The rate dialog's thresholds; its state lives in the "android_rate_pref_file" preferences.
 */
public class RateManager {
    public static volatile RateManager instance;

    public final Context context;
    public final RateConfig config = new RateConfig();
    public int installDaysThreshold;
    public int launchTimesThreshold;
    public int remindDays;
    public boolean forceShow;

    public RateManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
