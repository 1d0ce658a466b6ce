/*
 * Checks the start-up path and tab state of the main screen. SplashActivity counts the start,
 * opens MainActivity once after a delay and finishes. This holds even when the splash screen is
 * recreated before the delay ends. MainActivity keeps its title and tab fragments across
 * recreation.
 */
package com.elnenia.songpoem;

import android.app.Activity;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.elnenia.activity.MainActivity;
import com.elnenia.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreenOnceAfterASecond() throws Exception {
        Activity splash = App.launch().get();
        assertTrue(splash instanceof SplashActivity);
        // This first launch raises startupcount from unset to 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(splash).getInt("startupcount", 0));
        App.idle(500);
        // Nothing is started after the first 500 of idling, the main screen is started after a
        // further 1000, and a further 2000 starts nothing more, so the jump fires once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        App.idle(1000);
        MainActivity main = App.follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        App.idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        TextView title = main.findViewById(R.id.tv_title);
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        System.out.println("Main screen: title " + title.getText() + ", tabs " + App.texts(bar));
        assertEquals("宋词", title.getText().toString());
        assertEquals(Arrays.asList("宋词", "搜索", "分类", "更多"), App.texts(bar));
    }

    @Test
    public void splashRecreatedBeforeItsJumpOpensMainScreenOnce() throws Exception {
        // Recreating before the jump must not lead to two starts: after 1500 exactly one main
        // screen is started and no second one.
        Activity splash = App.launch().recreate().get();
        App.idle(1500);
        App.follow(splash, MainActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void titleFollowsTabAndTabsComeBackAfterRecreation() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        TextView title = main.findViewById(R.id.tv_title);
        bar.selectTab(2);
        App.idle(100);
        assertEquals("分类", title.getText().toString());
        bar.selectTab(0);
        bar.selectTab(2);
        App.idle(100);
        // Tab 1 was never shown, so only fragments "0" and "2" exist, and going back to tab 2
        // hides "0" rather than removing it.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());

        // After recreation, the title, both fragments and which one is hidden all come back.
        MainActivity restored = controller.recreate().get();
        assertEquals("分类", ((TextView) restored.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, restored.getSupportFragmentManager().getFragments().size());
        assertTrue(restored.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        assertTrue(restored.getSupportFragmentManager().findFragmentByTag("2").isVisible());
    }
}
