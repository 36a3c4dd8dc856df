package com.ag.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The onboarding page indicator; the onboarding screen only mirrors it for right-to-left layouts.
 */
class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs)
