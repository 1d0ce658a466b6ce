package schedulers;

import reactive.ObservableScheduler;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): the background
 * scheduler: each task runs on a new daemon thread.
 */
public class IoSchedulerProvider {
    public static ObservableScheduler scheduler = task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        thread.start();
    };
}
