package app.fonts.ui

import android.graphics.drawable.Drawable
import coil.Coil as LoaderRegistry
import coil.request.ImageRequest.Builder as RequestBuilder
import coil.target.Target as ImageTarget
import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * Each callback touches a different holder, so passing one holder three times makes all act on the
 * same view.
 */
class BackgroundImageListener(
    val primary: ThemeViewHolder,
    val secondary: ThemeViewHolder,
    val tertiary: ThemeViewHolder
) : ImageTarget {

    /**
     * The loaded drawable is re-requested into the tertiary holder's background so it replaces the
     * thumbnail.
     */
    override fun onSuccess(c: Drawable) {
        val imageView = tertiary.binding.imgBackground
        val loader = LoaderRegistry.of(imageView.context)
        val request = RequestBuilder(imageView.context)
        request.data(c)
        request.into(imageView)
        loader.enqueue(request.build())
    }

    override fun onStart(drawable: Drawable?) {
        secondary.binding.imgBackground.setImageResource(R.drawable.background_placeholder)
    }

    override fun onError(error: Drawable?) {
        primary.binding.imgBackground.setImageResource(R.drawable.background_placeholder)
    }
}
