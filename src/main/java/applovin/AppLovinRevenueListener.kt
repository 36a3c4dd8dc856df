package applovin

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/** The revenue listener set on a shown MAX rewarded ad; the app reports no ad revenue. */
class AppLovinRevenueListener(val context: Context, val kind: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {}
}
