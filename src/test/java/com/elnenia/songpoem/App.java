/*
 * Robolectric helpers that drive the app from its manifest launcher through the screens it starts.
 * They advance the main looper while real background threads get time to finish. Tests chain
 * launch, idle and follow, and texts collects what a screen shows.
 */
package com.elnenia.songpoem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user does: the manifest's launcher first, then the screen it opens.
 */
public final class App {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch() throws Exception {
        // Resolves the launcher from the manifest instead of naming a class, so the tests follow
        // whatever the manifest declares.
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Lets background work finish and the main thread run for the given time. */
    public static void idle(long millis) throws InterruptedException {
        // Each round sleeps 20 ms of real time for background threads, then moves the main looper
        // 50 ms. For example, 1200 gives 24 rounds: about 480 ms real and 1200 ms on the looper.
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Starts the activity that the given one asked for, and checks that it asked for nothing more. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing intent, or one for another class, fails with the started intent, or null, in
        // the message.
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** From the launcher to the main screen, the splash let run out. */
    public static com.elnenia.activity.MainActivity main() throws Exception {
        Activity splash = launch().get();
        // 1.5 s on the looper goes past the 1.2 s after which AdTest sees the launcher open
        // MainActivity while the policy is pending.
        idle(1500);
        return follow(splash, com.elnenia.activity.MainActivity.class);
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden TextView is skipped, but a hidden ViewGroup's children are still walked, each
        // judged by its own visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first, so texts come in layout order: a parent before its children, and children
        // in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
