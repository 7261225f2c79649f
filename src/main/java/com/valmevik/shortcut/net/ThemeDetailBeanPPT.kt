/*
 * Carries a size, preview and name as a small Parcelable, written and read in that same
 * three-field order. ThemeDetailBean embeds it after its own presence flag.
 */
package com.valmevik.shortcut.net

import android.os.Parcel
import android.os.Parcelable

data class ThemeDetailBeanPPT(
    val size: Int = 0,
    val preview: String = "",
    val name: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        parcel.writeString(preview)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeDetailBeanPPT> {
        override fun createFromParcel(parcel: Parcel): ThemeDetailBeanPPT {
            return ThemeDetailBeanPPT(parcel)
        }

        override fun newArray(size: Int): Array<ThemeDetailBeanPPT?> {
            return arrayOfNulls(size)
        }
    }

}
