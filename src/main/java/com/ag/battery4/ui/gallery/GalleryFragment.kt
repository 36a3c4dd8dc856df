/*
 * A gallery screen that shows themes in a recycler and keeps them in step with stored preferences.
 * Two shared-preference keys, plus the view model's theme list and current theme id, are observed
 * against the view lifecycle. Each observer forwards to a handler object picked by an index, so
 * the reaction code lives in those handlers and not here. A descending button reverses the order
 * currently shown.
 */
package com.ag.battery4.ui.gallery

import android.view.LayoutInflater
import android.view.View
import com.ag.battery4.databinding.FragmentGalleryBinding
import app.model.SelectionMode
import app.gallery.GalleryAdapter
import app.gallery.GalleryHandler
import app.gallery.GalleryViewModel
import app.gallery.ThemePreferenceObserver
import app.ui.base.BaseFragment
import androidx.lifecycle.Observer
import com.ag.battery4.utils.SharedPreferenceLiveData

class GalleryFragment : BaseFragment<FragmentGalleryBinding>() {

    /**
     * The view model is built directly by the fragment on first use, under synchronized lazy
     * initialisation.
     */
    val themeViewModel: GalleryViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GalleryViewModel() }
    val screenName: String = "GalleryFragment"
    /**
     * The adapter's handler is the same GalleryHandler class used by the observers below, with
     * index 2.
     */
    val themeAdapter: GalleryAdapter by lazy { GalleryAdapter(GalleryHandler(this, 2)) }

    override fun inflateBinding(
        inflater: LayoutInflater
    ): FragmentGalleryBinding {
        return FragmentGalleryBinding.inflate(inflater, null, false)
    }

    override fun setupViews(view: View) {
        with(binding) {
            rvTheme.adapter = themeAdapter

            // After the selection mode changes, notifyDataSetChanged redraws every bound row so
            // each one picks up the new mode.
            themeAdapter.selectionMode = SelectionMode.NORMAL
            themeAdapter.notifyDataSetChanged()

            with(themeViewModel) {
                // This wraps the "savedThemes" key of the theme manager's preferences as LiveData,
                // so writes to that key reach the observer.
                val savedThemes = SharedPreferenceLiveData(themeManager.prefs, "savedThemes")
                savedThemes.observe(
                    viewLifecycleOwner,
                    Observer(ThemePreferenceObserver(this, 0))
                )
                val currentTheme = SharedPreferenceLiveData(themeManager.prefs, "currentThemeId")
                currentTheme.observe(
                    viewLifecycleOwner,
                    Observer(ThemePreferenceObserver(this, 1))
                )
                // Observers are tied to the view's lifecycle, so they stop delivering once it is
                // destroyed and a rebuilt view adds none twice.
                themeList.observe(
                    viewLifecycleOwner,
                    Observer(GalleryHandler(this@GalleryFragment, 0))
                )
                currentThemeId.observe(
                    viewLifecycleOwner,
                    Observer(GalleryHandler(this@GalleryFragment, 1))
                )
            }

            // Each tap reverses whatever list is currently shown, so two taps restore the original
            // order.
            tvDescending.setOnClickListener { themeAdapter.submitList(themeAdapter.currentList.reversed()) }
        }
    }
}
