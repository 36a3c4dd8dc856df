package com.ag.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.rating.RatingClickListener
import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * The rating dialog's row of five stars; a tap on a star rates up to it.
 */
class RatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Number of selected stars, 0 to 5. Setting it changes no star until updateRating runs.
     */
    var rating = 0

    var listener: ((RatingBar, Int) -> Unit)? = null

    init {
        for (position in 0 until 5) {
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_star)
                setOnClickListener(RatingClickListener(this@RatingBar, position))
            })
        }
    }

    fun setRatingChangeListener(listener: (RatingBar, Int) -> Unit) {
        this.listener = listener
    }

    /** Marks the stars up to the rating and tells the listener. */
    fun updateRating() {
        // Stars below the rating are selected: rating 3 selects positions 0, 1 and 2, and rating 0
        // selects none.
        for (position in 0 until childCount) getChildAt(position).isSelected = position < rating
        // The listener is told on every update, even when the rating is unchanged.
        listener?.invoke(this, rating)
    }
}
