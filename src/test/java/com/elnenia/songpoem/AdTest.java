/*
 * Robolectric tests for the ad flow: the ad config saved in default preferences, when the splash
 * and detail screens ask for ads, and how results from the config request replace the saved entry.
 * Each test starts from cleared preferences, a fresh AdConfigService provider and reset RxJava
 * hooks, so a scheduler override or stub service from one test cannot leak into the next. The
 * policy flag saved with each config decides acceptance: true means the policy is still pending.
 */
package com.elnenia.songpoem;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.elnenia.activity.DetailActivity;
import com.elnenia.activity.MainActivity;
import com.elnenia.activity.SplashActivity;
import com.google.gson.Gson;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfigHolder;
import adconfig.AdConfigService;
import app.screens.AdSaveCallback;
import app.screens.SplashAdCallback;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import model.SongPoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * The preferences key under which the last accepted ad config JSON is kept.
     */
    private static final String KEY = "ad_saved_entity";
    /**
     * Minimal configs with one slot each and versionCode 1; deliveredConfigIsSavedOnlyWhenAccepted
     * shows that versionCode 0 is not saved.
     */
    private static final String SPLASH = "{\"versionCode\":1,\"slots\":{\"splash\":[\"official\"]}}";
    private static final String INTERSTITIAL = "{\"versionCode\":1,\"slots\":{\"interstitial\":[\"official\"]}}";

    private SharedPreferences prefs;

    @Before
    public void reset() {
        // Drops any stub service, so the next request gets a service built through the provider.
        AdConfigHolder.service = null;
        AdConfigHolder.provider = AdConfigService::new;
        RxJavaPlugins.reset();
        prefs = PreferenceManager.getDefaultSharedPreferences(App.context());
        // commit rather than apply, so the clear is written before the test reads preferences.
        prefs.edit().clear().commit();
    }

    @After
    public void restore() {
        RxJavaPlugins.reset();
    }

    private void save(String config, boolean policyPending) {
        // Passing true leaves the policy pending; PolicyUtil treats only a stored false as
        // accepted.
        prefs.edit().putString(KEY, config).putBoolean("show_policy_dialog_for_once", policyPending).commit();
    }

    private static AdTotalBean bean(String json) {
        return new Gson().fromJson(json, AdTotalBean.class);
    }

    @Test
    public void configRequestOnStartEndsOnMainThreadAndClearsSavedConfig() throws Exception {
        save(SPLASH, true);
        // The request is held, then run off the main thread: its clearing must wait for the main looper.
        List<Runnable> io = new ArrayList<>();
        // Every IO task is collected in the list instead of being run, so the test chooses when
        // the request executes and on which thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        App.launch();
        // Launching schedules exactly one IO task, which is the config request.
        assertEquals(1, io.size());
        Thread request = new Thread(io.get(0));
        request.start();
        // join waits until the request's background part has finished.
        request.join();
        // Still unchanged, because the result reaches the preferences only once the main looper
        // handles it.
        assertEquals(SPLASH, prefs.getString(KEY, null));
        App.idle(100);
        // After the main looper runs, the saved config has been replaced by an empty string.
        assertEquals("", prefs.getString(KEY, null));
    }

    @Test
    public void splashAdIsAskedForOnlyAfterPolicyAndNoAdWaitsOutTwoSeconds() throws Exception {
        // First launch, with the policy pending: after 1.2 s the launcher goes straight on to
        // MainActivity.
        save(SPLASH, true);
        Activity appScreen = App.launch().get();
        App.idle(1200);
        App.follow(appScreen, MainActivity.class);

        // Second launch, with the policy accepted: the splash screen stays up and waits for the
        // ad.
        save(SPLASH, false);
        SplashActivity splash = (SplashActivity) App.launch().get();
        App.idle(1200);
        // At 1.2 s nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        App.idle(1100);
        // At 2.3 s in total, 1200 plus 1100, the splash has given up on the ad and opened
        // MainActivity.
        App.follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        App.idle(2000);
        // Two more seconds start nothing, so the fallback runs only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void deliveredConfigIsSavedOnlyWhenAccepted() {
        // The same shape as SPLASH, but with versionCode 0.
        String v0 = "{\"versionCode\":0,\"slots\":{\"splash\":[\"official\"]}}";
        SplashAdCallback splash = new SplashAdCallback(Robolectric.buildActivity(SplashActivity.class).get());
        splash.onNext(bean(v0));
        // The default value shows that nothing was written for the version 0 config.
        assertEquals("none", prefs.getString(KEY, "none"));
        splash.onNext(bean(SPLASH));
        // An accepted config is stored as Gson's serialization of the parsed bean, not as the raw
        // input string.
        assertEquals(new Gson().toJson(bean(SPLASH)), prefs.getString(KEY, null));
        splash.onError(new Exception());
        // An error writes an empty string over the saved config.
        assertEquals("", prefs.getString(KEY, null));

        AdSaveCallback detail = new AdSaveCallback(Robolectric.buildActivity(DetailActivity.class).get());
        detail.onNext(bean(SPLASH));
        // The detail callback ignores a config without an interstitial slot, so the empty string
        // left by the error stays.
        assertEquals("", prefs.getString(KEY, null));
        detail.onNext(bean(INTERSTITIAL));
        assertEquals(new Gson().toJson(bean(INTERSTITIAL)), prefs.getString(KEY, null));
        detail.onError(new Exception());
        assertEquals("", prefs.getString(KEY, null));
    }

    /**
     * Builds a DetailActivity through its full lifecycle, with one poem as the intent extra under
     * the package-name key.
     */
    private DetailActivity detail() {
        Intent intent = new Intent(App.context(), DetailActivity.class)
                .putExtra("com.elnenia.songpoem", new SongPoem("浣溪沙", "晏殊", "词", "一曲新词酒一杯。", "", "", "", 1, 0));
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailRequestsInterstitialOnlyWhenSlotIsOnAndPolicyAccepted() {
        // A server that never answers, so no request clears the config saved for the next activity.
        AdConfigHolder.service = new AdConfigService() {
            @Override
            public Observable<AdTotalBean> getConfig(String path) {
                return Observable.never();
            }
        };
        save(INTERSTITIAL, false);
        // Interstitial slot on and policy accepted: an ad object is built.
        assertNotNull(detail().interstitialAd);
        save(INTERSTITIAL, true);
        // The same slot with the policy pending: no ad object.
        assertNull(detail().interstitialAd);
        save(SPLASH, false);
        // Policy accepted but only a splash slot: no ad object.
        assertNull(detail().interstitialAd);
    }
}
