/*
 * Does the same wrapping for AdapterView item clicks. It keeps the adapter view's listener from
 * construction, forwards each item click to it with the same arguments, and then logs the mapping
 * if both weakly held views are still reachable. There is no shielding or crash reporting here, so
 * exceptions propagate.
 */
package codeless

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import bindings.EventBinding
import java.lang.ref.WeakReference

class CodelessItemClickListener(
    mapping: EventBinding,
    rootView: View,
    hostView: AdapterView<*>,
) : OnItemClickListener {
    val enabled = true
    val onItemClickListener: OnItemClickListener?
    val hostViewWeakReference: WeakReference<View>
    val rootViewWeakReference: WeakReference<View>
    val mapping: EventBinding
    override fun onItemClick(
        adapterView: AdapterView<*>?, view: View, position: Int, id: Long
    ) {
        onItemClickListener?.onItemClick(adapterView, view, position, id)
        val rootView = rootViewWeakReference.get()
        val hostView = hostViewWeakReference.get()
        if (rootView != null && hostView != null) {
            CodelessEventLogger.logEvent(mapping, rootView, hostView)
        }
    }

    init {
        // If the host has no listener yet, this stays null and onItemClick only logs.
        onItemClickListener = hostView.onItemClickListener
        hostViewWeakReference = WeakReference(hostView)
        rootViewWeakReference = WeakReference(rootView)

        this.mapping = mapping
    }
}
