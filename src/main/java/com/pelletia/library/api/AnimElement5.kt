package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * The lottie JSON animation of a pat effect (type 5): where it is (src).
 */
data class AnimElement5 (
        val src:String?=null
        ) : Parcelable {
    /**
     * Single nullable string. It must stay the only value written, since the constructor reads
     * exactly one string back.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimElement5> {
        override fun createFromParcel(parcel: Parcel): AnimElement5 {
            return AnimElement5(parcel)
        }

        override fun newArray(size: Int): Array<AnimElement5?> {
            return arrayOfNulls(size)
        }
    }
}
