/*
 * Runs one of three background reads chosen by a and hands the result to the listener in b: the
 * enabled flag from the activity state file for 0, the SDK version for 1, and the Google
 * advertising id for any other value.
 */
package com.adjust.sdk;

import android.content.Context;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.google.android.gms.ads.internal.client.a_2;

public final class t_2 extends AsyncTaskExecutor {
    // 0: enabled state, 1: SDK version, otherwise Google ad id
    public final int a;
    // listener receiving the result
    public final Object b;

    public t_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Every branch except 1 reads params[0] as a Context, so those need params to be a Context
        // array with at least one element.
        switch (this.a) {
            case 0:
                return Boolean.valueOf(Util.isEnabledFromActivityStateFile(((Context[])params)[0]));
            case 1:
                return Util.getSdkVersion();
            default:
                ILogger logger = AdjustFactory.getLogger();
                String googleAdId = Util.getGoogleAdId(((Context[]) params)[0]);
                logger.debug(a_2.j("GoogleAdId read ", googleAdId));
                return googleAdId;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.a) {
            case 0:
                ((OnIsEnabledListener) this.b).onIsEnabledRead(((Boolean) obj).booleanValue());
                return;
            case 1:
                ((OnSdkVersionReadListener) this.b).onSdkVersionRead((String) obj);
                return;
            default:
                String str = (String) obj;
                OnGoogleAdIdReadListener onGoogleAdIdReadListener = (OnGoogleAdIdReadListener) this.b;
                // Only this branch skips a null listener; cases 0 and 1 call b without a check.
                if (onGoogleAdIdReadListener != null) {
                    onGoogleAdIdReadListener.onGoogleAdIdRead(str);
                    return;
                }
                return;
        }
    }
}
