package welcome

import app.model.WelcomeItem
import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * The choices the welcome screens offer.
 */
object WelcomeItems {
    val items = listOf(
        WelcomeItem(R.string.welcome_neon, R.drawable.img_welcome_neon),
        WelcomeItem(R.string.welcome_nature, R.drawable.img_welcome_nature),
        WelcomeItem(R.string.welcome_space, R.drawable.img_welcome_space),
        WelcomeItem(R.string.welcome_minimal, R.drawable.img_welcome_minimal)
    )
}
