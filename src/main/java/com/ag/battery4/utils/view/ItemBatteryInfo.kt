/*
 * Compound row that inflates its own layout and fills icon, title and info text from XML
 * attributes.
 */
package com.ag.battery4.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ag.battery4.databinding.ItemBatteryInfoBinding
import com.batterycharging.artcharginganimation.chargermaster.R

class ItemBatteryInfo(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    /**
     * Initialized before the init block runs, which the info setter relies on because it writes to
     * binding.information.
     */
    private val binding = ItemBatteryInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Has no setter, so changes after onFinishInflate do not reach the view, unlike info.
     */
    var title: String = ""
    var info: String = ""
        set(value) {
            field = value
            binding.information.text = value
        }
    /**
     * Stays -1 when the attribute is absent; onFinishInflate sets the image only for ids above 0.
     */
    var icon: Int = -1

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ItemBatteryInfo)
        title = attributes.getString(R.styleable.ItemBatteryInfo_title_battery_info) ?: ""
        info = attributes.getString(R.styleable.ItemBatteryInfo_info_battery_info) ?: ""
        icon = attributes.getResourceId(R.styleable.ItemBatteryInfo_icon_battery_info, -1)
        attributes.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (icon > 0) {
            binding.icon.setImageResource(icon)
        }
        binding.title.text = title
        binding.information.text = info
    }
}
