package language

import android.os.Parcel
import android.os.Parcelable

/**
 * Which language screen is open: picking the app language on the first run (selected), or the
 * screen that returns to its caller with Next (unselected).
 */
sealed class LanguageState : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the subtype is written (1 for selected, 0 otherwise), since the objects carry no
        // fields.
        dest.writeInt(if (this is LanguageSelectedState) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageState> = object : Parcelable.Creator<LanguageState> {
            // Returns the shared objects, so identity checks still hold after unparceling.
            override fun createFromParcel(parcel: Parcel): LanguageState =
                if (parcel.readInt() == 1) LanguageSelectedState else LanguageUnselectedState

            override fun newArray(size: Int): Array<LanguageState?> = arrayOfNulls(size)
        }
    }
}

object LanguageSelectedState : LanguageState()

object LanguageUnselectedState : LanguageState()
