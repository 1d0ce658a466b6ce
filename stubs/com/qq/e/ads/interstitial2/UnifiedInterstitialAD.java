package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent ad SDK (README, stubs/), an ad service that is not rebuilt here: an interstitial
 * ad. No ad fills here: a load ends in onNoAD on the main thread, none is valid, and nothing is
 * shown.
 */
public class UnifiedInterstitialAD {
    public final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Always reports no fill, unlike the real SDK, which requests an ad and can call
        // onADReceive.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad fill")));
    }

    public boolean isValid() {
        return false;
    }

    public void show(Activity activity) {
    }

    public void destroy() {
    }
}
