package com.ag.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The rating dialog's row of stars.
 */
class RatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
