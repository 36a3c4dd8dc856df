/*
 * A singleton boolean config key named "inter_splash_load_ads", enabled by BooleanConfigKey;
 * toString gives "InterSplashLoadAds" rather than the key.
 */
package app.tracking;

public final class InterSplashLoadAdsKey extends BooleanConfigKey {
    public static final InterSplashLoadAdsKey INSTANCE = new InterSplashLoadAdsKey("inter_splash_load_ads");

    public InterSplashLoadAdsKey(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type counts: null is rejected by instanceof, and any InterSplashLoadAdsKey
        // compares equal.
        if (!(o instanceof InterSplashLoadAdsKey)) {
            return false;
        }
        return true;
    }

    /**
     * One constant hash for every instance, in line with equals.
     */
    @Override
    public final int hashCode() {
        return -677858776;
    }

    @Override
    public final String toString() {
        return "InterSplashLoadAds";
    }

}
