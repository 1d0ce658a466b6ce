package com.qq.e.comm.util;

/**
 * Stand-in for the Tencent ad SDK (README, stubs/), an ad service that is not rebuilt here: an ad request's
 * error.
 */
public class AdError {
    /**
     * Public fields here; the real class offers getErrorCode and getErrorMsg.
     */
    public final int errorCode;
    public final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
