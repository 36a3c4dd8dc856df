package app.fonts.ui

import android.content.Context
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import app.model.Theme

fun loadBackground(context: Context, holder: ThemeViewHolder, item: Theme) {
    // A new loader is built on every call, so nothing is shared between binds.
    val loaderBuilder = ImageLoader.Builder(context)
    val components = ComponentRegistry.Builder()
    // API 28 and above decode through a different decoder than older releases
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        components.add(ImageDecoderDecoder.Factory())
    } else {
        components.add(GifDecoder.Factory())
    }
    loaderBuilder.components(components.build())
    val loader = loaderBuilder.build()

    // Load the thumbnail into the background first
    val imageView = holder.binding.imgBackground
    val data = item.thumbnail
    val viewContext = imageView.context
    val request = ImageRequest.Builder(viewContext)
    request.data(data)
    request.into(imageView)
    loader.enqueue(request.build())

    // After that, load the animation and hand it to the listener
    val animationRequest = ImageRequest.Builder(context)
    animationRequest.data(item.animation)
    animationRequest.target(BackgroundImageListener(holder, holder, holder))
    loader.enqueue(animationRequest.build())
}
