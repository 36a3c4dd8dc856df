/*
 * AppLovin callback that holds an AdManager and ignores the loaded event, leaving other events to
 * the inherited AppLovinCallback methods.
 */
package ads;

import maxads.AppLovinCallback;

public final class BannerLoadListener extends AppLovinCallback {
    public final AdManager waterfall;

    public BannerLoadListener(AdManager waterfall) {
        this.waterfall = waterfall;
    }

    @Override
    public final void onAdLoaded() {
        // Intentionally empty.
    }
}
