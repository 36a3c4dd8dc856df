package app.fonts.ui

import android.graphics.drawable.Drawable
import app.core2.LoaderRegistry
import app.core2.request.RequestBuilder
import app.core2.target.ImageTarget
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
        request.data = c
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
