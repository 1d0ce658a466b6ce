package reactive;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): a scheduler that
 * runs a task on its thread.
 */
public interface ObservableScheduler {
    void execute(Runnable task);
}
