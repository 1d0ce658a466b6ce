package adconfig;

import java.util.function.Supplier;

/**
 * Stand-in for the maker's ad library (README, stubs/), which is not served: the shared config
 * client and what makes it.
 */
public class AdConfigHolder {
    public static AdConfigService service;
    public static Supplier<AdConfigService> provider = AdConfigService::new;
}
