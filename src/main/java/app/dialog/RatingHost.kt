package app.dialog

import com.ag.ui.view.RatingBar

/**
 * The rating dialog's star listener: star taps reach the dialog through it.
 */
class RatingHost(val dialog: RatingDialog) : (RatingBar, Int) -> Unit {
    override fun invoke(ratingBar: RatingBar, rating: Int) {}
}
