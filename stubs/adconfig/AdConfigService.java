package adconfig;

import com.orangestudio.adlibrary.model.bean.AdTotalBean;

import io.reactivex.Observable;

import java.io.IOException;

/**
 * Stand-in for the maker's ad library (README, stubs/), which is not served: the ad-config
 * client. There is no ad-config server here, so every request ends in onError.
 */
public class AdConfigService {
    public Observable<AdTotalBean> getConfig(String path) {
        return Observable.error(new IOException("no ad-config server for " + path));
    }
}
