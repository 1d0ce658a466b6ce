/*
 * Runs the app's main screen: four tab fragments sit behind a bottom navigation bar, and each
 * fragment's tab position, its index in the fragments list and its fragment tag are the same
 * number. Because of that, selection, restore and the title all key off currentIndex. Tab
 * callbacks set currentIndex and call refreshFragment, which hides the shown fragment and shows
 * the chosen one, adding it the first time. Clicks reported through the fragments' listener
 * interfaces open DetailActivity or ListActivity. Each onCreate also bumps a launch counter in the
 * rate preference file and may show a non-cancelable rate dialog.
 */
package com.elnenia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.elnenia.fragment.MoreFragment;

import fragments.HomeFragment;
import fragments.ListFragment;
import fragments.SearchFragment;

import java.util.ArrayList;
import java.util.Date;

import model.SongPoem;

import rate.RateConfig;
import rate.RateManager;
import rate.RateNegativeClickListener;
import rate.RateNeutralClickListener;
import rate.RatePositiveClickListener;

import app.screens.BaseActivity;

public class MainActivity extends BaseActivity
  implements BottomNavigationBar.OnTabSelectedListener, HomeFragment.HomeFragmentListener, ListFragment.ListClickListener, SearchFragment.SongClickListener
{
  public BottomNavigationBar bottomNavigationBar;
  /**
   * Starts as a bare Fragment that is not in the list, so the first refreshFragment hides that
   * instead of a tab; afterwards it holds fragments.get(currentIndex).
   */
  public Fragment currentFragment = new Fragment();
  public FragmentManager fragmentManager;
  /**
   * Index i holds the fragment for tab i, which is also the tag it is added under; onCreate fills
   * it with four fragments in home, search, list, more order.
   */
  public final ArrayList<Fragment> fragments = new ArrayList<>();
  public TextView titleView;

  /**
   * Selected tab position; saved under STATE_FRAGMENT_SHOW and read back when the activity is
   * recreated.
   */
  public int currentIndex = 0;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // On success the activity restarts with the same intent, so every tab is built again.
    if (resultCode == RESULT_OK)
    {
      Intent intent = this.getIntent();
      finish();
      startActivity(intent);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.setContentView(2131427360);
    ui.ActivityUiUtils.initWindow(this);
    ui.ActivityUiUtils.setTranslucentStatus(this);
    // When dark icons can't be set, a dark status bar at alpha 0x55 (85 of 255, about a third
    // opaque) is used instead.
    if (!ui.ActivityUiUtils.setDarkStatusBarIcons(this)) {
      this.getWindow().setStatusBarColor(0x55000000);
    }
    this.titleView = this.findViewById(2131231317);
    this.bottomNavigationBar = this.findViewById(2131230829);

    this.bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
    this.bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT);
    // Items are added in the same order as the fragments list and updateTitle's cases, with the
    // same title strings, so position 0 to 3 means the same tab everywhere; every item shares one
    // active and one inactive colour.
    final BottomNavigationItem mi1 = new BottomNavigationItem(2131558426, this.getString(2131755204));
    mi1.setInactiveIconResource(2131558427);
    mi1.setActiveColorResource(2131034158);
    mi1.setInActiveColorResource(2131034162);
    this.bottomNavigationBar.addItem(mi1);
    final BottomNavigationItem mi2 = new BottomNavigationItem(2131558401, this.getString(2131755205));
    mi2.setInactiveIconResource(2131558402);
    mi2.setActiveColorResource(2131034158);
    mi2.setInActiveColorResource(2131034162);
    this.bottomNavigationBar.addItem(mi2);
    final BottomNavigationItem mi3 = new BottomNavigationItem(2131558435, this.getString(2131755207));
    mi3.setInactiveIconResource(2131558436);
    mi3.setActiveColorResource(2131034158);
    mi3.setInActiveColorResource(2131034162);
    this.bottomNavigationBar.addItem(mi3);
    final BottomNavigationItem mi4 = new BottomNavigationItem(2131558423, this.getString(2131755206));
    mi4.setInactiveIconResource(2131558425);
    mi4.setActiveColorResource(2131034158);
    mi4.setInActiveColorResource(2131034162);
    this.bottomNavigationBar.addItem(mi4);

    this.bottomNavigationBar.setFirstSelectedPosition(0);
    this.bottomNavigationBar.initialise();

    this.fragmentManager = this.getSupportFragmentManager();
    // After recreation the manager may still hold fragments added earlier, found by their index
    // tags; those are reused so none is added twice, and only missing ones are made new. Example:
    // if only tab 0 had been opened, tag "0" is found and tabs 1 to 3 get new fragments, which
    // refreshFragment adds when they are first selected.
    if (savedInstanceState != null)
    {
      this.currentIndex = savedInstanceState.getInt("STATE_FRAGMENT_SHOW", 0);
      this.fragments.removeAll(this.fragments);
      Fragment homeFragment = this.fragmentManager.findFragmentByTag(String.valueOf(0));
      Fragment searchFragment = this.fragmentManager.findFragmentByTag(String.valueOf(1));
      Fragment listFragment = this.fragmentManager.findFragmentByTag(String.valueOf(2));
      Fragment moreFragment = this.fragmentManager.findFragmentByTag(String.valueOf(3));
      if (homeFragment == null)
        homeFragment = new HomeFragment();
      if (searchFragment == null)
        searchFragment = new SearchFragment();
      if (listFragment == null)
        listFragment = new ListFragment();
      if (moreFragment == null)
        moreFragment = new MoreFragment();
      this.fragments.add(homeFragment);
      this.fragments.add(searchFragment);
      this.fragments.add(listFragment);
      this.fragments.add(moreFragment);
      this.updateTitle(this.currentIndex);
      // One transaction shows the saved tab and hides the other three.
      final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      for (int i = 0; i < this.fragments.size(); ++i) {
        final Fragment fragment = this.fragments.get(i);
        if (i == currentIndex)
          transaction.show(fragment);
        else
          transaction.hide(fragment);
      }
      transaction.commit();
      this.currentFragment = this.fragments.get(this.currentIndex);
    }
    else
    {
      this.fragments.add(new HomeFragment());
      this.fragments.add(new SearchFragment());
      this.fragments.add(new ListFragment());
      this.fragments.add(new MoreFragment());
      this.refreshFragment();
    }
    // Selecting before the listener is set keeps this activity's tab callbacks from running for
    // the initial selection, whose fragment is already shown.
    this.bottomNavigationBar.selectTab(this.currentIndex);
    this.bottomNavigationBar.setTabSelectedListener(this);

    // One RateManager is shared; it is made on the first onCreate, and its thresholds and flags
    // are set again on every onCreate.
    if (RateManager.instance == null)
    {
      synchronized (RateManager.class)
      {
        if (RateManager.instance == null)
        {
          RateManager.instance = new RateManager(this);
        }
      }
    }
    RateManager manager = RateManager.instance;
    manager.installDaysThreshold = 3;
    manager.launchTimesThreshold = 5;
    manager.remindDays = 1;
    manager.config.showNeutralButton = false;
    manager.forceShow = false;
    Context rateContext = manager.context;
    // The install date is written only when absent (0), so it keeps the first launch's time.
    if (rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L)
    {
      SharedPreferences.Editor installEditor = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
      installEditor.putLong("android_rate_install_date", new Date().getTime());
      installEditor.apply();
    }
    // Counted on every onCreate, which also runs on recreation and after the restart in
    // onActivityResult.
    int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
    SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
    launchEditor.putInt("android_rate_launch_times", launchTimes);
    launchEditor.apply();

    // the rate dialog shows once enough launches and days have passed, or always when forced
    boolean shouldShow;
    if (!manager.forceShow)
    {
      SharedPreferences ratePreferences = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE);
      // Needs the agree flag (true unless stored false) and at least launchTimesThreshold
      // launches: with 5, the fifth onCreate is the first that can pass.
      if (ratePreferences.getBoolean("android_rate_is_agree_show_dialog", true)
          && rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= manager.launchTimesThreshold)
      {
        long installDate = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0L);
        // 3 days is 3 × 86,400,000 = 259,200,000 ms since the stored install date.
        if (new Date().getTime() - installDate >= manager.installDaysThreshold * 24 * 60 * 60 * 1000)
        {
          // With no remind time stored it reads 0, so the elapsed time is the full epoch time and
          // the test passes; otherwise remindDays 1 needs 86,400,000 ms to have passed since that
          // time.
          long remindDate = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_remind_interval", 0L);
          shouldShow = new Date().getTime() - remindDate >= manager.remindDays * 24 * 60 * 60 * 1000;
        }
        else
        {
          shouldShow = false;
        }
      }
      else
      {
        shouldShow = false;
      }
    }
    else
    {
      shouldShow = true;
    }
    if (shouldShow)
    {
      // Skips the dialog on an activity that is finishing.
      if (!isFinishing())
      {
        int sdk = Build.VERSION.SDK_INT;
        // A theme is passed only on API 21 and 22; elsewhere 0 makes the builder use its default
        // dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, sdk == Build.VERSION_CODES.LOLLIPOP || sdk == Build.VERSION_CODES.LOLLIPOP_MR1 ? 2131820834 : 0);
        RateConfig config = manager.config;
        builder.setMessage(getString(2131755185));
        builder.setTitle(getString(2131755188));
        // Not cancelable, so it closes only through a button; the neutral one is skipped here
        // because showNeutralButton was set false above.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(2131755187), new RatePositiveClickListener(this));
        if (config.showNeutralButton)
        {
          builder.setNeutralButton(getString(2131755184), new RateNeutralClickListener(this));
        }
        builder.setNegativeButton(getString(2131755186), new RateNegativeClickListener(this));
        builder.create().show();
      }
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState)
  {
    // Saved before super so the bundle carries the index that onCreate restores, with 0 as its
    // default.
    outState.putInt("STATE_FRAGMENT_SHOW", this.currentIndex);
    super.onSaveInstanceState(outState);
  }

  public void onTabSelected(int position)
  {
    this.currentIndex = position;
    this.refreshFragment();
  }

  public void onTabReselected(int position)
  {
    // Reselecting runs the same path, hiding and reshowing the current fragment.
    this.currentIndex = position;
    this.refreshFragment();
  }

  public void onTabUnselected(int position)
  {
  }

  @Override
  public final void onSongSelected(SongPoem songPoem)
  {
    Intent intent = new Intent(this, DetailActivity.class);
    // SongPoem goes in as an extra under this key, so it must be Serializable or Parcelable for
    // this putExtra call to compile.
    intent.putExtra("com.elnenia.songpoem", songPoem);
    this.startActivity(intent);
  }

  @Override
  public final void onTypeSelected(String type)
  {
    // ListActivity must read these exact keys: search kind 2 with "co.zhima.type", kind 1 with
    // "com.elnenia.author".
    Intent intent = new Intent(this, ListActivity.class);
    intent.putExtra("com.elnenia.search", 2);
    intent.putExtra("co.zhima.type", type);
    this.startActivity(intent);
  }

  @Override
  public final void onAuthorSelected(String author)
  {
    Intent intent = new Intent(this, ListActivity.class);
    intent.putExtra("com.elnenia.search", 1);
    intent.putExtra("com.elnenia.author", author);
    this.startActivity(intent);
  }

  /**
   * Shows fragments.get(currentIndex) in one transaction. A fragment is added to the container
   * only once, under its index as tag, so onCreate's restore can find it; later calls just hide
   * and show. Example: on first launch at index 0, it hides the bare starting Fragment and adds
   * the home fragment with tag "0".
   */
  public final void refreshFragment()
  {
    this.updateTitle(this.currentIndex);
    final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
    // Checking both the list entry and the tag keeps a fragment that is already in the manager
    // from being added twice.
    if (this.fragments.get(this.currentIndex).isAdded() || this.fragmentManager.findFragmentByTag(String.valueOf(this.currentIndex)) != null)
    {
      transaction.hide(this.currentFragment).show(this.fragments.get(this.currentIndex));
    }
    else
    {
      transaction.hide(this.currentFragment).add(2131231006, this.fragments.get(this.currentIndex), String.valueOf(this.currentIndex));
      transaction.show(this.fragments.get(this.currentIndex));
    }
    this.currentFragment = this.fragments.get(this.currentIndex);
    transaction.commit();
  }

  /**
   * Positions outside 0 to 3 leave the title as it was.
   */
  public final void updateTitle(final int position)
  {
    switch (position)
    {
      case 0: this.titleView.setText(this.getString(2131755204)); break;
      case 1: this.titleView.setText(this.getString(2131755205)); break;
      case 2: this.titleView.setText(this.getString(2131755207)); break;
      case 3: this.titleView.setText(this.getString(2131755206)); break;
    }
  }
}
