package com.elnenia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.BottomNavigationTab;
import com.ashokvarma.bottomnavigation.FixedBottomNavigationTab;
import com.ashokvarma.bottomnavigation.ShiftingBottomNavigationTab;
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

/**
 * Hosts the four tab fragments and routes song, type and author clicks to other screens. Tab
 * position, list index, fragment tag and updateTitle case all follow the same 0 to 3 order, so
 * they must change together.
 */
public class MainActivity extends BaseActivity
  implements BottomNavigationBar.OnTabSelectedListener, HomeFragment.HomeFragmentListener, ListFragment.ListClickListener, SearchFragment.SongClickListener
{
  public BottomNavigationBar bottomNavigationBar;
  /**
   * Must not be null, because refreshFragment hides it before the first real fragment is shown.
   */
  public Fragment currentFragment = new Fragment();
  public FragmentManager fragmentManager;
  public final ArrayList<Fragment> fragments = new ArrayList<>();
  public TextView titleView;

  public int currentIndex = 0;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK. On success the activity restarts with the same intent, so every
    // tab is built again.
    if (resultCode == -1)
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
    if (!ui.ActivityUiUtils.setDarkStatusBarIcons(this)) {
      this.getWindow().setStatusBarColor(1426063360);
    }
    this.titleView = (TextView)this.findViewById(2131231317);
    this.bottomNavigationBar = (BottomNavigationBar)this.findViewById(2131230829);

    this.bottomNavigationBar.a = 1;
    this.bottomNavigationBar.b = 0;
    // Each tab label uses the same string that updateTitle shows for that index, so the title
    // matches the selected tab.
    final BottomNavigationItem mi1 = new BottomNavigationItem(2131558426, this.getString(2131755204));
    mi1.b = 2131558427;
    mi1.c = true;
    mi1.e = 2131034158;
    mi1.f = 2131034162;
    this.bottomNavigationBar.d.add(mi1);
    final BottomNavigationItem mi2 = new BottomNavigationItem(2131558401, this.getString(2131755205));
    mi2.b = 2131558402;
    mi2.c = true;
    mi2.e = 2131034158;
    mi2.f = 2131034162;
    this.bottomNavigationBar.d.add(mi2);
    final BottomNavigationItem mi3 = new BottomNavigationItem(2131558435, this.getString(2131755207));
    mi3.b = 2131558436;
    mi3.c = true;
    mi3.e = 2131034158;
    mi3.f = 2131034162;
    this.bottomNavigationBar.d.add(mi3);
    final BottomNavigationItem mi4 = new BottomNavigationItem(2131558423, this.getString(2131755206));
    mi4.b = 2131558425;
    mi4.c = true;
    mi4.e = 2131034158;
    mi4.f = 2131034162;
    this.bottomNavigationBar.d.add(mi4);

    // build the tabs of the bar for its mode and screen width
    this.bottomNavigationBar.g = 0;
    this.bottomNavigationBar.f = -1;
    ArrayList<BottomNavigationTab> tabs = this.bottomNavigationBar.e;
    tabs.clear();
    ArrayList<BottomNavigationItem> items = this.bottomNavigationBar.d;
    // With no items nothing is built, which also keeps the per-item divisions below from dividing
    // by zero.
    if (!items.isEmpty())
    {
      this.bottomNavigationBar.n.removeAllViews();
      // A value of 0 is resolved from the item count: up to three items give 1, more give 2. A b
      // of 0 then follows from a.
      if (this.bottomNavigationBar.a == 0)
      {
        if (items.size() <= 3)
          this.bottomNavigationBar.a = 1;
        else
          this.bottomNavigationBar.a = 2;
      }
      if (this.bottomNavigationBar.b == 0)
      {
        if (this.bottomNavigationBar.a == 1)
          this.bottomNavigationBar.b = 1;
        else
          this.bottomNavigationBar.b = 2;
      }
      if (this.bottomNavigationBar.b == 1)
      {
        this.bottomNavigationBar.l.setVisibility(8);
        this.bottomNavigationBar.m.setBackgroundColor(this.bottomNavigationBar.k);
      }
      WindowManager windowManager = (WindowManager)this.bottomNavigationBar.getContext().getSystemService("window");
      Point point = new Point();
      windowManager.getDefaultDisplay().getSize(point);
      int screenWidth = point.x;
      int mode = this.bottomNavigationBar.a;
      // Values 1 and 3 build fixed tabs and 2 and 4 build shifting tabs. Only 3 and 4 pass true as
      // the first argument of d.
      if (mode != 1 && mode != 3)
      {
        if (mode == 2 || mode == 4)
        {
          Context context = this.bottomNavigationBar.getContext();
          int itemCount = items.size();
          int minWidth = (int)context.getResources().getDimension(2131100854);
          int itemWidth = (int)context.getResources().getDimension(2131100852);
          // Shifting tabs: count - 1 tabs get itemWidth and one gets activeWidth. Each divisor
          // (count + 0.5, 0.625, 0.75) matches its factor (1.5, 1.625, 1.75), so the row fits the
          // screen. With 4 items on 1080 px in the widest band, itemWidth = 1080 / 4.75 = 227 and
          // activeWidth = 397, and 3 × 227 + 397 = 1078.
          double minWidthValue = minWidth;
          double count = itemCount;
          double countPlusHalf = count + 0.5;
          double maxWidthValue = itemWidth;
          double countPlusThreeQuarters = count + 0.75;
          double maxTotalWidth = maxWidthValue * countPlusThreeQuarters;
          double width = screenWidth;
          int activeWidth;
          if (!(width < minWidthValue * countPlusHalf))
          {
            // Above the maximum row width the widths stop stretching and stay at the dimension
            // value.
            if (width > maxTotalWidth)
            {
              activeWidth = (int)(maxWidthValue * 1.75);
            }
            else
            {
              double countPlusFiveEighths = count + 0.625;
              double minTotalWidth = minWidthValue * countPlusThreeQuarters;
              itemWidth = (int)(width / countPlusHalf);
              activeWidth = (int)(itemWidth * 1.5);
              if (width > minWidthValue * countPlusFiveEighths)
              {
                itemWidth = (int)(width / countPlusFiveEighths);
                activeWidth = (int)(itemWidth * 1.625);
                if (width > minTotalWidth)
                {
                  itemWidth = (int)(width / countPlusThreeQuarters);
                  activeWidth = (int)(itemWidth * 1.75);
                }
              }
            }
          }
          else
          {
            itemWidth = (int)(width / countPlusHalf);
            activeWidth = (int)(itemWidth * 1.5);
          }
          for (BottomNavigationItem item : items)
          {
            ShiftingBottomNavigationTab tab = new ShiftingBottomNavigationTab(this.bottomNavigationBar.getContext());
            this.bottomNavigationBar.d(this.bottomNavigationBar.a == 4, tab, item, itemWidth, activeWidth);
          }
        }
      }
      else
      {
        Context context = this.bottomNavigationBar.getContext();
        int itemCount = items.size();
        context.getResources().getDimension(2131100207);
        int tabWidth = (int)context.getResources().getDimension(2131100206);
        // Fixed tabs share the screen evenly but never exceed the dimension width. For example,
        // 1080 px over 4 items gives 270 each before the cap.
        int evenWidth = screenWidth / itemCount;
        if (evenWidth <= tabWidth)
          tabWidth = evenWidth;
        for (BottomNavigationItem item : items)
        {
          FixedBottomNavigationTab tab = new FixedBottomNavigationTab(this.bottomNavigationBar.getContext());
          this.bottomNavigationBar.d(this.bottomNavigationBar.a == 3, tab, item, tabWidth, tabWidth);
        }
      }
      int tabCount = tabs.size();
      int firstSelected = this.bottomNavigationBar.g;
      // g was set to 0 above, so any non-empty tab list starts with index 0 selected.
      if (tabCount > firstSelected)
        this.bottomNavigationBar.b(firstSelected, true, false, false);
      else if (!tabs.isEmpty())
        this.bottomNavigationBar.b(0, true, false, false);
    }

    this.fragmentManager = this.getSupportFragmentManager();
    // After recreation the manager already holds every fragment that was shown, under its index
    // tag. Reusing them avoids a second copy in the container, and only tabs never opened get new
    // instances.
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
      final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      for (int i = 0; i < this.fragments.size(); ++i) {
        final Fragment fragment = this.fragments.get(i);
        if (i == currentIndex)
          transaction.show(fragment);
        else
          transaction.hide(fragment);
      }
      transaction.commit();
      // Recorded so the next tab switch hides the restored tab.
      this.currentFragment = this.fragments.get(this.currentIndex);
    }
    else
    {
      this.fragments.add(new HomeFragment());
      this.fragments.add(new SearchFragment());
      this.fragments.add(new ListFragment());
      this.fragments.add(new MoreFragment());
      // On a first start only the current tab is added. The others are added on their first
      // selection.
      this.refreshFragment();
    }
    this.bottomNavigationBar.a(this.currentIndex);
    this.bottomNavigationBar.h = this;

    // The shared RateManager is created once with double-checked locking, using the first activity
    // that gets here.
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
    // Reassigned on every create: the dialog needs 5 launches, 3 days since install and 1 day
    // since the last reminder.
    manager.installDaysThreshold = 3;
    manager.launchTimesThreshold = 5;
    manager.remindDays = 1;
    manager.config.showNeutralButton = false;
    manager.forceShow = false;
    Context rateContext = manager.context;
    // The install date is written only while it is still 0, so later launches keep the first
    // value.
    if (rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L)
    {
      SharedPreferences.Editor installEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
      installEditor.putLong("android_rate_install_date", new Date().getTime());
      installEditor.apply();
    }
    // Counts every onCreate, so a configuration change or the restart in onActivityResult also
    // counts as a launch.
    int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
    SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
    launchEditor.putInt("android_rate_launch_times", launchTimes);
    launchEditor.apply();

    // the rate dialog shows once enough launches and days have passed, or always when forced
    RateManager rateManager = RateManager.instance;
    boolean shouldShow;
    if (!rateManager.forceShow)
    {
      Context prefsContext = rateManager.context;
      SharedPreferences ratePreferences = prefsContext.getSharedPreferences("android_rate_pref_file", 0);
      if (ratePreferences.getBoolean("android_rate_is_agree_show_dialog", true)
          && prefsContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= rateManager.launchTimesThreshold)
      {
        long installDate = prefsContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
        // Days convert to ms in int arithmetic: 3 days = 259,200,000 ms. Values up to 24 days stay
        // within int range.
        if (new Date().getTime() - installDate >= rateManager.installDaysThreshold * 24 * 60 * 60 * 1000)
        {
          // With no stored reminder time the value is 0, so this check passes once the install age
          // does.
          long remindDate = prefsContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0L);
          shouldShow = new Date().getTime() - remindDate >= rateManager.remindDays * 24 * 60 * 60 * 1000;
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
      RateManager dialogManager = RateManager.instance;
      // Nothing is shown for an activity that is already finishing.
      if (!isFinishing())
      {
        int sdk = Build.VERSION.SDK_INT;
        // API 21 and 22 get their own theme. A theme of 0 keeps the default dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, sdk == 21 || sdk == 22 ? 2131820834 : 0);
        RateConfig config = dialogManager.config;
        builder.setMessage(getString(2131755185));
        builder.setTitle(getString(2131755188));
        // The dialog can only be closed with one of its buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(2131755187), new RatePositiveClickListener(this));
        // showNeutralButton is set to false above, so here only the positive and negative buttons
        // appear.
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
    // This key must match the one read in onCreate.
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
   * Shows the fragment at currentIndex and hides the previous one. A fragment is added under its
   * index tag only once, so each tab exists once in the container.
   */
  public final void refreshFragment()
  {
    this.updateTitle(this.currentIndex);
    final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
    // Either check means the manager already holds it, so it is only shown.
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
   * Positions outside 0 to 3 leave the title unchanged.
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
