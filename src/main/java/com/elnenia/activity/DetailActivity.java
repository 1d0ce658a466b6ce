/*
 * Shows one poem's title, author and text above a tabbed panel that switches between annotation,
 * translation, appreciation and poet text, and may load an interstitial ad. onCreate binds the
 * views, fetches the ad config off the main thread, records the poem block's height in
 * scrollThreshold, reads the poem from the intent and selects the comment tab. Each tab exists
 * twice, in an inline row and a floating copy. updateFloatingCategory decides which row is visible
 * as the user scrolls, and changeCategoryState keeps both copies selected together. Poet text is
 * read from the database on the first author-tab click and kept in cachedDesc.
 */
package com.elnenia.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdCacheManager;

import adconfig.AdConfigHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.elnenia.data.DBManager;
import com.elnenia.widget.ObservableScrollView;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import model.SongPoem;

import lock.AdConfigLock;

import app.screens.AdSaveCallback;
import app.screens.BaseActivity;
import app.screens.CopyClickListener;

import ui.ActivityUiUtils;

import util.ChannelUtils;
import util.PolicyUtil;

public class DetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Author-tab text kept after a lookup that found something, so later author clicks skip the
     * query; it stays null after a lookup that found nothing, so that query runs again.
     */
    public CharSequence cachedDesc;
    /**
     * Height of poemContentLayout in pixels, set once after the first layout pass; until then it
     * is 0, so any scroll position of 0 or more counts as past it.
     */
    public int scrollThreshold;
    /**
     * Poem taken from the intent; while it is null, changeCategoryState clears every tab and
     * leaves the text unchanged.
     */
    public SongPoem poemInfo;
    /**
     * -1 when no poem was supplied; that value makes the author tab skip the database and show its
     * placeholder.
     */
    public int poetId;
    /**
     * Inline tab row; each of these four has a twin among the float fields below, and
     * changeCategoryState selects both copies together.
     */
    @BindView(2131230847)
    TextView categoryComment;
    @BindView(2131230848)
    TextView categoryTranslation;
    @BindView(2131230845)
    TextView categoryAppreciation;
    @BindView(2131230846)
    TextView categoryAuthor;
    @BindView(2131230892)
    FrameLayout descLayout;
    @BindView(2131231308)
    TextView tvDesc;
    @BindView(2131231022)
    ObservableScrollView mScrollView;
    @BindView(2131230844)
    LinearLayout categoryParent;
    @BindView(2131231128)
    LinearLayout poemContentLayout;
    /**
     * Floating copies of the tabs, held in floatCategoryParent, which is shown in place of
     * categoryParent once the scroll reaches scrollThreshold.
     */
    @BindView(2131230960)
    TextView floatCategoryComment;
    @BindView(2131230961)
    TextView floatCategoryTranslation;
    @BindView(2131230958)
    TextView floatCategoryAppreciation;
    @BindView(2131230959)
    TextView floatCategoryAuthor;
    @BindView(2131230957)
    FrameLayout floatCategoryParent;
    /**
     * Result of AdCacheManager.canShowAd in onCreate; it is required before either branch there
     * loads the interstitial.
     */
    public boolean interstitialEnabled = false;
    /**
     * Created by loadInterstitialAd and released in onDestroy; null when no load was started.
     */
    public UnifiedInterstitialAD interstitialAd;
    public final String interstitialPosId = "YOUR_INTERSTITIAL_POS_ID";

    /**
     * Exactly one tab row is visible at a time. With a threshold of 600, scrollY 600 shows the
     * floating row and 599 shows the inline row. INVISIBLE keeps the inline row's layout space, so
     * hiding it does not move the content beneath.
     */
    public static void updateFloatingCategory(DetailActivity activity, int scrollY) {
        if (scrollY >= activity.scrollThreshold) {
            activity.categoryParent.setVisibility(View.INVISIBLE);
            activity.floatCategoryParent.setVisibility(View.VISIBLE);
        } else {
            activity.categoryParent.setVisibility(View.VISIBLE);
            activity.floatCategoryParent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * All eight tab views reach this method through their listener classes; only those eight ids
     * get through to changeCategoryState.
     */
    @OnClick({2131230847, 2131230848, 2131230845, 2131230846, 2131230960, 2131230961, 2131230958, 2131230959})
    public void onViewClicked(View view) {
        if (view.getId() == 2131230847 || view.getId() == 2131230848 || view.getId() == 2131230845 || view.getId() == 2131230846 || view.getId() == 2131230960 || view.getId() == 2131230961 || view.getId() == 2131230958 || view.getId() == 2131230959) {
            this.changeCategoryState(view);
        }
    }

    /**
     * Every tab is cleared first so that only the clicked pair ends up selected. Each branch
     * accepts either the inline id or the floating id of a tab, so both rows behave the same. An
     * id that matches no tab leaves all tabs cleared and the text unchanged.
     */
    public void changeCategoryState(View view) {
        this.categoryComment.setSelected(false);
        this.categoryTranslation.setSelected(false);
        this.categoryAppreciation.setSelected(false);
        this.categoryAuthor.setSelected(false);
        this.floatCategoryComment.setSelected(false);
        this.floatCategoryTranslation.setSelected(false);
        this.floatCategoryAppreciation.setSelected(false);
        this.floatCategoryAuthor.setSelected(false);
        // With no poem, the method returns before the scroll adjustment at the end, so the tabs
        // stay cleared.
        if (this.poemInfo == null) {
            return;
        }
        // Each failed test falls through to the next tab. The else branches below handle
        // annotation, translation and appreciation, and the innermost if handles the author tab.
        if (view.getId() != 2131230847 && view.getId() != 2131230960) {
            if (view.getId() != 2131230848 && view.getId() != 2131230961) {
                if (view.getId() != 2131230845 && view.getId() != 2131230958) {
                    if (view.getId() == 2131230846 || view.getId() == 2131230959) {
                        this.categoryAuthor.setSelected(true);
                        this.floatCategoryAuthor.setSelected(true);
                        // Reusing the cached text returns early, so the scroll adjustment at the
                        // end is skipped for this path.
                        if (!TextUtils.isEmpty(this.cachedDesc)) {
                            this.tvDesc.setText(this.cachedDesc);
                            return;
                        }

                        // Stays empty when poetId is -1 or the query yields no text, which leads
                        // to the placeholder below.
                        String dbContent = "";
                        if (this.poetId != -1) {
                            DBManager databaseHelper = new DBManager(this);
                            String poetContent = null;
                            String poetDesc = null;
                            Cursor cursor = null;

                            // The last matching row wins; values read before a failure are kept
                            try {
                                cursor = databaseHelper.database.rawQuery("select * from poet where poet_id =" + this.poetId, null);
                                while (cursor.moveToNext()) {
                                    poetContent = cursor.getString(cursor.getColumnIndex("content"));
                                    poetDesc = cursor.getString(cursor.getColumnIndex("desc_lpcolumn"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // The cursor is null here only if rawQuery threw; otherwise it is
                                // closed even when reading a row failed.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }

                            // The description is placed before the content with no separator; for
                            // example, desc "A" and content "B" give "AB".
                            StringBuilder contentBuilder = new StringBuilder();
                            if (!TextUtils.isEmpty(poetDesc)) {
                                contentBuilder.append(poetDesc);
                            }

                            if (!TextUtils.isEmpty(poetContent)) {
                                contentBuilder.append(poetContent);
                            }

                            if (!"".equals(contentBuilder.toString())) {
                                // Only the literal opening tag "<p>" becomes a line break; closing
                                // "</p>" tags and "<p" tags with attributes are left as they are.
                                dbContent = contentBuilder.toString().replaceAll("<p>", "<br/>");
                            }
                        }

                        // Only a non-empty result is cached. The placeholder path leaves
                        // cachedDesc null, so the next author click queries again.
                        if (!TextUtils.isEmpty(dbContent)) {
                            this.tvDesc.setText(Html.fromHtml(this.translate(dbContent)));
                            // The parsed Spanned is stored, so the cached path shows the
                            // formatting without parsing or translating again.
                            this.cachedDesc = this.tvDesc.getText();
                        } else {
                            this.tvDesc.setText(Html.fromHtml(this.translate("<p><strong>暂无作者介绍</strong>")));
                        }
                    }
                } else {
                    this.categoryAppreciation.setSelected(true);
                    this.floatCategoryAppreciation.setSelected(true);
                    // The appreciation, translation and annotation tabs are not cached; each click
                    // parses the text from poemInfo again, using the same "<p>" to "<br/>"
                    // rewrite.
                    if (TextUtils.isEmpty(this.poemInfo.appreciation)) {
                        this.tvDesc.setText(Html.fromHtml(this.translate("<p><strong>暂无赏析</strong>")));
                    } else {
                        this.tvDesc.setText(Html.fromHtml(this.translate(this.poemInfo.appreciation.replaceAll("<p>", "<br/>"))));
                    }
                }
            } else {
                this.categoryTranslation.setSelected(true);
                this.floatCategoryTranslation.setSelected(true);
                if (TextUtils.isEmpty(this.poemInfo.translation)) {
                    this.tvDesc.setText(Html.fromHtml(this.translate("<p><strong>暂无译文</strong>")));
                } else {
                    this.tvDesc.setText(Html.fromHtml(this.translate(this.poemInfo.translation.replaceAll("<p>", "<br/>"))));
                }
            }
        } else {
            this.categoryComment.setSelected(true);
            this.floatCategoryComment.setSelected(true);
            if (TextUtils.isEmpty(this.poemInfo.annotation)) {
                this.tvDesc.setText(Html.fromHtml(this.translate("<p><strong>暂无注释</strong>")));
            } else {
                this.tvDesc.setText(Html.fromHtml(this.translate(this.poemInfo.annotation.replaceAll("<p>", "<br/>"))));
            }
        }

        // When the floating row is showing, the view jumps back to the threshold so the new text
        // starts just under the tabs. For example, scrolled to 1500 with a threshold of 600,
        // switching tabs scrolls to 600, and since 600 >= 600 the floating row stays visible.
        if (this.floatCategoryParent.getVisibility() == View.VISIBLE) {
            this.mScrollView.scrollTo(0, this.scrollThreshold);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427357);
        // Must come before any use of the @BindView fields below; until it runs they are null.
        ButterKnife.bind(this);
        ActivityUiUtils.initWindow(this);
        ActivityUiUtils.setTranslucentStatus(this);
        // When setDarkStatusBarIcons reports failure, the status bar becomes black at alpha 0x55.
        if (!ActivityUiUtils.setDarkStatusBarIcons(this)) {
            // ARGB 0x55000000 is black at alpha 0x55, out of 0xFF.
            this.getWindow().setStatusBarColor(0x55000000);
        }

        String channel = ChannelUtils.getChannel(this);
        // Decided once per creation from the cached ad data and the build channel; the ad load at
        // the end depends on it.
        this.interstitialEnabled = AdCacheManager.canShowAd(this, AdCacheManager.getCachedAd(this), "interstitial", channel);
        // Creates the shared config service on first use; later activities reuse it.
        if (AdConfigHolder.service == null) {
            synchronized (AdConfigLock.class) {
                AdConfigHolder.service = AdConfigHolder.provider.get();
            }
        }

        // Fetch the ad config on the io scheduler and deliver it on the main thread
        Observable<AdTotalBean> configSource = AdConfigHolder.service.getConfig("zhima_songpoem/config_ad3.json");
        Scheduler ioScheduler = Schedulers.io();
        // A null scheduler or a buffer size that is not positive throws here, before anything is
        // subscribed.
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        ObservableSubscribeOn<AdTotalBean> subscribeOnSource = new ObservableSubscribeOn<>(configSource, ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        int bufferSize = Flowable.bufferSize();
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        // With delayError false, an error from the config source can reach AdSaveCallback before
        // items still queued for the main thread.
        new ObservableObserveOn<>(subscribeOnSource, mainScheduler, false, bufferSize).subscribe(new AdSaveCallback(this));

        final TextView titleView = this.findViewById(2131231311);
        final TextView authorView = this.findViewById(2131231309);
        final TextView contentView = this.findViewById(2131231310);
        // Both of these views close the activity.
        this.findViewById(2131230815).setOnClickListener(v -> finish());
        this.findViewById(2131231199).setOnClickListener(v -> finish());
        // The height is known only after layout. The listener reads it once and then removes
        // itself, so later layout passes do not change scrollThreshold.
        this.poemContentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollThreshold = poemContentLayout.getHeight();
                poemContentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // A long press on the poem block hands the title, author and content views to
        // CopyClickListener.
        this.poemContentLayout.setOnLongClickListener(new CopyClickListener(this, titleView, authorView, contentView));
        // Every scroll event calls updateFloatingCategory with the new vertical position; the
        // other offsets are ignored.
        this.mScrollView.setScrollViewListener((ObservableScrollView scrollView, int x, int y, int oldX, int oldY) -> {
            updateFloatingCategory(this, y);
        });
        // Focus is requested on the scroll view before tvDesc's focus flags change; tvDesc is then
        // made selectable so its text can be picked.
        this.mScrollView.requestFocus();
        this.tvDesc.setFocusable(false);
        this.tvDesc.setFocusableInTouchMode(true);
        this.tvDesc.setTextIsSelectable(true);
        // A missing extra leaves poemInfo null, so poetId keeps -1 and the tabs stay cleared.
        this.poemInfo = this.getIntent().getParcelableExtra("com.elnenia.songpoem");
        int poemPoetId = -1;
        if (this.poemInfo != null) {
            titleView.setText(this.translate(this.poemInfo.title));
            authorView.setText(this.translate(this.poemInfo.author));
            String poemText = this.poemInfo.content;
            // Existing "<br>" tags are removed, then a break is added after each full-width full
            // stop and question mark. For example, "A。B？" becomes "A。<br>B？<br>", which gives one
            // sentence per line.
            if (!TextUtils.isEmpty(poemText)) {
                poemText = poemText.replaceAll("<br>", "");
                poemText = poemText.replaceAll("。", "。<br>");
                poemText = poemText.replaceAll("？", "？<br>");
                contentView.setText(Html.fromHtml(this.translate(poemText)));
            } else {
                // Null or empty content shows as blank text rather than leaving the layout's
                // default text.
                contentView.setText("");
            }

            poemPoetId = this.poemInfo.poetId;
        }

        this.poetId = poemPoetId;
        // Runs after poemInfo and poetId are set, because changeCategoryState reads both;
        // scrollThreshold is usually still 0 here. The floating row is hidden afterwards, whatever
        // its initial state in the layout.
        this.changeCategoryState(this.categoryComment);
        this.floatCategoryParent.setVisibility(View.INVISIBLE);
        String currentChannel = ChannelUtils.getChannel(this);
        // The preference defaults to true, so on the other channels the interstitial loads only
        // after this flag has been stored as false.
        boolean showPolicyDialog = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_policy_dialog_for_once", true);
        // On these channels the ad needs PolicyUtil.isPolicyAccepted plus interstitialEnabled; on
        // every other channel it needs interstitialEnabled and a false showPolicyDialog.
        if ("huawei".equals(currentChannel) || "vivo".equals(currentChannel) || "xiaomi".equals(currentChannel) || "honor".equals(currentChannel) || "oppo".equals(currentChannel)) {
            if (PolicyUtil.isPolicyAccepted(this) && this.interstitialEnabled) {
                this.loadInterstitialAd();
            }
        } else if (this.interstitialEnabled && !showPolicyDialog) {
            this.loadInterstitialAd();
        }

    }

    /**
     * Builds the ad with a listener and starts loading it; the ad is displayed later, from
     * onRenderSuccess.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new UnifiedInterstitialAD(this, this.interstitialPosId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onRenderSuccess() {
                // Shows the ad over this activity only while the field is set and the ad reports
                // itself valid.
                if (interstitialAd != null && interstitialAd.isValid()) interstitialAd.show(DetailActivity.this);
            }

            @Override
            public void onRenderFail() {
            }
        });
        // Called after the field is assigned, so onRenderSuccess can read interstitialAd.
        this.interstitialAd.loadAD();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when no load was started, for example when interstitialEnabled was false.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

    }
}
