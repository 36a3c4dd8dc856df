/*
 * Forwards one global parameter to an ActivityHandler: a of 0 adds a callback parameter, any other
 * value adds a partner parameter, passing b and c in that order.
 */
package com.adjust.sdk;

public final class u_2 implements IRunActivityHandler {
    // 0: callback parameter, otherwise partner parameter
    public final int a;
    public final String b;
    public final String c;

    public u_2(String str, String str2, int i) {
        this.a = i;
        this.b = str;
        this.c = str2;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        switch (this.a) {
            case 0:
                activityHandler.addGlobalCallbackParameterI(this.b, this.c);
                return;
            default:
                activityHandler.addGlobalPartnerParameterI(this.b, this.c);
                return;
        }
    }
}
