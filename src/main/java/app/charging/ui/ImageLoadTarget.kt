/*
 * Image target that, when a drawable arrives, enqueues an OnboardingProgress request to draw it
 * into an image view, while placeholder and failure callbacks do nothing. Kind 0 treats target as
 * an AnimationActivity and uses its binding's preview; any other kind treats target itself as an
 * AppCompatImageView.
 */
package app.charging.ui

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatImageView
import com.ag.battery4.ui.charger.AnimationActivity
import app.core2.ComponentHolder
import imagerequests.OnboardingProgress
import imagetargets.ImageTarget

class ImageLoadTarget(private val target: KeyEvent.Callback, private val kind: Int) : ImageTarget {
	override fun onPlaceholder(placeholder: Drawable?) = Unit

	override fun onFailure(failure: Drawable?) = Unit

	override fun showDrawable(drawable: Drawable?) {
		when (kind) {
			0 -> {
				val img = (target as AnimationActivity).binding.preview
				ComponentHolder.getComponent(img.context).enqueue(OnboardingProgress(img.context).apply {
					data = drawable
					into(img)
				}.build())
			}
			else -> {
				val img = target as AppCompatImageView
				ComponentHolder.getComponent(img.context).enqueue(OnboardingProgress(img.context).apply {
					data = drawable
					into(img)
				}.build())
			}
		}
	}
}
