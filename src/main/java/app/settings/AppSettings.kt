/*
 * Exposes typed app settings kept in one SharedPreferences instance: the two enum settings are
 * stored as integers and mirrored into LiveData, while flags, counters and the language go through
 * delegate objects that each handle one key. Setters write with apply(), so later reads see the
 * new value at once while the disk write happens in the background.
 */
package app.settings

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.model.ClosingMethod
import app.model.DurationOption
import org.koin.java.KoinJavaComponent

class AppSettings(internal val prefs: SharedPreferences) {

    /**
     * Pulls SharedPreferences from Koin's global container, so Koin must already be started with
     * such a definition when this constructor runs.
     */
    constructor() : this(KoinJavaComponent.get(SharedPreferences::class.java))

    private val finishFirstFlowPref = BooleanPrefDelegate("finish_first_flow", false)

    private val languagePref = LanguageDelegate()

    private val finishRatePref = BooleanPrefDelegate("finish_rate", false)

    private val enableSoundPref = BooleanPrefDelegate("enable_sound", true)

    private val countRateExitPref = PrefDelegate("count_rate_exit", 1)

    private val countRateSavePref = PrefDelegate("count_rate_save", 1)

    private val countSetThemePref = PrefDelegate("count_set_theme", 0)

    private val countSessionAppPref = PrefDelegate("count_session_app", 0)



    var duration: DurationOption
        get() {
        val durationInt = prefs.getInt("duration", 0)
        // Stored 1, 2 and 3 select specific options; 0, a missing key or any other number gives
        // DURATION_5.
        return when (durationInt) {
            1 -> DurationOption.DURATION_10
            2 -> DurationOption.DURATION_30
            3 -> DurationOption.DURATION_ALWAYS
            else -> DurationOption.DURATION_5
        }
    }
        set(value) {
            // Stores the ordinal, so a value reads back unchanged only while the enum's order
            // matches the numbers in the getter; LiveData.setValue requires the main thread, so
            // call this setter there.
            prefs.edit().putInt("duration", value.ordinal).apply()
            durationState.value = value
        }

    /**
     * Seeded once at construction from the stored value; writes to the key that bypass the setter
     * leave it stale.
     */
    val durationState = MutableLiveData(duration)
    var closingMethod: ClosingMethod
        get() {
        val closingMethodInt = prefs.getInt("closing_method", 0)
        // Only 1 means DOUBLE_TAP; any other stored number falls back to SINGLE_TAP.
        return when (closingMethodInt) {
            1 -> ClosingMethod.DOUBLE_TAP
            else -> ClosingMethod.SINGLE_TAP
        }
    }
        set(value) {
            prefs.edit().putInt("closing_method", value.ordinal).apply()
            closingMethodState.value = value
        }

    val closingMethodState = MutableLiveData(closingMethod)
    var isFinishFirstFlow: Boolean
        get() = finishFirstFlowPref.getValue(this, AppSettings::isFinishFirstFlow)
        set(value) = finishFirstFlowPref.setValue(this, AppSettings::isFinishFirstFlow, value)
    var languageSelected: String
        get() = languagePref.getValue(this, AppSettings::languageSelected)
        set(value) = languagePref.setValue(this, AppSettings::languageSelected, value)
    var isFinishRate: Boolean
        get() = finishRatePref.getValue(this, AppSettings::isFinishRate)
        set(value) = finishRatePref.setValue(this, AppSettings::isFinishRate, value)
    var enableSound: Boolean get() = enableSoundPref.getValue(this, AppSettings::enableSound)
        set(value) = enableSoundPref.setValue(this, AppSettings::enableSound, value)
    /**
     * The delegate is called by hand rather than through `by`; PrefDelegate ignores the property
     * reference and reads its own key, here defaulting to 1.
     */
    var countRateExit: Int
        get() = countRateExitPref.getValue(this, AppSettings::countRateExit)
        set(value) = countRateExitPref.setValue(this, AppSettings::countRateExit, value)
    var countRateSave: Int get() = countRateSavePref.getValue(this, AppSettings::countRateSave)
        set(value) = countRateSavePref.setValue(this, AppSettings::countRateSave, value)
    var countSetTheme: Int get() = countSetThemePref.getValue(this, AppSettings::countSetTheme)
        set(value) = countSetThemePref.setValue(this, AppSettings::countSetTheme, value)
    /**
     * Defaults to 0, so isFirstSession stays false until a value of 1 is stored.
     */
    var countSessionApp: Int
        get() = countSessionAppPref.getValue(this, AppSettings::countSessionApp)
        set(value) = countSessionAppPref.setValue(this, AppSettings::countSessionApp, value)

    // True when the app is in its first counted session.
    fun isFirstSession() = countSessionApp == 1

}
