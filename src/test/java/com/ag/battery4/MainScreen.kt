package com.ag.battery4

import ads.AdManager
import app.tracking.FeatureFlagManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The main screen as the splash leaves it: the ad network started and, with [catalogue], the
 * remote values (the theme catalogue among them) fetched and stored.
 */
fun startMainScreen(catalogue: Boolean = false): MainActivity {
    // The ad network starts before the activity is built, as after the splash.
    AdManager.getInstance().initAdsNetwork(RuntimeEnvironment.getApplication())
    // The instance is handed over right after fetchAndActivate is called, and the result is not
    // awaited.
    if (catalogue) FeatureFlagManager.instance.fetchRemoteValues(FirebaseRemoteConfig.getInstance().apply { fetchAndActivate() })
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
