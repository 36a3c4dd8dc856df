/*
 * Like ImageCache, but put takes a bitmap size computed by the caller.
 */
package app.memory;

import android.graphics.Bitmap;

import java.util.Map;

public interface SizeAwareImageCache {
    CacheResult get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras, int size);

    void trimMemory(int level);
}
