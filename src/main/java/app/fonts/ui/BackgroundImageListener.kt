/*
 * Coil target that puts a result on a holder's background: a start shows the placeholder on
 * secondary, an error shows it on primary, and a success sends the drawable into tertiary.
 */
package app.fonts.ui

import android.graphics.drawable.Drawable
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.batterycharging.artcharginganimation.chargermaster.R

class BackgroundImageListener(
    val primary: ThemeViewHolder,
    val secondary: ThemeViewHolder,
    val tertiary: ThemeViewHolder
) : Target {

    override fun onSuccess(result: Drawable) {
        val imageView = tertiary.binding.imgBackground
        val loader = Coil.of(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
        request.data(result)
        request.into(imageView)
        // This request runs on the loader from Coil.of, not on the loader that delivered the
        // drawable.
        loader.enqueue(request.build())
    }

    override fun onStart(drawable: Drawable?) {
        secondary.binding.imgBackground.setImageResource(R.drawable.background_placeholder)
    }

    override fun onError(error: Drawable?) {
        primary.binding.imgBackground.setImageResource(R.drawable.background_placeholder)
    }
}
