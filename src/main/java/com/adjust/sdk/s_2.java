/*
 * Runs one of two background reads, chosen by the constructor used. One reads the cached deep link
 * of an AdjustInstance, parses it to a Uri and hands it to a deep link listener. The other reads
 * the Meta install referrer from MetaReferrerClient and reports to a referrer listener. The
 * constructor fixes a, and a decides how d and c are cast in both doInBackground and
 * onPostExecute, so the two switches must stay in step.
 */
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.meta.MetaInstallReferrerDetails;
import com.adjust.sdk.meta.MetaInstallReferrerResult;
import com.adjust.sdk.meta.MetaReferrerClient;
import com.adjust.sdk.meta.OnMetaInstallReferrerReadListener;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;

public final class s_2 extends AsyncTaskExecutor {
    // 0: reads the cached deep link, 1: reads the Meta install referrer
    public final int a;
    // AdjustInstance for type 0, referrer listener for type 1
    public final Object d;
    public final Context b;
    // deep link listener for type 0, referrer argument for type 1
    public final Object c;

    /**
     * Deep link reader: a is 0, d holds the instance and c the listener, the opposite slots from
     * the referrer constructor.
     */
    public s_2(AdjustInstance adjustInstance, Context context, OnLastDeeplinkReadListener onLastDeeplinkReadListener) {
        this.a = 0;
        this.d = adjustInstance;
        this.b = context;
        this.c = onLastDeeplinkReadListener;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Uri uri = null;
        switch (this.a) {
            case 0:
                String cachedDeeplink = ((AdjustInstance) this.d).getCachedDeeplink(this.b);
                // Any exception from parsing is dropped and leaves uri null, so the listener is
                // then called with null.
                try {
                    uri = Uri.parse(cachedDeeplink);
                } catch (Exception e) {
                }
                return uri;
            default:
                MetaInstallReferrerResult metaInstallReferrerResult;
                try {
                    // A thrown exception becomes a result built from its message, so the failure
                    // reaches onPostExecute instead of propagating.
                    metaInstallReferrerResult = MetaReferrerClient.getMetaInstallReferrer(this.b, (String) this.c, AdjustFactory.getLogger(), false);
                } catch (Exception e) {
                    metaInstallReferrerResult = new MetaInstallReferrerResult(e.getMessage());
                }
                return metaInstallReferrerResult;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.a) {
            case 0:
                ((OnLastDeeplinkReadListener) this.c).onLastDeeplinkRead((Uri) obj);
                return;
            default:
                MetaInstallReferrerResult metaInstallReferrerResult = (MetaInstallReferrerResult) obj;
                // Checks run in order: a null result gives the fixed result-null message; a result
                // without details gives its error, or the details-null message when error is null
                // too; only a result with details reaches onInstallReferrerDetailsRead.
                if (metaInstallReferrerResult != null) {
                    MetaInstallReferrerDetails metaInstallReferrerDetails = metaInstallReferrerResult.metaInstallReferrerDetails;
                    if (metaInstallReferrerDetails == null) {
                        String str = metaInstallReferrerResult.error;
                        if (str != null) {
                            ((OnMetaInstallReferrerReadListener) this.d).onFail(str);
                            return;
                        } else {
                            ((OnMetaInstallReferrerReadListener) this.d).onFail("Meta Install Referrer details null");
                            return;
                        }
                    }
                    ((OnMetaInstallReferrerReadListener) this.d).onInstallReferrerDetailsRead(metaInstallReferrerDetails);
                    return;
                }
                ((OnMetaInstallReferrerReadListener) this.d).onFail("Meta Install Referrer result null");
                return;
        }
    }

    public s_2(Context context, String str, OnMetaInstallReferrerReadListener onMetaInstallReferrerReadListener) {
        this.a = 1;
        this.b = context;
        this.c = str;
        this.d = onMetaInstallReferrerReadListener;
    }
}
