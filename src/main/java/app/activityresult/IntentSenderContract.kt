/*
 * Packs an IntentSenderRequest into an Intent for launching and hands back the raw result code and
 * Intent as an ActivityResult.
 */
package app.activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class IntentSenderContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
  override fun createIntent(
    context: Context,
    input: IntentSenderRequest
  ): Intent {
    // These are the androidx intent-sender-request action and extra names, so the androidx
    // registry treats this Intent as an intent-sender launch.
    return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
      .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
  }

  override fun parseResult(
    resultCode: Int,
    intent: Intent?
  ) = ActivityResult(resultCode, intent)
}
