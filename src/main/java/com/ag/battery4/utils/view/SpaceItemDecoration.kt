package com.ag.battery4.utils.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels between the items of a list.
 */
class SpaceItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Half on each side, so two neighbours together leave space (10 gives 5 + 5); the list
        // edges get only half.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
