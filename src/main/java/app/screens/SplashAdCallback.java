/*
 * Observer for the splash screen's ad request that caches the received ad as JSON under
 * "ad_saved_entity" in default shared preferences, the same entry the detail screen's callback
 * uses. It saves only when the ad, activity and channel are all present and
 * AdCacheManager.isNewerVersion accepts the ad for that channel and the installed version code. An
 * error clears the entry, and subscription and completion do nothing.
 */
package app.screens;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import ads.AdCacheManager;

import com.orangestudio.adlibrary.model.bean.AdTotalBean;
import com.elnenia.activity.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import util.ChannelUtils;

/**
 * 广告保存至本地
 */
public final class SplashAdCallback implements Observer<Object>
{
    public final SplashActivity activity;

    public SplashAdCallback(final SplashActivity activity) { this.activity = activity; }

    @Override
    public final void onComplete() { }

    @Override
    public final void onNext(final Object object)
    {
        // Unchecked cast: any non-null item that is not an AdTotalBean throws ClassCastException
        // here.
        final AdTotalBean adBean = (AdTotalBean) object;
        final String channel = ChannelUtils.getChannel(activity);
        // Stays 0 if the package lookup fails, and that 0 is still passed to the version check.
        int currentVersion = 0;
        boolean shouldSave = false;
        // A null ad, a null activity or an empty channel skips the check, leaving shouldSave false
        // so nothing is stored.
        if (adBean != null && activity != null && !TextUtils.isEmpty(channel))
        {
            try
            {
                final PackageInfo info = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), 0);
                // The installed app's integer version code, compared by AdCacheManager against the
                // ad for this channel.
                currentVersion = info.versionCode;
            }
            catch (final PackageManager.NameNotFoundException ex)
            {
                ex.printStackTrace();
            }
            catch (final Exception ex)
            {
                ex.printStackTrace();
            }
            shouldSave = AdCacheManager.isNewerVersion(adBean, channel, currentVersion);
        }

        if (shouldSave)
        {
            // The full bean is serialised, so whatever reads "ad_saved_entity" must parse the same
            // AdTotalBean shape.
            final String entityJson = new Gson().toJson(adBean);
            if (activity != null)
            {
                final SharedPreferences preferences =
                        PreferenceManager.getDefaultSharedPreferences(activity);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putString("ad_saved_entity", entityJson);
                editor.apply();
            }
        }
    }

    @Override
    public final void onSubscribe(final Disposable disposable) { }

    @Override
    public final void onError(final Throwable error)
    {
        if (activity != null)
        {
            final SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(activity);
            final SharedPreferences.Editor editor = preferences.edit();
            // An empty string overwrites any earlier cached ad, so a failed request leaves no old
            // ad under this key.
            editor.putString("ad_saved_entity", "");
            editor.apply();
        }
    }
}
