package com.ag.battery4.ui.successfully

import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.ag.battery4.databinding.FragmentSuccessfullyBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import app.dialog.RatingDialog
import kotlinx.coroutines.launch
import app.ads.state.DefaultLoadRequest
import com.ag.battery4.MainActivity
import org.koin.android.ext.android.inject
import app.tracking.ListRateSaveKey
import app.tracking.AnalyticsSettings
import ui.successfully.action.enableButtonAfterDelay
import app.settings.AppSettings

class SuccessfullyFragment : BaseFragment<FragmentSuccessfullyBinding>() {

    private val appSettings: AppSettings by inject()

    private val nativeAdHolder by lazy {
        (activity as? MainActivity)?.nativeAdHolder
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentSuccessfullyBinding =
        FragmentSuccessfullyBinding.inflate(inflater)

    override fun onViewBound() {
        nativeAdHolder?.apply {
            shimmerLayout = binding.shimmerAd.shimmerContainerNative
            adContainer = binding.flNativeAd
        }
        nativeAdHolder?.setState(DefaultLoadRequest)
    }

    override fun setupViews(view: View) {
        // Starts disabled and is re-enabled from a coroutine in lifecycleScope, so it is tied to
        // this fragment's lifecycle.
        binding.btnContinue.isEnabled = false
        lifecycleScope.launch {
            enableButtonAfterDelay(this@SuccessfullyFragment)
        }
        binding.btnContinue.setOnClickListener { navigateNext() }
    }

    fun navigateNext() {
        // Show the rating dialog when the save count is one of the remotely configured values
        val currentCount = appSettings.countRateSave
        // The count is checked before it is incremented. For example, with a remote list of [1, 3]
        // and a stored count of 1, the dialog shows and the count becomes 2. Once isFinishRate is
        // set, the dialog never shows again.
        if (currentCount in AnalyticsSettings.instance.getIntListOrDefault(ListRateSaveKey.INSTANCE) && !appSettings.isFinishRate) {
            val dialog = RatingDialog()
            // Home is reached only through onDismissCallback, so the dialog decides when navigation
            // happens.
            dialog.onDismissCallback = {
                navigateToHome()
            }
            dialog.showWithTag(childFragmentManager)

        } else {
            navigateToHome()
        }

        // Increment count for next time
        appSettings.countRateSave++
    }

    override fun onResume() {
        super.onResume()
        // The callback is bound to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Back goes home only while resumed, so a back press during a transition does
                // nothing.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    navigateToHome()
                }
            }
        })
    }

    private fun navigateToHome() {
        // Navigation errors are swallowed. A repeat call after the destination has already
        // changed, when the action no longer applies, does nothing.
        runCatching {
            findNavController().navigate(
                R.id.action_successfullyFragment_to_homeFragment,
                null,
                null
            )
        }
    }
}
