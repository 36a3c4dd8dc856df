/*
 * Shows one onboarding page, chosen by the POSITION argument. Each position sets its own
 * background image through Glide and its own title string. Positions 0 and 2 also request native
 * ads through AdHelper. Flags on the OnboardingProgress object stop a position from sending its ad
 * request or its launch events more than once. onResume may change app-open resume behaviour and
 * applies full-screen mode through the host activity.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.ads.AppOpenAdManager
import app.ui.base.BaseFragment
import com.ag.battery4.databinding.FragmentOnboardingBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import com.bumptech.glide.Glide
import com.facebook.appevents.o_2
import app.tracking.AdSettings
import app.tracking.AdsEnableKey
import app.tracking.AppOpenResumeKey
import app.tracking.OnbFullScreenNativeBackupKey
import app.tracking.OnbFullScreenNativeKey
import app.tracking.OnbNativeBackupKey
import app.tracking.OnbNativeKey
import app.ads.AdHelper
import app.settings.AppSettings
import utils.BundleUtils

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>() {
    companion object {
        /**
         * This is the page shown when arguments are missing or lack POSITION, so a fragment
         * created without arguments shows the first page.
         */
        const val START_POSITION = 0
    }

    val appSettings: AppSettings by lazy {
        AppSettings()
    }
    val onboardingState: OnboardingProgress by lazy {
        OnboardingProgress()
    }

    /**
     * The value is lazy, so arguments are read on first access; a null bundle and a missing key
     * both give 0.
     */
    val position by lazy {
        arguments?.getInt("POSITION", START_POSITION) ?: START_POSITION
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentOnboardingBinding.inflate(inflater)
    }

    override fun setupViews(view: View) {
        when (position) {
            0 -> {
                // Load the full-screen native ad only once
                if (!onboardingState.isNativeFullScreenRequested) {
                    // The flag is set before the request, so a repeated setupViews call for
                    // position 0 does not send a second request.
                    onboardingState.isNativeFullScreenRequested = true
                    activity?.let {
                        AdHelper.requestNative(
                            it,
                            "ADMOB_NATIVE_UNIT_ID_1",
                            "ADMOB_NATIVE_UNIT_ID_2",
                            R.layout.layout_native_full_screen_onb,
                            AdSettings.instance.getBooleanOrDefault(OnbFullScreenNativeKey),
                            AdSettings.instance.getBooleanOrDefault(OnbFullScreenNativeBackupKey),
                            2
                        )
                    }

                }

                Glide.with(getSafeContext())
                    .load(R.drawable.img_onboarding_new_1)
                    .into(binding.imgOnbBackground)

                binding.tvTitle.text = getString(R.string.onboard_title1)
            }

            1 -> {
                Glide.with(getSafeContext())
                    .load(R.drawable.img_onboarding_new_2)
                    .into(binding.imgOnbBackground)

                binding.tvTitle.text = getString(R.string.onboard_title2)
            }

            2 -> {
                Glide.with(getSafeContext()).load(R.drawable.img_onboarding_new_3)
                    .into(binding.imgOnbBackground)
                binding.tvTitle.text = getString(R.string.onboard_title3)
                // The common native ad is skipped once the first flow is finished.
                activity?.takeIf { !appSettings.isFinishFirstFlow }?.let {
                    if (!onboardingState.isNativeCommonRequested) {
                        onboardingState.isNativeCommonRequested = true
                        AdHelper.requestNative(
                            it,
                            "ADMOB_NATIVE_UNIT_ID_3",
                            "ADMOB_NATIVE_UNIT_ID_4",
                            R.layout.layout_native_common_new,
                            AdSettings.instance.getBooleanOrDefault(OnbNativeKey),
                            AdSettings.instance.getBooleanOrDefault(OnbNativeBackupKey),
                            2
                        )
                    }
                }

            }

            else -> {
                // Position 3 and any value outside 0 to 2 land here and show the fourth image and
                // title.
                Glide.with(getSafeContext()).load(R.drawable.img_onboarding_new_4)
                    .into(binding.imgOnbBackground)
                binding.tvTitle.text = getString(R.string.onboard_title4)
            }
        }

        // Mirror the swipe animation for right-to-left layouts
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.lavSwipe.scaleX = -1f
        } else {
            // The scale is reset explicitly, so a left-to-right layout never keeps a mirrored
            // animation.
            binding.lavSwipe.scaleX = 1f
        }
        // The swipe hint shows only on the second page (position 1) and only while the full-screen
        // native flag is on; every other page hides it.
        binding.lavSwipe.isVisible = AdSettings.instance.getBooleanOrDefault(OnbFullScreenNativeKey) && position == 1
        binding.tvSwipe.isVisible = AdSettings.instance.getBooleanOrDefault(OnbFullScreenNativeKey) && position == 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Log each page's launch event only once
        if (onboardingState.loggedPositions[position] != true) {
            onboardingState.loggedPositions[position] = true
            // Event names count from 1, so position 0 gives launch_onboarding_1 and position 3
            // gives launch_onboarding_4.
            o_2.i("launch_onboarding_${position + 1}")
            // The second name, with the same 1-based suffix, is sent only when isFirstSession
            // returns true.
            if (appSettings.isFirstSession()) {
                o_2.i("ufo_onboarding_${position + 1}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val adSettings = AdSettings.instance
        // The global ads switch and the resume flag must both be on; otherwise disableAppResume is
        // left as it was, not set to false.
        if (adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE) && adSettings.getBooleanOrDefault(AppOpenResumeKey)) {
            AppOpenAdManager.getInstance().disableAppResume = true
        }
        // This is skipped when activity is null, for example once the fragment is detached.
        activity?.let { BundleUtils.applyFullScreen(it) }
    }

    /**
     * Returns true for every onboarding page, so all pages opt into the inset handling of
     * BaseFragment.
     */
    override fun needsInsets(): Boolean = true
}
