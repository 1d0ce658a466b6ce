package mainthread;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): the shared main
 * thread scheduler.
 */
public class SchedulerHolder {
    public static MainThreadScheduler mainThread = new MainThreadScheduler();
}
