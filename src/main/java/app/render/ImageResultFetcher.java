/*
 * Turns one in-memory input into a fetch result and picks the conversion by kind. Kind 0 wraps a
 * Bitmap as a BitmapDrawable, and kind 1 copies a ByteBuffer into a source for decoding. Any other
 * kind takes a Drawable and replaces vector drawables with a bitmap-backed one. Every branch
 * reports DataSource.MEMORY and returns without suspending, so the continuation is unused.
 */
package app.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.google.android.gms.internal.measurement.l5_2;

import io.peek.ByteBufferSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import decode.DataSource;
import decode.ResourceLoader;
import decode.SourceDecoder;

import vector.CompatVectorDrawable;

import app.drawable.state.RequestOptions;

import bitmaps.BitmapConfigs;

public final class ImageResultFetcher implements Fetcher {
    public final int kind;
    public final Object input;
    public final RequestOptions options;

    public ImageResultFetcher(Object input, RequestOptions options, int kind) {
        this.kind = kind;
        this.input = input;
        this.options = options;
    }

    @Override
    public final Object fetch(uh.d_2 continuation) {
        // Starts true and is cleared only when the default branch finds a non-vector drawable; the
        // other branches ignore it.
        boolean isVector = true;
        int kind = this.kind;
        RequestOptions options = this.options;
        Object input = this.input;
        switch (kind) {
            case 0:
                {
                    Bitmap bitmap = (Bitmap) input;
                    Resources resources = options.context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    DataSource source = DataSource.MEMORY;
                    return new DrawableResult(drawable, false, source);
                }
            case 1:
                {
                    ByteBufferSource source;
                    try {
                        source = new ByteBufferSource();
                        // Reading advances the buffer position; the finally block restores it even
                        // if the write throws.
                        source.write((ByteBuffer) input);
                    } finally {
                        // Rewind so the buffer can be read again by the caller.
                        ((Buffer) (ByteBuffer) input).position(0);
                    }
                    Context context = options.context;
                    ResourceLoader loader = new ResourceLoader(context, 1);
                    // Decoding is deferred: the result carries the decoder rather than a decoded
                    // image.
                    SourceDecoder decoder = new SourceDecoder(source, loader, null);
                    DataSource dataSource = DataSource.MEMORY;
                    return new ImageResult(decoder, null, dataSource);
                }
            default:
                {
                    Drawable drawable = (Drawable) input;
                    Bitmap.Config[] configs = BitmapConfigs.configs;
                    // Both platform VectorDrawable and CompatVectorDrawable count as vector;
                    // anything else passes through as is.
                    if (!(drawable instanceof VectorDrawable) && !(drawable instanceof CompatVectorDrawable)) {
                        isVector = false;
                    }
                    if (isVector) {
                        // l5_2.e receives the drawable with the pool, size and config from the
                        // options, and the bitmap it returns becomes the returned drawable.
                        Bitmap bitmap = l5_2.e(drawable, options.bitmapPool, options.width, options.height, options.config);
                        Resources resources = options.context.getResources();
                        drawable = new BitmapDrawable(resources, bitmap);
                    }
                    DataSource source = DataSource.MEMORY;
                    // The second flag is true exactly when the drawable was replaced; for example,
                    // a plain BitmapDrawable input comes back unchanged with false.
                    return new DrawableResult(drawable, isVector, source);
                }
        }
    }
}
