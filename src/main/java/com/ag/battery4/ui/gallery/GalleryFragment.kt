package com.ag.battery4.ui.gallery

import android.view.LayoutInflater
import android.view.View
import com.ag.battery4.databinding.FragmentGalleryBinding
import app.dialog.ActionClickListener
import app.model.SelectionMode
import app.gallery.GalleryAdapter
import app.gallery.GalleryHandler
import app.gallery.GalleryViewModel
import app.gallery.ThemePreferenceObserver
import app.ui.base.BaseFragment
import w1.ObserverFunction
import x5.SharedPreferenceLiveData

/**
 * Lists themes and keeps the list in sync with the saved themes and the current theme held in
 * shared preferences.
 */
class GalleryFragment : BaseFragment<FragmentGalleryBinding>() {

    val themeViewModel: GalleryViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GalleryViewModel(this) }
    val screenName: String = "GalleryFragment"
    val themeAdapter: GalleryAdapter by lazy { GalleryAdapter(this) }

    override fun inflateBinding(
        inflater: LayoutInflater
    ): FragmentGalleryBinding {
        return FragmentGalleryBinding.inflate(inflater, null, false)
    }

    override fun setupViews(view: View) {
        with(binding()) {
            themeList.adapter = themeAdapter

            // The adapter is put in normal selection mode and fully redrawn, so no selection state
            // carries over when the view is rebuilt.
            themeAdapter.selectionMode = SelectionMode.NORMAL
            themeAdapter.notifyDataSetChanged()

            with(themeViewModel) {
                // This live data follows the "savedThemes" preference key; the observer runs again
                // whenever that key changes.
                val savedThemes = SharedPreferenceLiveData(preferences.sharedPreferences, "savedThemes")
                savedThemes.observe(
                    this@GalleryFragment,
                    ObserverFunction(3, ThemePreferenceObserver(this, 0))
                )
                // The current theme id is observed on its own, so the list can update the active
                // theme even when the saved list is unchanged.
                val currentTheme = SharedPreferenceLiveData(preferences.sharedPreferences, "currentThemeId")
                currentTheme.observe(
                    this@GalleryFragment,
                    ObserverFunction(3, ThemePreferenceObserver(this, 1))
                )
                // Observers are tied to the fragment's lifecycle, so they stop delivering once it
                // is destroyed.
                action.observe(
                    this@GalleryFragment,
                    ObserverFunction(2, GalleryHandler(this@GalleryFragment, 0))
                )
                error.observe(
                    this@GalleryFragment,
                    ObserverFunction(2, GalleryHandler(this@GalleryFragment, 1))
                )
            }

            btnAction.setOnClickListener(ActionClickListener(this@GalleryFragment, 2))
        }
    }
}
