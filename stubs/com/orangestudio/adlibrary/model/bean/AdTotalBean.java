package com.orangestudio.adlibrary.model.bean;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's ad library (README, stubs/), which is not served: the saved ad
 * config.
 */
public class AdTotalBean {
    /**
     * The app version the config is meant for.
     */
    public int versionCode;
    /**
     * Each ad slot ("splash", "interstitial") with the channels it is on for.
     */
    public Map<String, List<String>> slots;
}
