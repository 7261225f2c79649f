/*
 * Bundles an optional DeskFallingBean and an optional list of AnimElement into one Parcelable.
 * Each part sits behind its own int presence flag, with snow first and the list second. The list
 * also carries its size before its elements. The constructor reads this exact sequence back.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class AnimElement3 (
    val snow:DeskFallingBean? = null,
    val list:List<AnimElement>?= null
        ) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) DeskFallingBean.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // For example, no snow and a one-item list is laid out as 0, then 1 and 1, then that
            // AnimElement's string.
            val size = parcel.readInt()
            val items = ArrayList<AnimElement>(size)
            repeat(size) {
                items.add(AnimElement.CREATOR.createFromParcel(parcel))
            }
            items
        } else {
            null
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val snow = this.snow
        if (snow != null) {
            parcel.writeInt(1)
            snow.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val list = this.list
        // presence flag, then size, then each element
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (element in list) {
                element.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimElement3> {
        override fun createFromParcel(parcel: Parcel): AnimElement3 {
            return AnimElement3(parcel)
        }

        override fun newArray(size: Int): Array<AnimElement3?> {
            return arrayOfNulls(size)
        }
    }
}
