package com.qq.e.comm.managers.setting;

/**
 * Stand-in for the Tencent ad SDK (README, stubs/), an ad service that is not rebuilt here: its settings; it
 * keeps the personalised-ads state it is handed.
 */
public class GlobalSetting {
    public static int personalizedState;

    public static void setPersonalizedState(int state) {
        // Only stored; the real SDK applies it to requests.
        personalizedState = state;
    }
}
