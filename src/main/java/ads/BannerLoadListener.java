package ads;

import com.google.android.gms.internal.measurement.k4_2;

public final class BannerLoadListener extends k4_2 {
    public final AdManager waterfall;

    public BannerLoadListener(AdManager waterfall) {
        this.waterfall = waterfall;
    }

    /**
     * Loaded-banner events are ignored here.
     */
    @Override
    public final void v() {
        // Intentionally empty.
    }
}
