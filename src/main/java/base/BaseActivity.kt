/*
 * Base activity that inflates its binding in onCreate, sets it as content, then calls initViews
 * and setupNativeAd in that order; prefs creates AppSettings on first use.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import app.settings.AppSettings

/**
 * Inflates the screen's binding, then sets up its views and its native ad.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    val prefs by lazy { AppSettings() }

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    open fun usesEdgeToEdge() = false

    open fun initViews() {}

    open fun setupNativeAd() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        // Edge-to-edge screens draw behind the system bars, so they must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, !usesEdgeToEdge())
        setContentView(binding.root)
        initViews()
        setupNativeAd()
    }
}
