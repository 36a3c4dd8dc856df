/*
 * Describes a theme to apply: a theme id, thumbnail, animation and sound strings, a font id, a
 * category id and a fromRemote flag, which Theme.toThemeConfig sets to true. It crosses a Parcel
 * in the order themeId, thumbnailUrl, animationUrl, soundUrl, fontId, categoryId, fromRemote.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ThemeConfig(
    val themeId: String,
    val thumbnailUrl: String,
    val animationUrl: String,
    val soundUrl: String,
    val fontId: Int,
    val categoryId: String,
    val fromRemote: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(themeId)
        dest.writeString(thumbnailUrl)
        dest.writeString(animationUrl)
        dest.writeString(soundUrl)
        // fontId is the only int among the first six fields, so CREATOR must read it with readInt
        // in fifth position.
        dest.writeInt(fontId)
        dest.writeString(categoryId)
        dest.writeInt(if (fromRemote) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeConfig> = object : Parcelable.Creator<ThemeConfig> {
            // A null string read back becomes empty, and any nonzero final int counts as
            // fromRemote.
            override fun createFromParcel(parcel: Parcel): ThemeConfig = ThemeConfig(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ThemeConfig?> = arrayOfNulls(size)
        }
    }
}
