package com.ag.battery4.ui.charger

import a5.BaseActivity
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.ag.battery4.databinding.ActivityChargingBinding
import com.ag.battery4.receiver.BatteryReceiver
import app.tracking.AdConfigHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import l3.SelectCallback
import n4.NativeAdHelper
import app.ads.state.AdRequest
import zc.BundleUtils

/**
 * Full-screen charging screen that shows a pop-in charging icon, listens to battery changes and
 * hosts a native ad; any tap on the screen or the close button finishes it.
 */
class ChargingActivity : BaseActivity() {
    var batteryReceiver: BatteryReceiver? = null
    var adJob: Job? = null
    var nativeAdJob: Job? = null

    val nativeAdHelper: NativeAdHelper by lazy { NativeAdHelper(this) }

    override fun setupViews() {
        BundleUtils.applyFullScreen(this)
        // The receiver is created before registering so onDestroy has a non-null instance to
        // unregister; registering a sticky battery broadcast delivers the current state at once.
        batteryReceiver = BatteryReceiver(SelectCallback(this, 14))
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        (binding() as ActivityChargingBinding).rippleBackground.startRippleAnimation()

        // Both scale animators share this set's 400 ms duration and easing, so they stay in step.
        val animatorSet = AnimatorSet().apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
        }
        val animatorList = mutableListOf<Animator>().apply {
            // Scale runs 0 to 1.2 and back to 1, giving a short overshoot before settling at
            // normal size.
            add(ObjectAnimator.ofFloat((binding() as ActivityChargingBinding).imgCharging, "ScaleX", 0f, 1.2f, 1f))
            add(ObjectAnimator.ofFloat((binding() as ActivityChargingBinding).imgCharging, "ScaleY", 0f, 1.2f, 1f))
        }
        animatorSet.playTogether(animatorList)
        (binding() as ActivityChargingBinding).imgCharging.visibility = View.VISIBLE
        animatorSet.start()

        (binding() as ActivityChargingBinding).imgClose.setOnClickListener { finish() }
        (binding() as ActivityChargingBinding).root.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Jobs are cancelled before the receiver is unregistered and before super.onDestroy, while
        // the binding they use still exists.
        adJob?.cancel()
        nativeAdJob?.cancel()
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Ad loading stops while the screen is not in the foreground; onResume starts it again.
        adJob?.cancel()
        nativeAdJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Any previous job is cancelled first, so repeated resumes never leave two loads from the
        // same job running.
        adJob?.cancel()
        adJob = lifecycleScope.launch {
            loadNativeAds()
        }

        nativeAdJob?.cancel()
        // A second load is started only when native refresh is enabled; otherwise nativeAdJob
        // stays cancelled or null.
        if (AdConfigHolder.instance.adConfig().isNativeRefreshEnabled()) {
            nativeAdJob = lifecycleScope.launch {
                loadNativeAds()
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityChargingBinding {
        return ActivityChargingBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Shimmer layout and container are set before requestAds, so the helper knows where to show
     * the placeholder and the ad.
     */
    override fun loadNativeAds() {
        nativeAdHelper.setShimmerLayout((binding() as ActivityChargingBinding).layoutNativeAd.shimmerContainerNative)
        nativeAdHelper.setAdContainer((binding() as ActivityChargingBinding).flNativeAd)
        nativeAdHelper.requestAds(AdRequest.DEFAULT)
    }
}
