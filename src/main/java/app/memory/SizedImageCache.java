/*
 * Holds bitmaps in a size-bounded LruSizer as one CachedBitmap per key, and sends any bitmap
 * bigger than the whole bound to the delegate instead. Lookups read only the LruSizer.
 */
package app.memory;

import android.graphics.Bitmap;

import bitmaps.BitmapUtils;

import collection.BoundedLruCache;

import java.util.Map;

public final class SizedImageCache implements ImageCache {
    public final SizeAwareImageCache delegate;
    public final LruSizer sizer;

    public SizedImageCache(int maxSize, SizeAwareImageCache sizeAwareImageCache) {
        this.delegate = sizeAwareImageCache;
        this.sizer = new LruSizer(maxSize, this);
    }

    @Override // app.memory.ImageCache
    public final void trimMemory(int level) {
        // Level 40 and above trims toward -1, below any size; levels 10 to 19 halve the current
        // size, e.g. 1000 trims to 500; other levels do nothing.
        if (level >= 40) {
            this.sizer.trimToSize(-1);
        } else if (10 <= level && level < 20) {
            BoundedLruCache lruCache = this.sizer;
            int size;
            synchronized (lruCache.lock) {
                size = lruCache.size;
            }
            lruCache.trimToSize(size / 2);
        }
    }

    @Override // app.memory.ImageCache
    public final CacheResult get(CacheKey cacheKey) {
        CachedBitmap cachedBitmap = (CachedBitmap) this.sizer.get(cacheKey);
        if (cachedBitmap != null) {
            return new CacheResult(cachedBitmap.bitmap, cachedBitmap.extras);
        }
        return null;
    }

    @Override // app.memory.ImageCache
    public final void put(CacheKey cacheKey, Bitmap bitmap, Map extras) {
        int size = BitmapUtils.sizeOf(bitmap);
        BoundedLruCache lruCache = this.sizer;
        int maxSize;
        synchronized (lruCache.lock) {
            maxSize = lruCache.maxSize;
        }
        if (size <= maxSize) {
            this.sizer.put(cacheKey, new CachedBitmap(bitmap, extras, size));
        } else {
            // too large for this cache: hand it to the delegate instead
            this.sizer.remove(cacheKey);
            this.delegate.put(cacheKey, bitmap, extras, size);
        }
    }
}
