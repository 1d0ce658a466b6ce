/*
 * Exercises the More tab of the main screen and the screens it leads to: font size, the policy and
 * terms pages, share, rate, feedback, the personalised-ad switch, the sudoku row and the rate
 * dialog shown on launch. Most tests build MainActivity, open tab 3 through moreTab, click a row
 * through tap, and then read the intent that the shadow activity recorded as started. App and test
 * pass state to each other through shared preferences in three files: the default file, the font
 * file and the rate file. Tests write these files before building an activity and read them back
 * after acting. Static fields that would outlive a test are cleared in reset before each one.
 */
package com.elnenia.songpoem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.elnenia.activity.FontSizeSetActivity;
import com.elnenia.activity.MainActivity;
import com.elnenia.activity.PrivacyPolicyActivity;
import com.elnenia.activity.TermsActivity;
import com.elnenia.widget.CustomSeekbar;
import com.qq.e.comm.managers.setting.GlobalSetting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import java.lang.reflect.Field;
import rate.RateManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    @Before
    public void reset() {
        // The manager is kept in a static field, so without clearing it a later test would reuse
        // one built from an earlier test's rate preferences.
        RateManager.instance = null;
        // Put back to -1 so the switch test can check that the value stays untouched until the
        // switch is first clicked.
        GlobalSetting.personalizedState = -1;
    }

    /**
     * This default file holds the keys the More tab reads here: PersonalizedState, ad_saved_entity
     * and show_policy_dialog_for_once.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.context());
    }

    /**
     * The font screen stores key_font_size in this separate file.
     */
    private static SharedPreferences fontPrefs() {
        return App.context().getSharedPreferences("font_size_pref_file", 0);
    }

    /**
     * Selecting the tab only queues the fragment transaction. Idling the main looper commits it,
     * and only then can the fragment tagged "3" be found; requireView throws if that fragment has
     * no view.
     */
    private static View moreTab(MainActivity main) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("3").requireView();
    }

    /**
     * Idles after the click so that work the click posts to the main thread, such as a started
     * activity or a shown dialog, has run before the caller checks.
     */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the font bar to position 0, 1 or 2 and returns the preview's text size in dp. */
    private static float slide(FontSizeSetActivity font, int position) {
        CustomSeekbar bar = font.findViewById(R.id.customSeekBar);
        // Maps the position onto the bar's width: with a 600-pixel bar, position 0 gives x 0,
        // position 1 gives 300 and position 2 gives 600, the right end.
        float x = bar.getWidth() * position / 2f;
        // A down and an up at the same point act as a tap on that spot; a y of 10 only has to fall
        // inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        TextView example = font.findViewById(R.id.tv_example);
        // getTextSize is in pixels, so dividing by density gives dp. For example, 27.3 px at
        // density 1.5 is 18.2 dp, which is 14 * 1.3.
        return example.getTextSize() / font.getResources().getDisplayMetrics().density;
    }

    @Test
    public void fontSizeRowChangesScaleAndMainRestartsWithIt() throws Exception {
        MainActivity main = App.main();
        tap(moreTab(main), R.id.font_size_layout);
        // The row starts the font screen for a result, so the request is read here rather than a
        // plain started intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FontSizeSetActivity.class.getName(), request.intent.getComponent().getClassName());
        // Only the low 16 bits of the request code are compared, so anything packed above them
        // does not affect the check; the low part must be 1.
        assertEquals(1, request.requestCode & 0xffff);
        FontSizeSetActivity font = Robolectric.buildActivity(FontSizeSetActivity.class, request.intent).setup().get();
        // With no stored scale, the bar starts at its middle position, 1.
        assertEquals(1, ((CustomSeekbar) font.findViewById(R.id.customSeekBar)).progress);
        // Position 2 is the largest step: 14 dp times 1.3 gives 18.2 dp in the preview.
        assertEquals(14 * 1.3f, slide(font, 2), 0.01f);
        tap(font.getWindow().getDecorView(), R.id.back_btn);
        assertTrue(font.isFinishing());
        // Leaving with a changed scale reports RESULT_OK, and by then the screen has saved 1.3 in
        // the font file.
        assertEquals(Activity.RESULT_OK, shadowOf(font).getResultCode());
        assertEquals(1.3f, fontPrefs().getFloat("key_font_size", 0), 0);
        // Handing the result back is what makes main finish and start itself again with an equal
        // intent; filterEquals compares action, data, type, class and categories, but not extras.
        shadowOf(main).receiveResult(request.intent, shadowOf(font).getResultCode(), null);
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertTrue(main.getIntent().filterEquals(restart));
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The rebuilt main screen carries the saved 1.3 as the font scale of its configuration.
        assertEquals(1.3f, again.getResources().getConfiguration().fontScale, 0);
    }

    @Test
    public void fontScreenMarksStoredScaleAndKeepsAnUnchangedOneUnstored() {
        // Each stored value is paired with the bar position it should mark. The steps 0.85, 1.0
        // and 1.3 map to positions 0, 1 and 2, while 1.15 matches no step and falls back to 0.
        float[] stored = {0.85f, 1.0f, 1.3f, 1.15f};
        int[] marked = {0, 1, 2, 0};
        for (int i = 0; i < stored.length; i++) {
            fontPrefs().edit().putFloat("key_font_size", stored[i]).commit();
            FontSizeSetActivity font = Robolectric.buildActivity(FontSizeSetActivity.class).setup().get();
            assertEquals(marked[i], ((CustomSeekbar) font.findViewById(R.id.customSeekBar)).progress);
        }

        // With the key removed, the screen starts at position 1, so sliding away and then back to
        // 1 ends on the starting scale.
        fontPrefs().edit().clear().commit();
        FontSizeSetActivity font = Robolectric.buildActivity(FontSizeSetActivity.class).setup().get();
        assertEquals(14 * 0.85f, slide(font, 0), 0.01f);
        assertEquals(14 * 1.3f, slide(font, 2), 0.01f);
        assertEquals(14f, slide(font, 1), 0.01f);
        // Leaving on the scale it started with gives RESULT_CANCELED and writes nothing, so the
        // key stays absent.
        font.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(font).getResultCode());
        assertFalse(fontPrefs().contains("key_font_size"));
    }

    @Test
    public void policyRowsOpenTheirPagesWhoseSupportLinkWritesMail() throws Exception {
        MainActivity main = App.main();
        View more = moreTab(main);
        // Both rows are tapped from the same More view, and App.follow is called after each tap to
        // pick up the screen that tap started.
        tap(more, R.id.privacy_policy_layout);
        Activity privacy = App.follow(main, PrivacyPolicyActivity.class);
        tap(more, R.id.terms_layout);
        Activity terms = App.follow(main, TermsActivity.class);

        assertEquals("https://data.poetry-app.example/common/privacy_policy_songpoem.html", shadowOf(page(privacy)).getLastLoadedUrl());
        assertEquals("http://data.poetry-app.example/common/eula.html", shadowOf(page(terms)).getLastLoadedUrl());
        for (Activity screen : new Activity[]{privacy, terms}) {
            WebView web = page(screen);
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "js://webview"));
            Intent mail = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:support@mail.example", mail.getDataString());
            assertEquals("【宋词】联系开发者", mail.getStringExtra(Intent.EXTRA_SUBJECT));

            // The page's progress bar is the WebView's first child, so the test reaches it by
            // index.
            ProgressBar bar = (ProgressBar) web.getChildAt(0);
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
            assertEquals(40, bar.getProgress());
            // At 40 the bar shows that value; at 100 the bar is hidden.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            assertEquals(View.GONE, bar.getVisibility());
        }
    }

    private static WebView page(Activity screen) {
        return screen.findViewById(R.id.mWebView);
    }

    @Test
    public void privacyPageFollowsChannelAndOtherLinksStayInThePage() {
        // Sets the channel meta-data in the app's package info before the page is built, so the
        // privacy page picks the address for that channel.
        shadowOf(App.context().getPackageManager()).getInternalMutablePackageInfo(App.context().getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "vivo");
        Activity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("https://data.poetry-app.example/common/privacy_policy_songpoem_vivo.html", shadowOf(page(privacy)).getLastLoadedUrl());

        Activity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        for (Activity screen : new Activity[]{privacy, terms}) {
            WebView web = page(screen);
            // The page does not take over an ordinary link (returns false), so the WebView loads
            // it itself.
            assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://data.poetry-app.example/x.html"));
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "js://close"));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void moreRowsShareRateMailAndSwitchPersonalisedAds() throws Exception {
        MainActivity main = App.main();
        View more = moreTab(main);
        tap(more, R.id.share_layout);
        // Share wraps its send intent in a chooser, and the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_summary), share.getStringExtra(Intent.EXTRA_TEXT));

        tap(more, R.id.rate_layout);
        assertEquals("market://details?id=com.elnenia.songpoem", shadowOf(main).getNextStartedActivity().getDataString());
        tap(more, R.id.feedback_layout);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("【宋词】意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        tap(more, R.id.beian_layout);
        Intent beian = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, beian.getAction());
        assertEquals("https://beian.miit.gov.cn/", beian.getDataString());
        tap(more, R.id.favour_layout);
        // The favour row starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        Switch person = more.findViewById(R.id.tb_person);
        // The switch starts on when PersonalizedState has never been written, and the field stays
        // at -1 until the switch is clicked.
        assertTrue(person.isChecked());
        assertEquals(-1, GlobalSetting.personalizedState);
        // Turning the switch off stores false and sets personalizedState to 1. Turning it back on
        // stores true and sets 0, so the field always holds the inverse of the switch.
        person.performClick();
        assertFalse(prefs().getBoolean("PersonalizedState", true));
        assertEquals(1, GlobalSetting.personalizedState);
        person.performClick();
        assertTrue(prefs().getBoolean("PersonalizedState", false));
        assertEquals(0, GlobalSetting.personalizedState);
    }

    @Test
    public void feedbackWithoutMailAppShowsWeChatContactAndSwitchStartsFromStoredState() throws Exception {
        // Stored before the activity is built, so the switch starts from this value, which is off.
        prefs().edit().putBoolean("PersonalizedState", false).commit();
        View more = moreTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertFalse(((Switch) more.findViewById(R.id.tb_person)).isChecked());

        // With this setting on, Robolectric throws ActivityNotFoundException for an intent that no
        // activity resolves, as on a device with no mail app. The feedback row then falls back to
        // a dialog that shows a WeChat contact.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(more, R.id.feedback_layout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("添加客服微信(support_service)反馈问题"));
    }

    /**
     * A saved ad config with version 1 that lists the "official" channel under the splash slot;
     * the row-visibility tests show the sudoku row needs exactly this.
     */
    private static final String SPLASH_ON = "{\"versionCode\":1,\"slots\":{\"splash\":[\"official\"]}}";

    @Test
    public void sudokuRowShowsWhenSplashAdsAreOnAndOpensMiniProgramInWeChat() throws Exception {
        MainActivity main = App.main();
        // Written before moreTab creates the More fragment, so the fragment's visibility check
        // sees both values.
        prefs().edit().putString("ad_saved_entity", SPLASH_ON).putBoolean("show_policy_dialog_for_once", false).commit();
        View more = moreTab(main);
        assertEquals(View.VISIBLE, more.findViewById(R.id.sudoku_layout).getVisibility());

        // WeChat stands in: its package, signed as the SDK checks, and the provider the SDK queries.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(main.getPackageManager()).installPackage(weChat);
        // A one-slot array, so the anonymous provider can hand back the selection arguments it
        // receives; the provider could not reassign a local variable.
        String[][] query = new String[1][];
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", new ContentProvider() {
            public boolean onCreate() { return true; }
            // Returning null ends the query with no rows, since the test only needs the arguments
            // captured.
            public Cursor query(Uri uri, String[] p, String s, String[] args, String o) { query[0] = args; return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        tap(more, R.id.sudoku_layout);
        // These are the exact selection arguments the SDK sends when the row is tapped, with the
        // app's configured app id and mini-program id first.
        assertArrayEquals(new String[]{"YOUR_WECHAT_APP_ID", "YOUR_MINI_PROGRAM_ID", "", "0", ""}, query[0]);
    }

    @Test
    public void sudokuRowStaysHiddenUnlessEveryGatePasses() {
        // Each case fails exactly one gate. The first has no saved config. The second has a splash
        // slot that lists only another channel, with "official" under interstitial, which does not
        // count. The third has the splash-on config but the policy dialog still pending.
        String[] configs = {"", "{\"versionCode\":1,\"slots\":{\"splash\":[\"vivo\"],\"interstitial\":[\"official\"]}}", SPLASH_ON};
        boolean[] policyPending = {false, false, true};
        for (int i = 0; i < configs.length; i++) {
            prefs().edit().putString("ad_saved_entity", configs[i]).putBoolean("show_policy_dialog_for_once", policyPending[i]).commit();
            View more = moreTab(Robolectric.buildActivity(MainActivity.class).setup().get());
            // The config string is the failure message, so it names the case that left the row
            // visible.
            assertEquals(configs[i], View.GONE, more.findViewById(R.id.sudoku_layout).getVisibility());
        }
    }

    /**
     * Milliseconds, to match the System.currentTimeMillis value used in ratePrefs.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final long MINUTE = 60 * 1000L;

    /**
     * Writes the three values the rate check reads, each given as an age. The install and remind
     * times become now minus that age, so 3 * DAY + MINUTE means installed just over three days
     * ago.
     */
    private static SharedPreferences ratePrefs(int launches, long installAge, long remindAge) {
        long now = System.currentTimeMillis();
        SharedPreferences rate = App.context().getSharedPreferences("android_rate_pref_file", 0);
        rate.edit().putInt("android_rate_launch_times", launches).putLong("android_rate_install_date", now - installAge)
                .putLong("android_rate_remind_interval", now - remindAge).commit();
        return rate;
    }

    @Test
    public void rateDialogAfterFiveLaunchesOpensStoreAndStops() throws Exception {
        SharedPreferences rate = ratePrefs(4, 3 * DAY + MINUTE, 0);
        // Removing the remind time entirely shows that a missing value does not block the dialog.
        rate.edit().remove("android_rate_remind_interval").commit();
        MainActivity main = App.main();
        // With 4 launches stored the dialog shows on this launch, while 3 stored (in the next
        // test) does not, so the launch being made counts toward the threshold.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("喜欢这个应用吗？", shadowOf(dialog).getTitle().toString());
        assertEquals("去评分", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("不了，谢谢", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The neutral button is hidden, so only the positive and negative choices are offered.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());

        // button1 is the positive button.
        tap(dialog.getWindow().getDecorView(), android.R.id.button1);
        assertEquals("market://details?id=com.elnenia.songpoem", shadowOf(main).getNextStartedActivity().getDataString());
        // Agreeing turns the show flag off, so the dialog will not come back.
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
    }

    @Test
    public void rateDialogWaitsForEveryThresholdAndNoStopsIt() {
        // Each row misses exactly one threshold by a small margin while the other two pass: 3
        // launches instead of 4, an install one minute short of three days, or a last remind one
        // minute short of a day.
        long[][] notYet = {{3, 3 * DAY + MINUTE, DAY + MINUTE}, {4, 3 * DAY - MINUTE, DAY + MINUTE}, {4, 3 * DAY + MINUTE, DAY - MINUTE}};
        for (long[] state : notYet) {
            ratePrefs((int) state[0], state[1], state[2]);
            Robolectric.buildActivity(MainActivity.class).setup();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }

        SharedPreferences rate = ratePrefs(4, 3 * DAY + MINUTE, DAY + MINUTE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // button2 is the negative button; declining also turns the flag off.
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), android.R.id.button2);
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The latest dialog is still the dismissed one from the earlier launch, so its not showing
        // proves this launch opened none.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
