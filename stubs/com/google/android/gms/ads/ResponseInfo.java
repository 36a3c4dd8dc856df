// Stand-in for the Google Mobile Ads SDK class ResponseInfo, which no registry serves.
package com.google.android.gms.ads;

public final class ResponseInfo {
    ResponseInfo() {
    }

    /** No mediation adapter is involved in the stand-in, so there is no adapter class name. */
    public String getMediationAdapterClassName() {
        return null;
    }
}
