package com.ag.battery4.ui.batteryinfo

import ads.NativeAdEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import base.BindingFragment
import com.ag.battery4.databinding.FragmentBatteryInfoBinding
import com.ag.battery4.receiver.BatteryReceiver
import com.ag.battery4.ui.main.MainActivity
import com.batterycharging.artcharginganimation.chargermaster.R

class BatteryInfoFragment : BindingFragment<FragmentBatteryInfoBinding>() {

    private val nativeAdHolder = lazy {
        (activity as? MainActivity)?.nativeAdHolder
    }

    private var batteryReceiver: BatteryReceiver? = null
    /**
     * Separate receiver because BatteryReceiver only exposes charging state here, not voltage.
     */
    private val batteryChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // ACTION_BATTERY_CHANGED is sticky, so this fires once immediately on registration
            // with the last known value.
            if (intent == null) return
            binding.llBatteryVoltage.apply {
                // Falls back to 0 mV if the extra is missing.
                setInfo("${intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, ZERO)} mV")
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentBatteryInfoBinding.inflate(inflater, null, false)
    }

    override fun setupViews(view: View) {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.ivInfo.setOnClickListener {
            InfoDialog().show(childFragmentManager, InfoDialog.DIALOG_TAG)
        }
        batteryReceiver =
            BatteryReceiver { batteryInfo ->
                binding.llStatus.apply {
                    setInfo(if (batteryInfo.isCharging) getString(R.string.label_charging) else getString(R.string.label_discharging))
                }
            }
        // Both receivers are registered in setupViews and must be unregistered in onDestroyView;
        // registering twice without that would leak and double-update.
        activity?.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        activity?.registerReceiver(batteryChangedReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        binding.llBatteryCapacity.apply {
            // Reads the design capacity via reflection on a hidden platform class. Any failure
            // (class, constructor or method unavailable) shows 0.0mAh instead of crashing.
            setInfo(
                "${
                    try {
                        Class.forName("com.android.internal.os.PowerProfile")
                            .getConstructor(Context::class.java)
                            .newInstance(requireContext()).run {
                                Class.forName("com.android.internal.os.PowerProfile")
                                    .getMethod("getBatteryCapacity")
                                    .invoke(this) as Double
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0.0
                    }
                }mAh"
            )
        }

    }

    /**
     * The holder comes from MainActivity and is null when hosted elsewhere, in which case no ad is
     * shown.
     */
    override fun onViewBound() {
        nativeAdHolder.value?.run {
            setShimmerView(binding.adLayout.shimmerContainerNative)
            setAdContainer(binding.flNativeAd)
        }
        // A cached ad is replayed as SUCCESS so the new view shows it at once; otherwise LOADING
        // starts the shimmer until an event arrives.
        if (nativeAdHolder.value?.nativeAd != null) {
            nativeAdHolder.value?.postEvent(nativeAdHolder.value?.nativeAd!!.let { NativeAdEvent.SUCCESS(it) })
        } else {
            nativeAdHolder.value?.postEvent(NativeAdEvent.LOADING)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses activity because registration went through activity; unregistering an unregistered
        // receiver would throw.
        activity?.unregisterReceiver(batteryReceiver)
        activity?.unregisterReceiver(batteryChangedReceiver)
    }

    companion object {
        private const val ZERO = 0
    }
}
