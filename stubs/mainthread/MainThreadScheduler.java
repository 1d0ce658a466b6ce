package mainthread;

import android.os.Handler;
import android.os.Looper;

import reactive.ObservableScheduler;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): the scheduler that
 * runs tasks on the main thread.
 */
public class MainThreadScheduler implements ObservableScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
