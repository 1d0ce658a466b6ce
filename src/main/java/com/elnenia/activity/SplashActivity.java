/*
 * Shows the launch screen, then either shows a splash ad or jumps to MainActivity after a delay.
 * onCreate counts launches and fetches the ad configuration off the main thread for
 * SplashAdCallback. It then either schedules a 1 s jump or checks the cached ad, whose message 100
 * may request a splash ad. The routes end by sending message 1 to jumpHandler, and hasJumped
 * limits that to one start of MainActivity. canJump is cleared in onPause and set in onResume and
 * onADDismissed, so the jump after an ad waits until the activity is in the foreground.
 */
package com.elnenia.activity;

import adconfig.AdConfigHolder;

import ads.AdCacheManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.orangestudio.adlibrary.model.bean.AdTotalBean;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.elnenia.songpoem.R;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import lock.AdConfigLock;

import app.screens.BaseActivity;
import app.screens.SplashAdCallback;

import util.ChannelUtils;
import util.PolicyUtil;

public class SplashActivity extends BaseActivity implements SplashADListener
{
  /**
   * Minimum time in ms from the ad request to the jump when no ad comes; used in onNoAD.
   */
  public final int splashDelay = 2000;

  /**
   * Set after the first jump, so later message 1 arrivals from onResume, onADDismissed, onNoAD or
   * a delayed fallback do nothing.
   */
  public boolean hasJumped = false;
  public boolean canJump = false;
  public long adRequestTime = 0;

  public ViewGroup adContainer;

  public LinearLayout mainLayout;
  public LinearLayout skipLayout;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  @SuppressLint("HandlerLeak")
  public final Handler jumpHandler = new Handler()
  {
    @Override
    public void handleMessage(Message msg)
    {
      switch (msg.what)
      {
        case 1:
          if (!SplashActivity.this.hasJumped)
          {
            SplashActivity.this.startActivity(
                new Intent(SplashActivity.this, MainActivity.class));
            SplashActivity.this.finish();
            SplashActivity.this.hasJumped = true;
          }
          break;
        // Message 100 carries the cached AdTotalBean from checkAdAndJump.
        case 100:
          AdTotalBean adBean = (AdTotalBean) msg.obj;
          String channel = ChannelUtils.getChannel(SplashActivity.this);
          // Defaults to true, so with nothing stored the ad is skipped and the fallback runs.
          boolean showPolicyOnce = android.preference.PreferenceManager.
              getDefaultSharedPreferences(SplashActivity.this)
              .getBoolean("show_policy_dialog_for_once", true);
          if (AdCacheManager
              .canShowAd(SplashActivity.this, adBean, "splash", channel)
              && !showPolicyOnce)
          {
            showSplashAd(SplashActivity.this, adContainer,
                SplashActivity.this);
          }
          else
          {
            mainLayout.setVisibility(View.VISIBLE);
            skipLayout.setVisibility(View.GONE);
            jumpHandler.sendEmptyMessageDelayed(1, 1000);
          }
          break;
      }
    }
  };

  @Override public final void onDestroy()
  {
    super.onDestroy();
    // Cancels a jump still pending from onNoAD or the 1 s delay.
    mainHandler.removeCallbacksAndMessages(null);
    jumpHandler.removeCallbacksAndMessages(null);
  }

  @Override public final void onResume()
  {
    super.onResume();
    if (canJump)
    {
      // The first resume finds canJump false and only sets it; a later resume that finds it
      // already true means an ad was dismissed while paused, so the jump runs now.
      jumpHandler.sendEmptyMessage(1);
    }
    canJump = true;
  }

  @Override public final boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Returning true consumes Back and Home, so Back can't leave the splash before the jump.
    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
    {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public final void onADClicked()
  {
  }

  @Override public final void onADDismissed()
  {
    // Trace: an ad dismissed while resumed finds canJump true and jumps; one dismissed while
    // paused finds it false and sets it true, and the next onResume jumps.
    if (canJump)
    {
      jumpHandler.sendEmptyMessage(1);
    }
    else
    {
      canJump = true;
    }
  }

  @Override public final void onADExposure()
  {
  }

  @Override public final void onADLoaded(long expireTimestamp)
  {
  }

  @Override public final void onADPresent()
  {
    // INVISIBLE keeps the layout's space while the ad is shown over it.
    mainLayout.setVisibility(View.INVISIBLE);
  }

  @Override public final void onADTick(long millisUntilFinished)
  {
  }

  @Override public final void onNoAD(AdError error)
  {
    // Example: a failure 500 ms after the request waits 1500 ms more; a failure after 2500 ms
    // jumps at once.
    long passTime = System.currentTimeMillis() - adRequestTime;
    long delay = passTime > splashDelay ? 0 : splashDelay - passTime;
    mainHandler.postDelayed(new Runnable()
    {
      @Override public void run()
      {
        jumpHandler.sendEmptyMessage(1);
      }
    }, delay);
  }

  @Override public final void onPause()
  {
    super.onPause();
    canJump = false;
  }

  @Override public final void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    // Counts every onCreate in the default preferences.
    SharedPreferences
        mySharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(this);
    int startupCount =
        mySharedPreferences.getInt("startupcount", 0);
    SharedPreferences.Editor editor =
        PreferenceManager.getDefaultSharedPreferences(this).edit();
    editor.putInt("startupcount", ++startupCount);
    editor.apply();

    adContainer = findViewById(R.id.splash_container);
    mainLayout = findViewById(R.id.main_layout);
    skipLayout = findViewById(R.id.skip_view);

    SharedPreferences sharedPreferences =
        getSharedPreferences("android_huawei_pref_file",
            Context.MODE_PRIVATE);
    long installDate =
        sharedPreferences.getLong("android_huawei_install_date", 0);
    // Written only once, so it keeps the first launch's time.
    if (installDate == 0)
    {
      SharedPreferences.Editor sharedPreferencesEditor =
          getSharedPreferences("android_huawei_pref_file",
              Context.MODE_PRIVATE).edit();
      sharedPreferencesEditor
          .putLong("android_huawei_install_date", new Date().getTime());
      sharedPreferencesEditor.apply();
    }

    SharedPreferences sharedPreferences2 =
        getSharedPreferences("android_huawei_pref_file",
            Context.MODE_PRIVATE);
    int launchTimes =
        sharedPreferences2.getInt("android_huawei_launch_times", 0) + 1;

    SharedPreferences.Editor sharedPreferences2Editor =
        getSharedPreferences("android_huawei_pref_file",
            Context.MODE_PRIVATE).edit();
    sharedPreferences2Editor.putInt("android_huawei_launch_times",
        launchTimes);
    sharedPreferences2Editor.apply();
    // Immersive full-screen layout with the navigation bar hidden, plus a transparent status bar
    // below.
    getWindow().getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    getWindow().setStatusBarColor(Color.TRANSPARENT);

    // The config service is created once and shared through AdConfigHolder.
    if (AdConfigHolder.service == null)
    {
      synchronized (AdConfigLock.class)
      {
        AdConfigHolder.service = AdConfigHolder.provider.get();
      }
    }
    Observable<AdTotalBean> configSource =
        AdConfigHolder.service.getConfig("zhima_songpoem/config_ad3.json");
    // The next lines build by hand what
    // subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) would: the request
    // runs on the IO scheduler, and SplashAdCallback gets the result on the main thread; the null
    // and size checks repeat the library's own argument checks.
    Scheduler ioScheduler = Schedulers.io();
    if (ioScheduler == null)
    {
      throw new NullPointerException("scheduler is null");
    }
    ObservableSubscribeOn<AdTotalBean> subscribeOn =
        new ObservableSubscribeOn<>(configSource, ioScheduler);
    Scheduler mainScheduler = AndroidSchedulers.mainThread();
    if (mainScheduler == null)
    {
      throw new NullPointerException("scheduler == null");
    }
    int bufferSize = Flowable.bufferSize();
    if (bufferSize <= 0)
    {
      throw new IllegalArgumentException(
          "bufferSize > 0 required but it was " + bufferSize);
    }
    new ObservableObserveOn<>(subscribeOn, mainScheduler, false, bufferSize)
        .subscribe(new SplashAdCallback(this));

    String channel = ChannelUtils.getChannel(this);
    // For the five listed channel names, while the policy is not accepted, no ad is considered and
    // the screen jumps after 1 s; other channels, and accepted ones, go through checkAdAndJump.
    if (("huawei".equals(channel) || "vivo".equals(channel) ||
        "xiaomi".equals(channel) || "honor".equals(channel) ||
        "oppo".equals(channel)) && !PolicyUtil.isPolicyAccepted(this))
    {
      mainLayout.setVisibility(View.VISIBLE);
      skipLayout.setVisibility(View.GONE);
      jumpHandler.sendEmptyMessageDelayed(1, 1000);
    }
    else
    {
      checkAdAndJump();
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode,
                                               String[] permissions,
                                               int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Requests the splash ad whatever the permission result.
    showSplashAd(this, adContainer, this);
  }

  public final void showSplashAd(Activity activity, ViewGroup container,
                                 SplashADListener splashADListener)
  {
    // Request time feeds onNoAD's minimum-delay calculation.
    adRequestTime = System.currentTimeMillis();
    String appId = "YOUR_SPLASH_AD_ID";
    new SplashAD(activity, appId, splashADListener, 4000)
        .fetchAndShowIn(container);
  }

  /**
   * A cached ad bean is sent as message 100 to jumpHandler; no bean, or any exception while
   * reading it, falls back to the plain screen with a jump after 1000 ms.
   */
  public final void checkAdAndJump()
  {
    try
    {
      AdTotalBean adBean = AdCacheManager.getCachedAd(this);
      if (adBean != null)
      {
        Message msg = new Message();
        msg.what = 100;
        msg.obj = adBean;
        jumpHandler.sendMessage(msg);
      }
      else
      {
        mainLayout.setVisibility(View.VISIBLE);
        skipLayout.setVisibility(View.GONE);
        jumpHandler.sendEmptyMessageDelayed(1, 1000);
      }
    }
    catch (Exception e)
    {
      mainLayout.setVisibility(View.VISIBLE);
      skipLayout.setVisibility(View.GONE);
      jumpHandler.sendEmptyMessageDelayed(1, 1000);
    }
  }
}
