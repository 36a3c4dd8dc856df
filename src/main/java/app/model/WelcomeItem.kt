package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A choice on the welcome screens; selected marks it chosen.
 */
data class WelcomeItem(@StringRes val titleRes: Int, @DrawableRes val image: Int, var selected: Boolean = false)
