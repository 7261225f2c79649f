/*
 * Parcelable holder for a single nullable string, which crosses the Parcel through one
 * writeString/readString pair.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class AnimElement(
    val img: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Framework entry point that rebuilds instances from a Parcel. newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AnimElement> {
        override fun createFromParcel(parcel: Parcel): AnimElement {
            return AnimElement(parcel)
        }

        override fun newArray(size: Int): Array<AnimElement?> {
            return arrayOfNulls(size)
        }
    }
}
