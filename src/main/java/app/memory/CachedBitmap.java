/*
 * Value stored by SizedImageCache: the bitmap, its extras and the size computed once at put time.
 */
package app.memory;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CachedBitmap(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
