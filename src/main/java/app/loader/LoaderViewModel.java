/*
 * Model holding loaders in a SparseObjectArray, created through the shared FACTORY.
 */
package app.loader;

import androidx.lifecycle.j1_2;
import androidx.work.p_2;

import collection.SparseObjectArray;

public final class LoaderViewModel extends j1_2 {
    public final SparseObjectArray loaders = new SparseObjectArray();

    public static final p_2 FACTORY = new p_2(0);

    @Override
    public final void c() {
        SparseObjectArray loaders = this.loaders;
        if (loaders.size() > 0) {
            com.google.android.gms.ads.internal.client.a_2.s(loaders.valueAt(0));
            throw null;
        }
        // Nulls each used slot of values, then resets count and garbage, emptying the array while
        // keeping its storage.
        int count = loaders.count;
        Object[] values = loaders.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        loaders.count = 0;
        loaders.garbage = false;
    }
}
