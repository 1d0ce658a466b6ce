package adconfig;

import java.io.IOException;

import reactive.ConfigFlowable;

/**
 * Stand-in for the maker's ad library (README, stubs/), which is not served: the ad-config
 * client. There is no ad-config server here, so every request ends in onError.
 */
public class AdConfigService {
    public ConfigFlowable getConfig(String path) {
        return callback -> callback.onError(new IOException("no ad-config server for " + path));
    }
}
