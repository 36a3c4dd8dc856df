/*
 * Handles a click on one star of a RatingBar: it sets the bar's rating to position + 1, lets the
 * bar update, then restyles the rating dialog to match the value the bar now holds. The bar's
 * listener must be a RatingHost, which supplies the dialog whose view binding and context are used
 * for every change. Ratings 0 to 3 hide the up arrow and suggestion and label the button with the
 * rate-us text; every other value shows them and switches the label to the Google Play text.
 */
package app.rating

import android.view.View
import app.dialog.RatingHost
import extensions.hide
import extensions.show
import com.ag.battery4.databinding.DialogRatingBinding
import com.ag.ui.view.RatingBar
import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * Each instance always sets the same rating, e.g. position 2 sets 3.
 */
class RatingClickListener(val ratingBar: RatingBar, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ratingBar.rating = position + 1
        ratingBar.updateRating()
        // The rating is read back after updateRating instead of reusing position + 1, so the value
        // the bar holds at this point is what picks the branch below.
        val rating = ratingBar.rating
        // A bar with no listener gets no dialog update; a listener that is not a RatingHost throws
        // ClassCastException.
        ratingBar.listener?.let {
            val dialog = (it as RatingHost).dialog
            when (rating) {
                // 0 has its own icon, title and description but shares the hidden arrow and
                // rate-us label with 1 to 3.
                0 -> {
                    dialog.getViewBinding<DialogRatingBinding>().imgIcon.setImageResource(R.drawable.img_rate_0)
                    dialog.getViewBinding<DialogRatingBinding>().tvTitle.text =
                        dialog.getSafeContext().getString(R.string.rating_title_0)
                    dialog.getViewBinding<DialogRatingBinding>().tvDescription.text =
                        dialog.getSafeContext().getString(R.string.rating_description_0)
                    dialog.getViewBinding<DialogRatingBinding>().imgArrowUp.hide()
                    dialog.getViewBinding<DialogRatingBinding>().tvRateSuggest.hide()
                    dialog.getViewBinding<DialogRatingBinding>().tvRate.text =
                        dialog.getSafeContext().getString(R.string.rate_us)
                }

                // 1 and 2 share title and description strings and differ only in the icon.
                1 -> {
                    dialog.getViewBinding<DialogRatingBinding>().imgIcon.setImageResource(R.drawable.img_rate_1)
                    dialog.getViewBinding<DialogRatingBinding>().tvTitle.text =
                        dialog.getSafeContext().getString(R.string.rating_title_1_2)
                    dialog.getViewBinding<DialogRatingBinding>().tvDescription.text =
                        dialog.getSafeContext().getString(R.string.rating_description_1_2)
                    dialog.getViewBinding<DialogRatingBinding>().imgArrowUp.hide()
                    dialog.getViewBinding<DialogRatingBinding>().tvRateSuggest.hide()
                    dialog.getViewBinding<DialogRatingBinding>().tvRate.text =
                        dialog.getSafeContext().getString(R.string.rate_us)
                }

                2 -> {
                    dialog.getViewBinding<DialogRatingBinding>().imgIcon.setImageResource(R.drawable.img_rate_2)
                    dialog.getViewBinding<DialogRatingBinding>().tvTitle.text =
                        dialog.getSafeContext().getString(R.string.rating_title_1_2)
                    dialog.getViewBinding<DialogRatingBinding>().tvDescription.text =
                        dialog.getSafeContext().getString(R.string.rating_description_1_2)
                    dialog.getViewBinding<DialogRatingBinding>().imgArrowUp.hide()
                    dialog.getViewBinding<DialogRatingBinding>().tvRateSuggest.hide()
                    dialog.getViewBinding<DialogRatingBinding>().tvRate.text =
                        dialog.getSafeContext().getString(R.string.rate_us)
                }

                // 3 is the highest rating that still hides the arrow and suggestion.
                3 -> {
                    dialog.getViewBinding<DialogRatingBinding>().imgIcon.setImageResource(R.drawable.img_rate_3)
                    dialog.getViewBinding<DialogRatingBinding>().tvTitle.text =
                        dialog.getSafeContext().getString(R.string.rating_title_3)
                    dialog.getViewBinding<DialogRatingBinding>().tvDescription.text =
                        dialog.getSafeContext().getString(R.string.rating_description_3)
                    dialog.getViewBinding<DialogRatingBinding>().imgArrowUp.hide()
                    dialog.getViewBinding<DialogRatingBinding>().tvRateSuggest.hide()
                    dialog.getViewBinding<DialogRatingBinding>().tvRate.text =
                        dialog.getSafeContext().getString(R.string.rate_us)
                }

                // From 4 up, the arrow and suggestion become visible and the button text changes
                // to the Google Play string.
                4 -> {
                    dialog.getViewBinding<DialogRatingBinding>().imgIcon.setImageResource(R.drawable.img_rate_4)
                    dialog.getViewBinding<DialogRatingBinding>().tvTitle.text =
                        dialog.getSafeContext().getString(R.string.rating_title_4)
                    dialog.getViewBinding<DialogRatingBinding>().tvDescription.text =
                        dialog.getSafeContext().getString(R.string.rating_description_4)
                    dialog.getViewBinding<DialogRatingBinding>().imgArrowUp.show()
                    dialog.getViewBinding<DialogRatingBinding>().tvRateSuggest.show()
                    dialog.getViewBinding<DialogRatingBinding>().tvRate.text =
                        dialog.getSafeContext().getString(R.string.rate_on_google_play)
                }

                else -> {
                    // Every value not matched above, 5 and anything higher or negative alike, gets
                    // the five-star icon and text.
                    dialog.getViewBinding<DialogRatingBinding>().imgIcon.setImageResource(R.drawable.img_rate_5)
                    dialog.getViewBinding<DialogRatingBinding>().tvTitle.text =
                        dialog.getSafeContext().getString(R.string.rating_title_5)
                    dialog.getViewBinding<DialogRatingBinding>().tvDescription.text =
                        dialog.getSafeContext().getString(R.string.rating_description_5)
                    dialog.getViewBinding<DialogRatingBinding>().imgArrowUp.show()
                    dialog.getViewBinding<DialogRatingBinding>().tvRateSuggest.show()
                    dialog.getViewBinding<DialogRatingBinding>().tvRate.text =
                        dialog.getSafeContext().getString(R.string.rate_on_google_play)
                }
            }
        }
    }
}
