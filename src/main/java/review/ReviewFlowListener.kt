/*
 * Handles completion of a review-info request. On success it starts the review dialog through
 * PlayCoreDialogWrapperActivity, or skips the dialog when the info is a no-op, and calls onFinish
 * once that flow completes. On failure it logs the exception and calls onFinish right away, so the
 * caller is notified on both paths.
 */
package review

import actions.FinishAction
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.fragment.app.i0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import playreview.ReviewInfo
import playreview.ReviewInfoImpl
import playreview.ReviewManager
import playreview.ReviewResultReceiver
import reviewimpl.ReviewManagerImpl

class ReviewFlowListener(
    manager: ReviewManagerImpl,
    activity: i0_2,
    onFinish: FinishAction,
) : OnCompleteListener<ReviewInfo> {
    val manager: ReviewManager = manager
    val activity: Activity = activity
    val onFinish: () -> Unit = onFinish

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // These casts assume the implementation classes, and any other type throws
            // ClassCastException.
            val managerImpl = manager as ReviewManagerImpl
            val info = reviewInfo as ReviewInfoImpl
            // A no-op info yields an already completed task, so onFinish follows without any UI
            // being shown.
            val flow: Task<Any?> = if (info.isNoOp) {
                Tasks.forResult<Any?>(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", info.pendingIntent)
                // Passes the activity's current system UI visibility flags on to the wrapper
                // activity.
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val source = TaskCompletionSource<Any?>()
                val handler = managerImpl.handler as Handler
                // The flow task is source.task, so it finishes only when the receiver built around
                // source completes it.
                intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                activity.startActivity(intent)
                source.task
            }
            // onFinish runs whether the flow succeeds or fails, but only after it completes.
            flow.addOnCompleteListener { onFinish() }
        } else {
            Log.e("RateApp", "error: ${task.exception}")
            onFinish()
        }
    }
}
