/*
 * Applies one deferred change to an ActivityHandler chosen by a, with b as the parameter name for
 * 0 and 1.
 */
package com.adjust.sdk;

public final class v_2 implements IRunActivityHandler {
    // 0: remove callback parameter, 1: remove partner parameter, otherwise apply start enabled state
    public final int a;
    public final Object b;

    public v_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        switch (this.a) {
            case 0:
                activityHandler.removeGlobalCallbackParameterI((String) this.b);
                return;
            case 1:
                activityHandler.removeGlobalPartnerParameterI((String) this.b);
                return;
            default:
                // Here b must be an ActivityHandler; its adjustConfig.startEnabled is applied to
                // the handler passed to run, which need not be b.
                activityHandler.setEnabledI(((ActivityHandler) this.b).adjustConfig.startEnabled);
                return;
        }
    }
}
