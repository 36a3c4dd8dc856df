/*
 * Pairs a general ImageCache with a SizeAwareImageCache, held as two final references.
 */
package app.memory;

public final class CacheLayers {
    public final ImageCache memoryCache;
    public final SizeAwareImageCache sizedCache;

    public CacheLayers(ImageCache memoryCache, SizeAwareImageCache sizedCache) {
        this.memoryCache = memoryCache;
        this.sizedCache = sizedCache;
    }
}
