/*
 * Frame layout that draws concentric pulsing ripples. From XML attributes it builds a number of
 * RippleView children, all centred and sized from radius plus stroke, and a shared Paint for them.
 * Every child gets scale-X, scale-Y and alpha animators with staggered start delays, collected
 * into one AnimatorSet that runs them together. Nothing moves until startRippleAnimation is
 * called, and a second call does nothing once the flag is set.
 */
package com.ag.battery4.utils.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.batterycharging.artcharginganimation.chargermaster.R
import androidx.core.content.ContextCompat

class RippleBackground(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private var rippleColor = 0
    internal var rippleStrokeWidth = 0f
    private var rippleRadius = 0f
    private var animationDuration = 0
    private var rippleAmount = 0
    private var scale = 0f
    private var rippleStyle = 0
    private var animatorSet: AnimatorSet? = null
    private var animatorList: ArrayList<ObjectAnimator>? = null
    private var rippleParams: LayoutParams? = null
    private val rippleViewList = ArrayList<RippleView>()
    private var rippleDelay = 0

    private var animationRunning = false

    internal var paint: Paint? = null

    init {
        // In the layout editor none of this runs, so the set stays null and no ripples are added.
        if (!isInEditMode) {
            if (attrs == null) {
                throw IllegalArgumentException("Attributes should be provided to this view,")
            }
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.RippleBackground
            )
            rippleColor = typedArray.getColor(
                R.styleable.RippleBackground_rb_color, ContextCompat.getColor(context, R.color.color_primary)
            )
            rippleStrokeWidth = typedArray.getDimension(
                R.styleable.RippleBackground_rb_strokeWidth, resources.getDimension(
                    R.dimen.rippleStrokeWidth
                )
            )
            rippleRadius = typedArray.getDimension(
                R.styleable.RippleBackground_rb_radius, resources.getDimension(
                    R.dimen.rippleRadius
                )
            )
            animationDuration = typedArray.getInt(R.styleable.RippleBackground_rb_duration, 3000)
            rippleAmount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6)
            scale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, 6.0f)
            rippleStyle = typedArray.getInt(R.styleable.RippleBackground_rb_type, 0)
            typedArray.recycle()
            // Spaces the ripples evenly over one cycle: the defaults 3000 ms and 6 give 500 ms; an
            // rb_rippleAmount of 0 throws ArithmeticException here.
            rippleDelay = animationDuration / rippleAmount

            paint = Paint()
            paint!!.isAntiAlias = true

            // rb_type defaults to 0, which equals RB_STYLE_FILL, so filled ripples with no stroke
            // are the default.
            if (rippleStyle == RB_STYLE_FILL) {
                rippleStrokeWidth = 0f
                paint!!.style = Paint.Style.FILL
            } else {
                paint!!.style = Paint.Style.STROKE
            }
            paint!!.color = rippleColor

            // Stroke is counted on both sides: radius 64 px and stroke 2 px give a 132 px square
            // child.
            val rippleDiameter = ((rippleRadius + rippleStrokeWidth) * 2).toInt()

            rippleParams = LayoutParams(rippleDiameter, rippleDiameter)
            rippleParams!!.gravity = Gravity.CENTER
            animatorSet = AnimatorSet()
            // Setting the interpolator on the set applies it to each child animator.
            animatorSet!!.interpolator = AccelerateDecelerateInterpolator()
            animatorList = ArrayList()
            for (i in 0..<rippleAmount) {
                val rippleView = RippleView(this, getContext())
                addView(rippleView, rippleParams)
                rippleViewList.add(rippleView)
                // Each ripple grows from its own size to scale times that size while fading from
                // opaque to invisible, then restarts forever.
                val scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, scale)
                scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE)
                scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART)
                // Ripple i starts at rippleDelay * i, so with the defaults ripple 5 begins at 2500
                // ms and the ripples stay a fixed phase apart.
                scaleXAnimator.setStartDelay((rippleDelay * i).toLong())
                scaleXAnimator.setDuration(animationDuration.toLong())
                animatorList!!.add(scaleXAnimator)
                val scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, scale)
                scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE)
                scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART)
                scaleYAnimator.setStartDelay((rippleDelay * i).toLong())
                scaleYAnimator.setDuration(animationDuration.toLong())
                animatorList!!.add(scaleYAnimator)
                val alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f)
                alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE)
                alphaAnimator.setRepeatMode(ObjectAnimator.RESTART)
                alphaAnimator.setStartDelay((rippleDelay * i).toLong())
                alphaAnimator.setDuration(animationDuration.toLong())
                animatorList!!.add(alphaAnimator)
            }

            // Only builds the set; startRippleAnimation starts it.
            animatorSet!!.playTogether(animatorList!!.toList())
        }
    }

    fun startRippleAnimation() {
        // Keeps the set from being started again after the first call.
        if (animationRunning) return
        rippleViewList.forEach { it.visibility = VISIBLE }
        animatorSet?.start()
        animationRunning = true
    }

    companion object {
        private const val RB_STYLE_FILL = 0
    }
}
