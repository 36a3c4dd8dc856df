/*
 * Runs one AttributionHandler action chosen by a: 0 calls sendAttributionRequest, 1 marks the
 * request as initiated by the SDK before calling getAttributionI with 0, and any other value calls
 * sendAttributionRequestI.
 */
package com.adjust.sdk;

public final class y_2 implements Runnable {
    public final int a;
    public final AttributionHandler b;

    public y_2(AttributionHandler attributionHandler, int i) {
        this.a = i;
        this.b = attributionHandler;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                this.b.sendAttributionRequest();
                return;
            case 1:
                this.b.lastInitiatedBy = "sdk";
                this.b.getAttributionI(0);
                return;
            default:
                this.b.sendAttributionRequestI();
                return;
        }
    }
}
