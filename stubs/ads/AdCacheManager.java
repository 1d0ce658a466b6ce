package ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;

import java.util.List;

/**
 * Stand-in for the maker's ad library (README, stubs/), which is not served: the saved ad
 * config, which the config callbacks keep under "ad_saved_entity".
 */
public class AdCacheManager {

    /**
     * The saved config, or null when none is saved.
     */
    public static AdTotalBean getCachedAd(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("ad_saved_entity", "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, AdTotalBean.class);
    }

    /**
     * Whether the config turns the slot on for the channel.
     */
    public static boolean canShowAd(Context context, AdTotalBean bean, String slot, String channel) {
        List<String> channels = bean == null || bean.slots == null ? null : bean.slots.get(slot);
        return channels != null && channels.contains(channel);
    }

    /**
     * Whether the config is meant for this app version or a later one.
     */
    public static boolean isNewerVersion(AdTotalBean bean, String channel, int versionCode) {
        return bean.versionCode >= versionCode;
    }
}
