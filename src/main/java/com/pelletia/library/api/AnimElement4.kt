/*
 * Parcelable holder for one nullable string, element, which is written by writeToParcel and read
 * back by the Parcel constructor.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class AnimElement4 (
        val element:String?=null
        ) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(element)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point the Parcelable framework uses to rebuild instances or to allocate arrays of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<AnimElement4> {
        override fun createFromParcel(parcel: Parcel): AnimElement4 {
            return AnimElement4(parcel)
        }

        override fun newArray(size: Int): Array<AnimElement4?> {
            return arrayOfNulls(size)
        }
    }
}
