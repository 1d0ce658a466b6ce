/*
 * Static status-bar helpers that change only the given activity's window. The transparent color
 * takes effect only when the window draws the system bar background, so callers set initWindow's
 * flag first.
 */
package ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * The status bar of the app's screens.
 */
public final class ActivityUiUtils {

    /**
     * Lets the window draw the status bar's background.
     */
    public static void initWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status-bar icons, from API 23 on; returns whether they were set.
     */
    public static boolean setDarkStatusBarIcons(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 nothing changes, and false tells the caller that the icons stay as they
            // were.
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // ORs the light-status-bar flag into the current bits, so other system UI flags already
        // set stay in place.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
