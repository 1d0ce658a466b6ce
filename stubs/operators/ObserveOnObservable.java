package operators;

import app.callback.AdCallback;
import app.errors.AdError2;
import reactive.ConfigFlowable;
import reactive.ObservableScheduler;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): hands each of its
 * source's calls to the callback on the given scheduler.
 */
public class ObserveOnObservable<T> implements ConfigFlowable {
    public final ConfigFlowable source;
    public final ObservableScheduler scheduler;
    public final int bufferSize;

    public ObserveOnObservable(ConfigFlowable source, ObservableScheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribe(AdCallback callback) {
        source.subscribe(new AdCallback() {
            @Override
            public void onAdShown() {
                scheduler.execute(callback::onAdShown);
            }

            @Override
            public void onAdLoaded(Object object) {
                scheduler.execute(() -> callback.onAdLoaded(object));
            }

            @Override
            public void onAdFailed(AdError2 error) {
                scheduler.execute(() -> callback.onAdFailed(error));
            }

            @Override
            public void onError(Throwable error) {
                scheduler.execute(() -> callback.onError(error));
            }
        });
    }
}
