package ads

import androidx.lifecycle.MutableLiveData

/**
 * Set once the splash has settled consent; screens load their ads when it is.
 */
object ConsentHelper {
    /**
     * Holds no value until first set, so observers hear nothing before then.
     */
    val consentStatus = MutableLiveData<Boolean>()
}
