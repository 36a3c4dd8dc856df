/*
 * Pairs a string key with a weakly held view, which reads as null once collected.
 */
package codeless

import android.view.View
import java.lang.ref.WeakReference

class MappedView(view: View, viewMapKey: String) {
    val viewMapKey: String
    val viewRef: WeakReference<View?>
    val view: View?
        get() = viewRef.get()

    init {
        viewRef = WeakReference(view)
        this.viewMapKey = viewMapKey
    }
}
