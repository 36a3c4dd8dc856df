package welcome.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Which welcome screen is open: before any choice (NoScreen, Continue disabled) or after one.
 */
sealed class ScreenType : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this is WelcomeEvents) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenType> = object : Parcelable.Creator<ScreenType> {
            override fun createFromParcel(parcel: Parcel): ScreenType =
                if (parcel.readInt() == 1) WelcomeEvents.Close else NoScreen

            override fun newArray(size: Int): Array<ScreenType?> = arrayOfNulls(size)
        }
    }
}

object NoScreen : ScreenType()

sealed class WelcomeEvents : ScreenType() {
    object Close : WelcomeEvents()
}
