/*
 * Mutable app-choice record with optional old and new icon bitmaps, package names, an icon string
 * and two flags, made Parcelable by hand. writeToParcel writes the fields in a fixed order that
 * Creator.createFromParcel must read back in exactly the same order.
 */
package com.valmevik.shortcut.net

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class ChooseAppBean(
    var oldAppIcon: Bitmap? = null,
    var packageName: String? = "",
    var hasChoosed: Boolean = false,
    var newAppIcons: String = "",
    var newBitmap: Bitmap? = null,
    var isInstall: Boolean = false,
    var localPackageName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each bitmap is preceded by a presence flag (1 = present, 0 = null)
        val oldAppIcon = this.oldAppIcon
        if (oldAppIcon != null) {
            parcel.writeInt(1)
            oldAppIcon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(packageName)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (hasChoosed) 1 else 0)
        parcel.writeString(newAppIcons)
        val newBitmap = this.newBitmap
        if (newBitmap != null) {
            parcel.writeInt(1)
            newBitmap.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isInstall) 1 else 0)
        parcel.writeString(localPackageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChooseAppBean> {
        override fun createFromParcel(parcel: Parcel): ChooseAppBean {
            // Arguments are read positionally in the write order; readString()!! throws if a null
            // string was written, though newAppIcons and localPackageName are non-null when
            // written.
            return ChooseAppBean(
                if (parcel.readInt() != 0) Bitmap.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Bitmap.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChooseAppBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseAppBean> = Creator()
    }


}
