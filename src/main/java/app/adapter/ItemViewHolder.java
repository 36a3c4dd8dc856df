package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.x1_2;

/**
 * Plain holder wrapping an item view.
 */
public final class ItemViewHolder extends x1_2 {
    public ItemViewHolder(View view) {
        super(view);
    }
}
