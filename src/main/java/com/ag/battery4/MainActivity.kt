/*
 * Main screen: initViews sets the navigation graph on the nav host, ties the bottom navigation to
 * its controller, flags navigation as ready and hands the banner container to AdHelper. The native
 * ad helper is created lazily on first use.
 */
package com.ag.battery4

import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.ads.AdHelper
import app.ads3.NativeAdHelper
import base.BaseActivity
import com.ag.battery4.databinding.ActivityMainBinding
import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * The main screen: home, gallery and settings behind the bottom navigation, a banner above it.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    var navigationReady = false
    val nativeAdHolder by lazy { NativeAdHelper(this) }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater)

    override fun initViews() {
        val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.setGraph(R.xml.nav_graph)
        binding.bottomNavigationView.setupWithNavController(navHost.navController)
        // navigationReady turns true only after the graph and bottom navigation are set up.
        navigationReady = true
        AdHelper.updateBannerContainer(binding.flBannerAd)
    }
}
