package reactive;

import app.callback.AdCallback;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): a source that
 * delivers its result to a callback once subscribed.
 */
public interface ConfigFlowable {
    void subscribe(AdCallback callback);
}
