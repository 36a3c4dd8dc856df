package app.gallery

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.model.ThemeConfig
import com.ag.battery4.ui.gallery.GalleryFragment
import com.batterycharging.artcharginganimation.chargermaster.R

class GalleryHandler (val fragment: GalleryFragment, val kind: Int) : (Any?) -> Unit {

	/**
	 * kind picks how value is read: 0 a theme list, 1 a theme id, else one ThemeConfig.
	 */
	override fun invoke(value: Any?) {

		when (kind) {

			0 -> {

				val themeConfigList = value as List<ThemeConfig>

				fragment.binding.apply {

					// An empty list hides the grid and shows the empty image instead.
					rvTheme.visibility = if (themeConfigList.isNotEmpty()) View.VISIBLE else View.GONE

					imgEmpty.visibility = if (themeConfigList.isEmpty()) View.VISIBLE else View.GONE
				}

				fragment.themeAdapter.submitList(themeConfigList)
			}

			1 -> {

				val themeId = value as String

				val adapter = fragment.themeAdapter

// lưu index theme id  đã đc select của list trước đó
				val oldPosition = adapter.currentList.indexOfFirst { it.themeId == adapter.selectedId }

// tìm index của selected theme để cập nhật
				val position = adapter.currentList.indexOfFirst { it.themeId == themeId }

// cập nhật selected theme
				adapter.selectedId = themeId

// cập nhật view theme trước đó
				if (oldPosition != -1) adapter.notifyItemChanged(oldPosition)

// cập nhật theme được selected
				if (position != -1) adapter.notifyItemChanged(position)
			}

			else -> {

				val themeConfig = value as ThemeConfig

				Log.i(fragment.screenName, "check : ${fragment.themeViewModel.themeList.value}")

				try {

					// The bundle carries the chosen theme and the whole current list.
					fragment.findNavController().navigate(
						R.id.action_galleryFragment_to_unlockFragment,
						bundleOf(
							"fromGallery" to true, 
							"themeConfig" to themeConfig, 
							"themeList" to fragment.themeViewModel.themeList.value
						)
					)
				}

				// navigation failures are ignored
				catch (e: Throwable) {}
			}
		}
	}
}
