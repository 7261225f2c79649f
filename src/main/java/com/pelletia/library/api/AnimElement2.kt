/*
 * Parcelable pair of nullable strings. name is written first and element second, and the Parcel
 * constructor reads them back in that order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class AnimElement2(
    val name:String?=null,
    val element:String?=null
) : Parcelable {
    /**
     * Both fields are strings, so swapping these reads would not fail. It would just exchange name
     * and element.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(element)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimElement2> {
        override fun createFromParcel(parcel: Parcel): AnimElement2 {
            return AnimElement2(parcel)
        }

        override fun newArray(size: Int): Array<AnimElement2?> {
            return arrayOfNulls(size)
        }
    }
}
