/*
 * A selectable category with an id and a name that can cross a Parcel. writeToParcel and CREATOR
 * must agree on the order: id, name, then selection as an int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryInfo(
    val id: String,
    val name: String,
    var isSelected: Boolean
) : Parcelable, Identifiable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Stored as 1 or 0; reading treats any nonzero int as selected.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryInfo> = object : Parcelable.Creator<CategoryInfo> {
            // A null string read from the parcel becomes empty instead of failing the non-null
            // constructor.
            override fun createFromParcel(parcel: Parcel): CategoryInfo = CategoryInfo(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CategoryInfo?> = arrayOfNulls(size)
        }
    }
}
