package com.ag.battery4.utils.view

import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * One ripple circle of a [RippleBackground], drawn with its paint and sized to fit its stroke.
 */
class RippleView(private val background: RippleBackground, context: Context) : View(context) {
    override fun onDraw(canvas: Canvas) {
        // The centre (r, r) puts the circle in the top-left square of the shorter side: 200x100
        // gives r 50.
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(radius, radius, radius - background.rippleStrokeWidth, background.paint!!)
    }
}
