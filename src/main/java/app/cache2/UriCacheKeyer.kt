package app.cache2

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import request.RequestOptions

/**
 * Uses [Uri.toString] as the cache key; android.resource URIs also carry the current night-mode bits.
 */
class UriCacheKeyer : CacheKeyer {
    override fun key(data: Any, options: RequestOptions): String {
        val uri = data as Uri
        // Resource URIs can resolve differently in night mode, so the night bits keep day and
        // night results apart.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            uri.toString() + '-' + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            uri.toString()
        }
    }
}
