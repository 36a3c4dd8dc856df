/*
 * Holds a theme's catalog data: ids, a font number, a color string, strings for thumbnail, sound
 * and animation, and a free flag. It moves through a Parcel in the order id, font, categoryId,
 * textColor, thumbnail, sound, animation, isFree, and CREATOR must read in exactly that order.
 * toThemeConfig converts it into the config used to apply the theme.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Theme(
    val id: String,
    val font: Int,
    val categoryId: String,
    val textColor: String,
    val thumbnail: String,
    val sound: String,
    val animation: String,
    val isFree: Boolean
) : Parcelable, Identifiable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(font)
        dest.writeString(categoryId)
        dest.writeString(textColor)
        dest.writeString(thumbnail)
        dest.writeString(sound)
        dest.writeString(animation)
        // isFree is written last as 1 or 0, matching the final readInt in CREATOR.
        dest.writeInt(if (isFree) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theme> = object : Parcelable.Creator<Theme> {
            override fun createFromParcel(parcel: Parcel): Theme = Theme(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Theme?> = arrayOfNulls(size)
        }
    }

    /**
     * Always marks the result fromRemote true; textColor and isFree are not carried over. Named
     * arguments matter here because ThemeConfig orders its fields differently, e.g. sound comes
     * before font.
     */
    fun toThemeConfig() : ThemeConfig {
        return ThemeConfig(
            themeId = id,
            thumbnailUrl = thumbnail,
            animationUrl = animation,
            soundUrl = sound,
            fontId = font,
            categoryId = categoryId,
            fromRemote = true
        )
    }
}
