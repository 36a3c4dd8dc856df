/*
 * Ties a lifecycle owner to a LoaderViewModel fetched from the given store with
 * LoaderViewModel.FACTORY. It then reads that model's loaders array for diagnostics. dump prints
 * every loader under a header, and toString names this manager and its owner by identity hash.
 */
package app.loader;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.y_2;

import java.io.PrintWriter;

import collection.SparseObjectArray;

import viewmodel.ModelProvider;

public final class LoaderManagerImpl extends LoaderManager {
    public final LoaderViewModel viewModel;
    public final y_2 lifecycleOwner;

    public LoaderManagerImpl(y_2 owner, p1_2 store) {
        this.lifecycleOwner = owner;
        this.viewModel = (LoaderViewModel) new ModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    public final void dump(String str, PrintWriter printWriter) {
        SparseObjectArray loaders = this.viewModel.loaders;
        // An empty array prints nothing, not even the header; otherwise each entry prints as the
        // prefix followed by '  #key: value'.
        if (loaders.size() > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            for (int i = 0; i < loaders.size(); i++) {
                com.google.android.gms.ads.internal.client.a_2.s(loaders.valueAt(i));
                printWriter.print(str);
                printWriter.print("  #");
                printWriter.print(loaders.keyAt(i));
                printWriter.print(": ");
                printWriter.println(loaders.valueAt(i));
            }
        }
    }

    @Override
    public final String toString() {
        y_2 owner = this.lifecycleOwner;
        // Example result: LoaderManager{1b2c3d in MainActivity{4e5f6a}}; a null owner gives
        // LoaderManager{1b2c3d in null}}.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        if (owner == null) {
            sb.append("null");
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // An empty simple name falls back to the full class name cut after the last '.', e.g.
            // com.example.Outer$1 becomes Outer$1; with no dot past index 0 the name is kept
            // whole.
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        sb.append("}}");
        return sb.toString();
    }
}
