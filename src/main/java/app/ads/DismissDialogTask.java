/*
 * Closes SplashAdManager's loading dialog when posted to a Handler, but only if the dialog exists,
 * is still showing and the host activity is not destroyed. Both mode values run identical code. A
 * dismissal exception is printed and swallowed, so the splash flow goes on.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public final class DismissDialogTask implements Runnable {
    public final int mode;
    public final SplashAdManager manager;
    public final AppCompatActivity activity;

    public DismissDialogTask(SplashAdManager manager, AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        SplashAdManager splashAdManager = this.manager;
        // SplashAdShowTask posts mode 0 from its normal-ad path and mode 1 from its priority path.
        // Both branches behave the same.
        switch (this.mode) {
            case 0:
                Dialog dialog = splashAdManager.loadingDialog;
                // The task runs 1500 ms after it is posted, so it rechecks state because the
                // dialog may already be closed or the activity finished.
                if (dialog == null || !dialog.isShowing() || activity.isDestroyed()) {
                    return;
                }
                try {
                    splashAdManager.loadingDialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Dialog dialog2 = splashAdManager.loadingDialog;
                if (dialog2 == null || !dialog2.isShowing() || activity.isDestroyed()) {
                    return;
                }
                try {
                    splashAdManager.loadingDialog.dismiss();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
