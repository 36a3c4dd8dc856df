package app.tracking

/** The onboarding's full-screen native ad, and its backup unit. */
object OnbFullScreenNativeKey : BooleanConfigKey("native_onb_full_screen")

/**
 * The backup unit's flag, switched on or off separately from the primary flag.
 */
object OnbFullScreenNativeBackupKey : BooleanConfigKey("native_onb_full_screen_backup")

/** The onboarding's page native ad, and its backup unit. */
object OnbNativeKey : BooleanConfigKey("native_onb")

object OnbNativeBackupKey : BooleanConfigKey("native_onb_backup")

/** Onboarding turns the app-open ad on resume off while it shows. */
object AppOpenResumeKey : BooleanConfigKey("app_open_resume")
