package app.fonts.ui

import android.content.Context
import android.os.Build
import coil.ImageLoader.Builder as ComponentFactory
import coil.ComponentRegistry.Builder as RegistryBuilder
import coil.decode.GifDecoder.Factory as LegacyDecoderFactory
import coil.decode.ImageDecoderDecoder.Factory as ModernDecoderFactory
import coil.request.ImageRequest.Builder as RequestBuilder
import app.model.Theme

fun loadBackground(context: Context, holder: ThemeViewHolder, item: Theme) {
    // A new loader is built on every call, so nothing is shared between binds.
    val factory = ComponentFactory(context)
    val registry = RegistryBuilder()
    // API 28 and above decode through a different decoder than older releases
    if (Build.VERSION.SDK_INT >= 28) {
        registry.add(ModernDecoderFactory())
    } else {
        registry.add(LegacyDecoderFactory())
    }
    factory.components(registry.build())
    val loader = factory.build()

    // Load the thumbnail into the background first
    val imageView = holder.binding.imgBackground
    val data = item.thumbnail
    val viewContext = imageView.context
    val request = RequestBuilder(viewContext)
    request.data(data)
    request.into(imageView)
    loader.enqueue(request.build())

    // After that, load the animation and hand it to the listener
    val animationRequest = RequestBuilder(context)
    animationRequest.data(item.animation)
    animationRequest.target(BackgroundImageListener(holder, holder, holder))
    loader.enqueue(animationRequest.build())
}
