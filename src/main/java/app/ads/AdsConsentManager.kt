/*
 * Runs the User Messaging Platform consent flow for one activity and reports the outcome as a
 * ConsentResult. requestConsentUpdate is the entry point: it refreshes consent information and,
 * when the stored preferences fail the purpose check, calls gatherConsent to load and show the
 * form. Each callback-based UMP call becomes a suspending call through suspendCoroutine, with
 * listener objects holding the continuation. Form errors are logged and sent to Firebase
 * Analytics, then mapped to ConsentErrorType for the caller.
 */
package app.ads

import android.app.Activity
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import app.consent.ConsentFailure
import app.consent.ConsentResult
import app.consent.ConsentSuccess
import com.google.android.ump.ConsentForm
import kotlin.coroutines.suspendCoroutine

class AdsConsentManager(val activity: Activity) {
    /**
     * Fetched lazily, so the activity is first asked for consent information when
     * requestConsentUpdate reads the status.
     */
    private val consentInformation by lazy {
        UserMessagingPlatform.getConsentInformation(activity)
    }

    /**
     * Only failures are reported; a success passes through silently. The caller supplies the event
     * name so that update failures and form failures stay apart.
     */
    private fun reportConsentError(result: ConsentResult<FormError, *>, action: String) {
        if (result is ConsentFailure) {
            val error = result.value
            val msg = "%s: %s".format(error.errorCode, error.message)
            Log.w("AdsConsentManager2", msg)
            FirebaseAnalytics.getInstance(activity).logEvent(
                action,
                bundleOf(
                    "error_code" to error.errorCode,
                    "error_msg" to error.message,
                )
            )
        }
    }

    private suspend fun gatherConsent(): ConsentResult<FormError, Unit> {
        // Suspends until one of the two listeners resumes the continuation; if neither calls back,
        // the coroutine stays suspended.
        val formResult = suspendCoroutine<ConsentResult<FormError, ConsentForm>> { continuation ->
            UserMessagingPlatform.loadConsentForm(
                activity,
                ConsentLoadSuccessListener(continuation),
                ConsentLoadFailureListener(continuation),
            )
        }
        val form = when (formResult) {
            is ConsentSuccess -> formResult.value
            is ConsentFailure -> return formResult
        }
        // The form is loaded before this check, but it is not shown when the check passes, so
        // consent that is already valid returns success without any UI.
        if (ConsentPreferences.logConsentAndCheckPurpose(activity)) {
            return ConsentSuccess(Unit)
        }
        val result = suspendCoroutine<ConsentResult<FormError, Unit>> { continuation ->
            form.show(
                activity,
                ConsentDismissListener(continuation),
            )
        }
        reportConsentError(result, "ump_consent_failed")
        // The check runs again after the form closes, so the logged value reflects the user's
        // choice; it is logged even when showing failed.
        FirebaseAnalytics.getInstance(activity).logEvent(
            "ump_consent_result", bundleOf(
                "consent" to ConsentPreferences.logConsentAndCheckPurpose(
                    activity
                )
            )
        )
        return result
    }

    suspend fun requestConsentUpdate(
        isDebug: Boolean,
        testDeviceId: String,
        isTest: Boolean
    ): ConsentResult<ConsentErrorType, Unit> {
        // When consent is not required, the flow ends at once, but debug mode always continues so
        // the debug geography below takes effect.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED && !isDebug) {
            return ConsentSuccess(Unit)
        }
        val builder = ConsentRequestParameters.Builder()
        if (isDebug) {
            builder.setConsentDebugSettings(
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(testDeviceId)
                    .build()
            )
        }
        val parameters = builder
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Test mode clears the stored consent state before the update, so the form flow can be
        // repeated.
        if (isTest) {
            consentInformation.reset()
        }
        var result = suspendCoroutine<ConsentResult<FormError, Unit>> { continuation ->
            consentInformation.requestConsentInfoUpdate(
                activity,
                parameters,
                ConsentUpdateSuccessHandler(continuation),
                ConsentUpdateFailureHandler(continuation),
            )
        }
        // On failure, result keeps the update error and falls through to the reporting and mapping
        // below.
        when (result) {
            is ConsentSuccess -> {
                // The consent information has been updated so we show any necessary
                // forms to collect the user's consent.
                result = if (ConsentPreferences.logConsentAndCheckPurpose(activity)) {
                    ConsentSuccess(Unit)
                } else {
                    gatherConsent()
                }
            }

            is ConsentFailure -> {
            }
        }

        // A failure from showing the form arrives here already reported as ump_consent_failed
        // inside gatherConsent, so it is logged under both names.
        reportConsentError(result, "ump_request_failed")

        return when (result) {
            is ConsentSuccess -> {
                // Rewrapped only to change the declared error type from FormError to
                // ConsentErrorType.
                ConsentSuccess(result.value)
            }

            is ConsentFailure -> {
                // The four known UMP error codes map one to one. Any other code throws instead of
                // returning a failure, so the caller gets an exception rather than a result.
                val type = when (val umpErrorCode = result.value.errorCode) {
                    FormError.ErrorCode.INTERNAL_ERROR -> ConsentErrorType.INTERNAL_ERROR
                    FormError.ErrorCode.INTERNET_ERROR -> ConsentErrorType.INTERNET_ERROR
                    FormError.ErrorCode.INVALID_OPERATION -> ConsentErrorType.INVALID_OPERATION
                    FormError.ErrorCode.TIME_OUT -> ConsentErrorType.TIME_OUT
                    else -> throw IllegalArgumentException("Unknown umpErrorCode $umpErrorCode")
                }
                ConsentFailure(type)
            }
        }
    }
}
