/*
 * Base welcome screen that shows a two-column grid of WelcomeItems and a Continue button whose
 * enabled look depends on a screen type computed by WelcomeAction. Binding inflation and initViews
 * are final, so subclasses change only their ad setup. Continue always leaves this screen: to
 * MainActivity once overlay permission is granted, otherwise to PermissionActivity.
 */
package com.ag.battery4.ui.welcome

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import base.BaseActivity
import com.ag.battery4.MainActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ag.battery4.databinding.ActivityWelcomeBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import androidx.core.content.ContextCompat
import com.ag.battery4.ui.permission.PermissionActivity
import welcome.ui.NoScreen
import welcome.ui.ScreenType
import welcome.ui.WelcomeAdapter
import welcome.ui.WelcomeEvents
import welcome.ui.WelcomeAction
import welcome.WelcomeItems
import com.ag.battery4.utils.view.SpaceItemDecoration

abstract class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    companion object{
        /**
         * Held in the companion, so one value is shared by every welcome subclass and outlives a
         * single activity instance within the process.
         */
        var scrollOffset = 0
    }
    private val adapter by lazy { WelcomeAdapter() }

    /**
     * Computed once on first read; the cast throws ClassCastException if WelcomeAction returns
     * anything that is not a ScreenType.
     */
    val screenType: ScreenType by lazy { WelcomeAction(this, 0)() as ScreenType }

    final override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    final override fun initViews() {
        // Only NoScreen and WelcomeEvents change the button; any other ScreenType leaves it in its
        // layout state.
        when (screenType) {
            is NoScreen -> {
                binding.tvContinue.isEnabled = false
                binding.tvContinue.setTextColor(
                    ContextCompat.getColor(this, R.color.gntGray)
                )
            }

            is WelcomeEvents -> {
                binding.tvContinue.isEnabled = true
                binding.tvContinue.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_title
                    )
                )
            }
        }
        binding.tvContinue.setOnClickListener {
            if (Settings.canDrawOverlays(this)) {
                // The flag is set only on the path to MainActivity; both paths finish, so Back
                // does not return here.
                prefs.isFinishFirstFlow = true
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, PermissionActivity::class.java))
                finish()
            }
        }
        val layoutManager = GridLayoutManager(this, 2)
        // The offset is negated: with scrollOffset 120, item 0 is laid out with its top 120 px
        // above the list's top edge.
        if (screenType is WelcomeEvents) {
            // restore the list to the previously stored scroll offset
            layoutManager.scrollToPositionWithOffset(0, scrollOffset * -1)
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.submitList(WelcomeItems.items)
        adapter.onSelectionChanged = WelcomeAction(this, 1)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.space_16))
        )
    }

}
