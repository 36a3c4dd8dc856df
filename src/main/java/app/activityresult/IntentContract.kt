/*
 * Launches the given Intent unchanged and wraps whatever result code and Intent come back in an
 * ActivityResult, without inspecting either.
 */
package app.activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class IntentContract : ActivityResultContract<Intent, ActivityResult>() {
  override fun createIntent(
    context: Context,
    input: Intent
  ) = input

  override fun parseResult(
    resultCode: Int,
    intent: Intent?
  ) = ActivityResult(resultCode, intent)
}
