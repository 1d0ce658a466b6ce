/*
 * Turns a seek bar step into a text scale factor, writes it to the activity's currentFontSize,
 * then resizes the preview text from it.
 */
package com.elnenia.activity;

import android.util.TypedValue;

public final class FontSizeChangeListener implements FontSizeSetActivity.OnFontSizeChangeListener {
    public final FontSizeSetActivity activity;

    public FontSizeChangeListener(FontSizeSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFontSizeChanged(int progress) {
        switch (progress) {
            case 0:
                activity.currentFontSize = 0.85f;
                break;
            case 1:
                activity.currentFontSize = 1.0f;
                break;
            case 2:
                activity.currentFontSize = 1.3f;
                break;
            default:
                activity.currentFontSize = 1.0f;
                break;
        }
        // Base size is 14 dip times the factor: step 2 gives 14 × 1.3 = 18.2 dip, step 0 gives
        // 11.9 dip, and any other step falls back to 14.
        activity.tvExample.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * activity.currentFontSize);
    }
}
