/*
 * Shows a long Toast on the owner's activity that names the charge request's ad unit id. Kind 0
 * reports a shown ad and every other kind a failed load, so any nonzero kind selects the failure
 * text.
 */
package app.ads3;

import android.widget.Toast;

public final class NativeAdRunnable implements Runnable {
    public final int kind;
    public final NativeAdHelper owner;

    public NativeAdRunnable(NativeAdHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NativeAdHelper owner = this.owner;
        switch (kind) {
            case 0:
                Toast.makeText(owner.activity, "Show native : " + owner.chargeRequest.adUnitId, 1).show();
                return;
            default:
                Toast.makeText(owner.activity, "Load native fail : " + owner.chargeRequest.adUnitId, 1).show();
                return;
        }
    }
}
