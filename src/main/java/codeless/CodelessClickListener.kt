/*
 * Wraps a view's click listener so that each click first runs the listener the host had at
 * construction time, then logs the mapped event through CodelessEventLogger, provided the root and
 * host views are both still reachable. The views are held only weakly, so this wrapper does not
 * keep them alive. Any throwable from the original listener or from logging goes to
 * FacebookSafeHandler.reportCrash and does not propagate.
 */
package codeless

import android.view.View
import app.fensatix.FacebookSafeHandler
import bindings.EventBinding
import bindings.ViewHierarchyUtils
import java.lang.ref.WeakReference

class CodelessClickListener(
    mapping: EventBinding,
    rootView: View,
    hostView: View,
) : View.OnClickListener {
    val enabled = true
    val onClickListener: View.OnClickListener?
    val hostViewWeakReference: WeakReference<View>
    val rootViewWeakReference: WeakReference<View>
    val mapping: EventBinding
    override fun onClick(view: View) {
        if (FacebookSafeHandler.isShielded(this)) {
            return
        }
        try {
            if (FacebookSafeHandler.isShielded(this)) {
                return
            }
            try {
                // The original listener runs before logging, so if it throws, this click is not
                // logged and the error is reported instead.
                onClickListener?.onClick(view)
                val rootView = rootViewWeakReference.get()
                val hostView = hostViewWeakReference.get()
                // Either view may already be collected, and then the click passes through without
                // being logged.
                if (rootView != null && hostView != null) {
                    CodelessEventLogger.logEvent(mapping, rootView, hostView)
                }
            } catch (e: Throwable) {
                FacebookSafeHandler.reportCrash(this, e)
            }
        } catch (e: Throwable) {
            FacebookSafeHandler.reportCrash(this, e)
        }
    }

    init {
        onClickListener = ViewHierarchyUtils.getExistingOnClickListener(hostView)
        hostViewWeakReference = WeakReference(hostView)
        rootViewWeakReference = WeakReference(rootView)

        this.mapping = mapping
    }
}
