/*
 * Drives a native ad waterfall over a list of ad unit ids. On a load failure it requests the next
 * id through AdManager.loadNativeAd, passing this same listener, and the failure reaches the
 * wrapped listener only once the list is exhausted. The current position lives in indices[0],
 * which every attempt shares and advances.
 */
package ads;

import android.app.Activity;
import android.util.Log;


import app.listeners.ListenerForwarder;
import holders.NativeAd2;

import java.util.List;

public final class NativeWaterfallListener extends AdListener2 {

    public final Activity activity;
    public final AdListener2 listener;
    public final List adUnitIds;
    public final int adType;
    /**
     * One-element array holding the index of the id being tried. The caller passes it in, so it
     * shares the position, and the position persists across attempts.
     */
    public final int[] indices;
    public final boolean sequential;
    public final AdManager waterfall;

    public NativeWaterfallListener(AdManager waterfall, int[] indices, List adUnitIds, boolean sequential, ListenerForwarder listener, Activity activity, int adType) {
        this.waterfall = waterfall;
        this.indices = indices;
        this.adUnitIds = adUnitIds;
        this.sequential = sequential;
        this.listener = listener;
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public final void onAdShown(){
        this.listener.onAdShown();
    }

    @Override
    public final void onAdFailedToLoad(ApAdError error){
        StringBuilder sb = new StringBuilder("onAdFailedToLoad: ");
        int[] positions = this.indices;
        StringBuilder append = sb.append(positions[0]).append(": ");
        String message = null;
        if (error != null) {
            message = error.getMessage();
        }
        Log.e("AzAds", append.append(message).toString());
        // With three ids, a failure at index 0 moves to index 1 and requests that id. A failure at
        // index 2 is final and is forwarded.
        if (positions[0] < this.adUnitIds.size() - 1) {
            String unitId = (String) this.adUnitIds.get(positions[0] + 1);
            // The index is advanced before the request, so the next callback logs and compares the
            // new position.
            positions[0] = positions[0] + 1;
            this.waterfall.loadNativeAd(this.activity, unitId, this.adType, this);
            return;
        }
        this.listener.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdClicked(){
        this.listener.onAdClicked();
    }

    @Override
    public final void onNativeAdLoaded(NativeAd2 nativeAd2){
        Log.e("AzAds", "onNativeAdLoaded: " + this.indices[0] + " size: " + this.adUnitIds.size());
        AdListener2 target = this.listener;
        // A load at the last id, or any load when not sequential, is reported as loaded. A load at
        // an earlier id in sequential mode is reported as a refresh instead.
        if (this.indices[0] >= this.adUnitIds.size() - 1 || !this.sequential) {
            target.onNativeAdLoaded(nativeAd2);
        } else {
            target.onNativeAdRefreshed(nativeAd2);
        }
    }
}
