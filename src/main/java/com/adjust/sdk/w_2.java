/*
 * Clears all global parameters of one kind on an ActivityHandler: callback parameters when a is 0,
 * partner parameters for any other value.
 */
package com.adjust.sdk;

public final class w_2 implements IRunActivityHandler {
    // 0: callback parameters, otherwise partner parameters
    public final int a;

    public w_2(int i) {
        this.a = i;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        switch (this.a) {
            case 0:
                activityHandler.removeGlobalCallbackParametersI();
                return;
            default:
                activityHandler.removeGlobalPartnerParametersI();
                return;
        }
    }
}
