package maxads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/** The revenue listener set on MAX ads; the app does not report ad revenue (as revenue.PaidEventHandler). */
public class AdRevenueListener implements MaxAdRevenueListener {

    public AdRevenueListener(Context context) {
    }

    /**
     * Receives each paid event and drops it; the context is not kept.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}
