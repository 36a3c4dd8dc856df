package ads;

import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdError;

/** An ad error of either network, or a plain message, handed to AdListener2. */
public final class ApAdError {
    /**
     * Only the message is kept, whichever network the error came from.
     */
    public final String message;

    /**
     * A null error throws here.
     */
    public ApAdError(AdError adError) {
        this.message = adError.getMessage();
    }

    public ApAdError(MaxError maxError) {
        this.message = maxError.getMessage();
    }

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
