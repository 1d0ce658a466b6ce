/*
 * Receives a loaded ad through an RxJava observer and caches it as JSON under "ad_saved_entity" in
 * the detail screen's default shared preferences. An item is stored only when
 * AdCacheManager.canShowAd approves it. An error clears the entry by writing an empty string.
 * Subscription and completion are ignored, so this observer never disposes anything.
 */
package app.screens;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import ads.AdCacheManager;

import com.orangestudio.adlibrary.model.bean.AdTotalBean;
import com.elnenia.activity.DetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import util.ChannelUtils;

/**
 * 保存广告至本地
 */
public final class AdSaveCallback implements Observer<Object>
{
    /**
     * Supplies the context for the channel lookup, the ad check and the shared preferences; it may
     * be null, and then no preferences are written.
     */
    public final DetailActivity activity;

    public AdSaveCallback(final DetailActivity activity) { this.activity = activity; }

    @Override
    public final void onComplete() { }

    /**
     * Stores the ad as JSON only when AdCacheManager.canShowAd accepts it for the "interstitial"
     * slot and the current channel. Otherwise the saved entry is left untouched. The cast assumes
     * the loader always passes an AdTotalBean.
     */
    @Override
    public final void onNext(final Object object)
    {
        final AdTotalBean adBean = (AdTotalBean) object;
        final String channel = ChannelUtils.getChannel(activity);
        if (AdCacheManager.canShowAd(activity, adBean, "interstitial", channel))
        {
            // Gson serialises the whole bean, so whatever reads the entry back must parse the same
            // AdTotalBean shape.
            final String entityJson = new Gson().toJson(adBean);
            if (activity != null)
            {
                final SharedPreferences preferences =
                        PreferenceManager.getDefaultSharedPreferences(activity);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putString("ad_saved_entity", entityJson);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, without blocking the caller.
                editor.apply();
            }
        }
    }

    @Override
    public final void onSubscribe(final Disposable disposable) { }

    @Override
    public final void onError(final Throwable error)
    {
        // Writing an empty string replaces any earlier saved ad, so a failed load leaves no old ad
        // under this key.
        if (activity != null)
        {
            final SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(activity);
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putString("ad_saved_entity", "");
            editor.apply();
        }
    }
}
