/*
 * A full-screen charging screen that shows the battery level, plays a ripple and a pop-in
 * animation, and loads a native ad each time the screen is resumed; a tap anywhere closes it. The
 * battery receiver is registered in initViews and unregistered in onDestroy. The ad jobs are
 * started in onResume and cancelled in both onPause and onDestroy, so ad work only runs while the
 * screen is in the foreground.
 */
package com.ag.battery4.ui.charger

import base.BaseActivity
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.ads3.ChargeRequest
import com.batterycharging.artcharginganimation.chargermaster.R
import com.ag.battery4.databinding.ActivityChargingBinding
import com.ag.battery4.receiver.BatteryReceiver
import app.tracking.AdSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.tracking.NativeHomeRefreshKey
import app.ads3.NativeAdHelper
import app.ads.state.DefaultLoadRequest
import utils.BundleUtils

class ChargingActivity : BaseActivity<ActivityChargingBinding>() {
    var batteryReceiver: BatteryReceiver? = null
    var adJob: Job? = null
    var nativeAdJob: Job? = null

    val nativeAdHelper: NativeAdHelper by lazy { NativeAdHelper(this) }

    override fun initViews() {
        BundleUtils.applyFullScreen(this)
        // The receiver's callback formats the reported level into the current_charging string
        // resource. Because ACTION_BATTERY_CHANGED is a sticky broadcast, registering also
        // delivers the current state right away.
        batteryReceiver = BatteryReceiver { binding.tvCurrentCharging.text = getString(R.string.current_charging, it.level) }
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        binding.rippleBackground.startRippleAnimation()

        // The 400 ms duration and the interpolator set on the AnimatorSet apply to every child
        // animation it plays.
        val animatorSet = AnimatorSet().apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
        }
        val animatorList = mutableListOf<Animator>().apply {
            // Both axes run 0 → 1.2 → 1, so the icon grows past full size and then settles back.
            add(ObjectAnimator.ofFloat(binding.imgCharging, "ScaleX", 0f, 1.2f, 1f))
            add(ObjectAnimator.ofFloat(binding.imgCharging, "ScaleY", 0f, 1.2f, 1f))
        }
        animatorSet.playTogether(animatorList)
        binding.imgCharging.visibility = View.VISIBLE
        animatorSet.start()

        // Tapping the close button or any part of the root view ends the activity.
        binding.imgClose.setOnClickListener { finish() }
        binding.root.setOnClickListener { finish() }
    }

    /**
     * This unregisters the receiver from initViews and stops any ad job before the base class
     * tears down.
     */
    override fun onDestroy() {
        adJob?.cancel()
        nativeAdJob?.cancel()
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    /**
     * The ad jobs are cancelled here so that no ad loading continues while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        adJob?.cancel()
        nativeAdJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Each job is cancelled before it is replaced, so a repeated resume never leaves an older
        // job of the same kind running.
        adJob?.cancel()
        adJob = lifecycleScope.launch {
            setupNativeAd()
        }

        nativeAdJob?.cancel()
        // The second job is started only when the remote native refresh flag is on.
        if (AdSettings.instance.getBooleanOrDefault(NativeHomeRefreshKey)) {
            nativeAdJob = lifecycleScope.launch {
                setupNativeAd()
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityChargingBinding {
        return ActivityChargingBinding.inflate(layoutInflater, null, false)
    }

    /**
     * The helper's shimmer view, container and request are assigned before its state is set, so
     * they are already in place when it acts on that state.
     */
    override fun setupNativeAd() {
        nativeAdHelper.shimmerLayout = binding.shimmerAd.shimmerContainerNative
        nativeAdHelper.adContainer = binding.flNativeAd
        nativeAdHelper.chargeRequest = ChargeRequest("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000001", emptyList(), R.layout.layout_native_charging)
        nativeAdHelper.setState(DefaultLoadRequest)
    }
}
