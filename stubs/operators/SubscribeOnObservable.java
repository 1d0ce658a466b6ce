package operators;

import app.callback.AdCallback;
import reactive.ConfigFlowable;
import reactive.ObservableScheduler;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): subscribes to its
 * source on the given scheduler.
 */
public class SubscribeOnObservable<T> implements ConfigFlowable {
    public final ConfigFlowable source;
    public final ObservableScheduler scheduler;

    public SubscribeOnObservable(ConfigFlowable source, ObservableScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(AdCallback callback) {
        scheduler.execute(() -> source.subscribe(callback));
    }
}
