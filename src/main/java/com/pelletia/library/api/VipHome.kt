/*
 * Pairs an int open with an optional icon string and serialises both through an Android Parcel so
 * the pair can pass between components.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class VipHome(
        val open: Int,
        val icon: String?
) : Parcelable {
    /**
     * Reads open then icon, matching writeToParcel; a null icon comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(open)
        parcel.writeString(icon)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipHome> = object : Parcelable.Creator<VipHome> {
            override fun createFromParcel(source: Parcel): VipHome {
                return VipHome(source)
            }

            override fun newArray(size: Int): Array<VipHome?> {
                return arrayOfNulls(size)
            }
        }
    }
}
