package app.activityresult

import android.content.Context
import android.content.Intent
import app.core.ProxyHandler

abstract class ActivityResultContract<I, O> {

  /**
   * Returning null means no shortcut exists and the intent from createIntent must be launched.
   */
  open fun getSynchronousResult(
    context: Context,
    input: I
  ): ProxyHandler? {
    return null
  }

  abstract fun createIntent(
    context: Context,
    input: I
  ): Intent

  abstract fun parseResult(
    resultCode: Int,
    intent: Intent?
  ): O
}
