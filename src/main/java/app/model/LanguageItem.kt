/*
 * Describes one language choice with its display name, flag drawable id and two mutable booleans,
 * chosen and isDefaultLanguage. CREATOR rebuilds it by reading back in the same sequence that
 * writeToParcel writes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields go out as languageCode, languageName, flagResId, chosen, isDefaultLanguage; the two flags are ints and must keep
 * this relative order.
 */
data class LanguageItem(
    val languageCode: String,
    val languageName: String,
    val flagResId: Int,
    var chosen: Boolean,
    var isDefaultLanguage: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(languageCode)
        dest.writeString(languageName)
        dest.writeInt(flagResId)
        // Each boolean becomes 1 or 0; e.g. chosen true and isDefaultLanguage false writes 1 then
        // 0, and createFromParcel turns any nonzero back into true.
        dest.writeInt(if (chosen) 1 else 0)
        dest.writeInt(if (isDefaultLanguage) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageItem> = object : Parcelable.Creator<LanguageItem> {
            // A null code or name read from the parcel becomes an empty string, since both
            // properties are non-null.
            override fun createFromParcel(parcel: Parcel): LanguageItem = LanguageItem(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<LanguageItem?> = arrayOfNulls(size)
        }
    }
}
