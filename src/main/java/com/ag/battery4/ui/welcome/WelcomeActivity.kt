package com.ag.battery4.ui.welcome

import a5.BaseActivity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.ag.battery4.databinding.ActivityWelcomeBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import app.dialog.ActionClickListener
import i0.ResourceHolder
import q2.ViewBinding
import welcome.ui.NoScreen
import welcome.ui.ScreenType
import welcome.ui.WelcomeAdapter
import welcome.ui.WelcomeDefaults
import welcome.ui.WelcomeEvents
import welcome.ui.WelcomeLambda
import x5.SpaceItemDecoration

/**
 * Shared base for both welcome screens; subclasses supply only the events and the ad loading.
 */
abstract class WelcomeActivity : BaseActivity() {
    companion object{
        /**
         * Stored in the companion, so it is shared by every welcome screen and lasts for the whole
         * process.
         */
        var scrollOffset = 0
    }
    private val adapter by lazy { WelcomeAdapter() }

    /**
     * Computed once on first access, so later changes leave the button state and scroll restore as
     * first read.
     */
    private val screenType: ScreenType by lazy(WelcomeLambda(this, 0))

    final override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    /**
     * The action button is enabled only for WelcomeEvents; NoScreen shows it greyed out and
     * disabled.
     */
    final override fun refreshUi() {
        when (screenType) {
            is NoScreen -> {
                (requireBinding() as ActivityWelcomeBinding).btnAction.isEnabled = false
                (requireBinding() as ActivityWelcomeBinding).btnAction.setTextColor(
                    ResourceHolder.getColor(this, R.color.gntGray)
                )
            }

            is WelcomeEvents -> {
                (requireBinding() as ActivityWelcomeBinding).btnAction.isEnabled = true
                (requireBinding() as ActivityWelcomeBinding).btnAction.setTextColor(
                    ResourceHolder.getColor(
                        this,
                        R.color.color_title
                    )
                )
            }
        }
        (requireBinding() as ActivityWelcomeBinding).btnAction.setOnClickListener(ActionClickListener(this, 8))
        val layoutManager = GridLayoutManager()
        // The offset is negated because it is stored as a positive distance scrolled, while the
        // layout manager expects the top edge of item 0 relative to the list.
        if (screenType is WelcomeEvents) {
            // restore the list to the previously stored scroll offset
            layoutManager.scrollToPositionWithOffset(0, scrollOffset * -1)
        }
        (requireBinding() as ActivityWelcomeBinding).recyclerView.layoutManager = layoutManager
        (requireBinding() as ActivityWelcomeBinding).recyclerView.adapter = adapter
        adapter.submitItems(WelcomeDefaults.itemsBundle)
        // Set after the items are submitted, so the initial fill does not go through this
        // listener.
        adapter.setOnSelectionChanged(WelcomeLambda(this, 1))
        (requireBinding() as ActivityWelcomeBinding).recyclerView.addItemDecoration(
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.space_16))
        )
    }

}
