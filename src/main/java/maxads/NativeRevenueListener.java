package maxads;

import android.content.Context;

/** The revenue listener set on MAX native loads. */
public final class NativeRevenueListener extends AdRevenueListener {

    /**
     * Behaves as AdRevenueListener, whatever kind is passed.
     */
    public NativeRevenueListener(Context context, int kind) {
        super(context);
    }
}
