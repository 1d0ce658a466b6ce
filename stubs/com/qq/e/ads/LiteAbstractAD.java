package com.qq.e.ads;

/**
 * Stand-in for the Tencent ad SDK (README, stubs/), an ad service that is not rebuilt here: an ad's base. No
 * ad is ever loaded here, so none is valid.
 */
public abstract class LiteAbstractAD {
    public boolean isValid() {
        return false;
    }
}
