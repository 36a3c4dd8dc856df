/*
 * Shows the draw-over-apps permission screen. initViews and onResume check whether overlay
 * permission is granted and toggle the allow label, the check icon and the continue button's
 * colour. Indexed PermissionClickListener instances handle the row click and the continue click.
 * setupNativeAd gives NativeAdHelper its views, tag and ChargeRequest, then passes each result of
 * AdHelper.nativeAdFlow to setState. onCreate logs a launch event, plus one more on the first
 * session.
 */
package com.ag.battery4.ui.permission

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.ag.battery4.databinding.ActivityPermissionBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import app.tracking.AdSettings
import extensions.hide
import extensions.show
import app.ads.AdHelper
import app.ads3.ChargeRequest
import app.ads3.NativeAdHelper
import app.tracking.NativeAd016
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import permission.PermissionClickListener
import permission.PermissionLazy

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {

    private val permissionHelper by lazy { PermissionLazy.createPermissionHelper() }
    private val nativeAdManager by lazy { NativeAdHelper(this) }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityPermissionBinding.inflate(inflater, null, false)

    override fun setupNativeAd() {
        nativeAdManager.adContainer = binding.flNativeAd
        nativeAdManager.shimmerLayout = binding.shimmerAd.shimmerContainerNative
        nativeAdManager.tag = "native_permission"
        val adSettings = AdSettings.instance
        nativeAdManager.chargeRequest = ChargeRequest("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000001", emptyList(), R.layout.layout_native_common)
        val adFlow = AdHelper.nativeAdFlow(
            // N016 switches both the high-floor and the plain unit.
            adSettings.getBooleanOrDefault(NativeAd016.INSTANCE),
            R.layout.layout_native_common,
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            adSettings.getBooleanOrDefault(NativeAd016.INSTANCE)
        )
        // The flow is collected in lifecycleScope, so it is cancelled when the activity is
        // destroyed and setState never runs after that.
        adFlow.onEach { result -> nativeAdManager.setState(result) }.launchIn(lifecycleScope)
    }

    override fun initViews() {
        // This runs before the listeners are set, so the first frame already shows the current
        // permission state.
        updatePermissionState()
        binding.ctlDrawOverApp.setOnClickListener(PermissionClickListener(this, 0))
        binding.btnContinue.setOnClickListener(PermissionClickListener(this, 1))
    }

    /**
     * When permission is granted, the check icon shows and Continue takes the title colour; when
     * it is denied, the allow label shows and Continue uses the white_50 colour.
     */
    fun updatePermissionState() {
        if (permissionHelper.hasOverlayPermission(this)) {
            binding.tvAllow.hide()
            binding.imgCheck.show()
            binding.btnContinue.setTextColor(ContextCompat.getColor(this, R.color.color_title))
        } else {
            binding.tvAllow.show()
            binding.imgCheck.hide()
            binding.btnContinue.setTextColor(ContextCompat.getColor(this, R.color.white_50))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.facebook.appevents.o_2.i("launch_permission")
        if (prefs.isFirstSession()) com.facebook.appevents.o_2.i("ufo_permission")
    }

    override fun onResume() {
        super.onResume()
        // A grant made outside the app is picked up on return through onResume, so the state is
        // read again here; the check is skipped while the activity is finishing.
        if (!isFinishing) updatePermissionState()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
