/*
 * A singleton boolean config key named "native_onboarding_load_ads", enabled by BooleanConfigKey;
 * toString gives "OnboardingLoadAds" rather than the key.
 */
package app.tracking;

public final class OnboardingLoadAdsKey extends BooleanConfigKey {
    public static final OnboardingLoadAdsKey INSTANCE = new OnboardingLoadAdsKey("native_onboarding_load_ads");

    public OnboardingLoadAdsKey(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type: null is rejected by instanceof, and any OnboardingLoadAdsKey equals
        // INSTANCE.
        if (!(o instanceof OnboardingLoadAdsKey)) {
            return false;
        }
        return true;
    }

    /**
     * One fixed hash for every instance, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return 1954841358;
    }

    @Override
    public final String toString() {
        return "OnboardingLoadAds";
    }

}
