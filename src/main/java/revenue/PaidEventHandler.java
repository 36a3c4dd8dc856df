package revenue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/** The paid-event (ad revenue) listener set on loaded ads; the app does not report ad revenue. */
public final class PaidEventHandler implements OnPaidEventListener {

    public PaidEventHandler(Object owner, Object context, Object ad, int kind) {
    }

    public PaidEventHandler(Object owner, int kind, Object ad) {
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }
}
