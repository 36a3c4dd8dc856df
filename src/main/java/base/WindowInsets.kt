package base

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Pads the view by the status bar at its top, or by the navigation bar at its bottom when [bottom]. */
fun applyWindowInsets(view: View, bottom: Boolean) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only one side changes; the other paddings stay as laid out. The insets pass on
        // unconsumed.
        if (bottom) v.updatePadding(bottom = bars.bottom) else v.updatePadding(top = bars.top)
        insets
    }
}
