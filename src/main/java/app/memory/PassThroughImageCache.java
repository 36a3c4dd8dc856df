/*
 * Stores nothing itself: put measures the bitmap with BitmapUtils.sizeOf and forwards it to the
 * delegate, while get always misses and trimMemory does nothing.
 */
package app.memory;

import android.graphics.Bitmap;

import bitmaps.BitmapUtils;

import java.util.Map;

public final class PassThroughImageCache implements ImageCache {
    public final SizeAwareImageCache delegate;

    public PassThroughImageCache(SizeAwareImageCache sizeAwareImageCache) {
        this.delegate = sizeAwareImageCache;
    }

    @Override // app.memory.ImageCache
    public final void trimMemory(int level) {
    }

    @Override // app.memory.ImageCache
    public final CacheResult get(CacheKey cacheKey) {
        // Always misses; the delegate is not asked.
        return null;
    }

    @Override // app.memory.ImageCache
    public final void put(CacheKey cacheKey, Bitmap bitmap, Map extras) {
        this.delegate.put(cacheKey, bitmap, extras, BitmapUtils.sizeOf(bitmap));
    }
}
