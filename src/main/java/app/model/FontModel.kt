/*
 * Carries a font entry and its selection flag across a Parcel, written and read in the order id,
 * source, selection.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FontModel(
    val id: String,
    val source: Int,
    var isSelected: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(source)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontModel> = object : Parcelable.Creator<FontModel> {
            // Fields must be read in the order writeToParcel wrote them; any swap would shift
            // every later value, e.g. source would be read as the selection flag.
            override fun createFromParcel(parcel: Parcel): FontModel = FontModel(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<FontModel?> = arrayOfNulls(size)
        }
    }
}
