/*
 * Text view that draws outlined text by rendering itself twice per frame: first a black 4 px
 * stroke pass, then a white fill pass on top.
 */
package com.ag.battery4.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.batterycharging.artcharginganimation.chargermaster.R
import androidx.core.content.ContextCompat

class StrokeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        val strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            color = resources.getColor(android.R.color.black)
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val paint = paint

        // The view's own text paint is reused for both passes, so style and color must be reset
        // before each super.onDraw.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        setTextColor(ContextCompat.getColor(context, R.color.black))
        setText(text)
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL
        setTextColor(ContextCompat.getColor(context, R.color.white))
        super.onDraw(canvas)
    }
}
