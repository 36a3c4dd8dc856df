package com.ag.battery4.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ads.AdListener2
import ads.AdManager
import com.ag.battery4.MainActivity

/**
 * The splash interstitial on a screen of its own: shows the loaded ad, then opens the main screen.
 */
class InterstitialSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad is shown through showAppOpenSplash. The main screen opens only from onNextAction.
        AdManager.getInstance().showAppOpenSplash(this, object : AdListener2() {
            override fun onNextAction() {
                startActivity(Intent(this@InterstitialSplashActivity, MainActivity::class.java))
                // Finishing stops Back from returning to this screen.
                finish()
            }
        })
    }
}
