package app.callback;

import app.errors.AdError2;

/**
 * Stand-in for the maker's ad library (README, stubs/), which is not served: what hears the
 * outcome of an ad-config request.
 */
public interface AdCallback {
    void onAdShown();

    void onAdLoaded(Object object);

    void onAdFailed(AdError2 error);

    void onError(Throwable error);
}
