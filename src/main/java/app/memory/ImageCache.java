/*
 * Cache of bitmaps with extras per CacheKey, plus trimming by memory level.
 */
package app.memory;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache {
    CacheResult get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
