package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * An honour badge a user holds: its image and name.
 */
data class HonorInfo(
    var honor_img: String? = null,
    var honor_name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(honor_img)
        parcel.writeString(honor_name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HonorInfo> {
        override fun createFromParcel(parcel: Parcel): HonorInfo = HonorInfo(parcel)
        override fun newArray(size: Int): Array<HonorInfo?> = arrayOfNulls(size)
    }
}
