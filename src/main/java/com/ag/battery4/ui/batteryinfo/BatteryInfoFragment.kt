/*
 * Shows a battery details screen that is fed by two receivers for the sticky
 * ACTION_BATTERY_CHANGED broadcast. BatteryReceiver supplies the level and charging state, which
 * pick the image, percentage text and colour. The anonymous receiver reads voltage, temperature,
 * technology and health straight from the intent extras. Capacity is read once, by reflection,
 * when the views are set up. Both receivers are registered on the activity in setupViews and must
 * be unregistered in onDestroyView. onViewBound points the host MainActivity's native ad holder at
 * this screen's views and either replays a cached ad or requests a load.
 */
package com.ag.battery4.ui.batteryinfo

import android.graphics.Color
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment
import com.ag.battery4.databinding.FragmentBatteryInfoBinding
import com.ag.battery4.receiver.BatteryReceiver
import app.ads.state.DefaultLoadRequest
import app.ads.state.ReadyState
import app.ads3.ChargeRequest
import com.ag.battery4.MainActivity
import com.batterycharging.artcharginganimation.chargermaster.R

class BatteryInfoFragment : BaseFragment<FragmentBatteryInfoBinding>() {

    /**
     * Evaluated on first access in onViewBound. It yields null when the host is not MainActivity,
     * and then every ad step below is skipped by the safe calls.
     */
    private val nativeAdHolder = lazy {
        (activity as? MainActivity)?.nativeAdHolder
    }

    private var batteryReceiver: BatteryReceiver? = null
    /**
     * Separate receiver because BatteryReceiver only exposes level and charging state, not voltage,
     * temperature, health or technology.
     */
    private val batteryChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            binding.biVoltage.apply {
                // EXTRA_VOLTAGE is already in millivolts; when the extra is missing the screen
                // shows "0 mV".
                info = "${intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, ZERO)} mV"
            }
            // The temperature extra is in tenths of a degree.
            binding.biTemperature.info = "${intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, ZERO) / 10f} °C"
            // The "Li-ion" label is used only when the technology extra is absent.
            binding.biType.info = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "Li-ion"
            // Health codes not listed here, and a missing extra (which defaults to
            // BATTERY_HEALTH_UNKNOWN), all show the unknown label.
            binding.biHealth.info = getString(when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
                BatteryManager.BATTERY_HEALTH_GOOD -> R.string.good
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.string.overheat
                BatteryManager.BATTERY_HEALTH_COLD -> R.string.cold
                BatteryManager.BATTERY_HEALTH_DEAD -> R.string.dead
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.string.over_voltage
                else -> R.string.unknown
            })
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The layout is inflated without a parent and not attached; this method only returns the
        // binding.
        return FragmentBatteryInfoBinding.inflate(inflater, null, false)
    }

    override fun setupViews(view: View) {
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnHelp.setOnClickListener {
            InfoDialog().show(childFragmentManager, InfoDialog.DIALOG_TAG)
        }
        batteryReceiver =
            BatteryReceiver { batteryInfo ->
                binding.biCharging.apply {
                    info = if (batteryInfo.isCharging) getString(R.string.label_charging) else getString(R.string.label_discharging)
                }
                // Example: level 55 falls in 41..70 and gives battery_60_percent with "#F4BE00".
                // Level 100, and any value outside 0..90 including a negative one, takes the last
                // band.
                val (image, colour) = levelBand(batteryInfo.level)
                binding.tvBatteryStatus.text = "${batteryInfo.level} %"
                binding.imgBatteryStatus.setImageResource(image)
                binding.tvBatteryStatus.setTextColor(Color.parseColor(colour))
            }
        // Because ACTION_BATTERY_CHANGED is sticky, each receiver gets the current battery state
        // straight away on registration and later updates after that. Both are registered on the
        // activity, not the fragment, so they outlive the view unless onDestroyView unregisters
        // them.
        activity?.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        activity?.registerReceiver(batteryChangedReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // Reflectively builds the hidden PowerProfile and calls getBatteryCapacity. Any exception,
        // including a missing class or method or a failed cast, is printed and the screen shows
        // "0.0mAh".
        binding.biCapacity.apply {
            info = (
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

    override fun onViewBound() {
        // The holder is pointed at this view's shimmer, container and layout before any setState
        // call, so whatever the state change draws lands in the new view.
        nativeAdHolder.value?.run {
            shimmerLayout = binding.shimmerAd.shimmerContainerNative
            adContainer = binding.flNativeAd
            chargeRequest = ChargeRequest("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000001", emptyList(), R.layout.layout_native_battery)
        }
        // A cached ad is replayed as ready so the new view shows it at once; otherwise a load
        // starts with the shimmer.
        if (nativeAdHolder.value?.nativeAd != null) {
            nativeAdHolder.value?.setState(nativeAdHolder.value?.nativeAd!!.let { ReadyState(it) })
        } else {
            nativeAdHolder.value?.setState(DefaultLoadRequest)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registrations in setupViews; the receivers write to binding, which is no
        // longer valid once the view is destroyed.
        activity?.unregisterReceiver(batteryReceiver)
        activity?.unregisterReceiver(batteryChangedReceiver)
    }

    companion object {
        private const val ZERO = 0

        /** The battery image and text colour for a level: bands end at 15, 40, 70 and 90 percent. */
        fun levelBand(level: Int) = when (level) {
            in 0..15 -> R.drawable.battery_10_percent to "#FF692E"
            in 16..40 -> R.drawable.battery_20_percent to "#F4BE00"
            in 41..70 -> R.drawable.battery_60_percent to "#F4BE00"
            in 71..90 -> R.drawable.battery_80_percent to "#00F40A"
            else -> R.drawable.battery_100_percent to "#00F40A"
        }
    }
}
