/*
 * Builds the onboarding page that holds a full-screen native ad. setupViews creates a
 * NativeAdHelper bound to this page's container and shimmer, with a request for two units and the
 * full-screen layout. It then collects AdHelper.nativeAdFlow, configured by the two remote flags,
 * and pushes each emitted state into that helper. The collection runs in the view lifecycle scope,
 * so it stops when the page's view is destroyed.
 */
package onboarding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.AdHelper
import app.ads3.ChargeRequest
import app.ads3.NativeAdHelper
import app.tracking.AdSettings
import app.tracking.OnbFullScreenNativeBackupKey
import app.tracking.OnbFullScreenNativeKey
import app.ui.base.BaseFragment
import com.ag.battery4.databinding.FragmentNativeFulScreenBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The onboarding page that shows the full-screen native ad the first page preloaded.
 */
class OnboardingPageFragment : BaseFragment<FragmentNativeFulScreenBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = FragmentNativeFulScreenBinding.inflate(inflater)

    override fun setupViews(view: View) {
        // A new helper is made for each view, so a recreated view gets fresh container and shimmer
        // references.
        val slot = NativeAdHelper(requireActivity() as AppCompatActivity).apply {
            adContainer = binding.container
            shimmerLayout = binding.shimmerNativeAd.shimmerLayout
            chargeRequest = ChargeRequest(
                "ADMOB_NATIVE_UNIT_ID_2", "ADMOB_NATIVE_UNIT_ID_1", emptyList(), R.layout.layout_native_full_screen_onb
            )
        }
        AdHelper.nativeAdFlow(
            AdSettings.instance.getBooleanOrDefault(OnbFullScreenNativeKey),
            R.layout.layout_native_full_screen_onb,
            "ADMOB_NATIVE_UNIT_ID_1",
            "ADMOB_NATIVE_UNIT_ID_2",
            AdSettings.instance.getBooleanOrDefault(OnbFullScreenNativeBackupKey)
        ).onEach { slot.setState(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
