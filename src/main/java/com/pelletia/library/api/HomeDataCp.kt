package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * The couple relation on the pat home data; status 1 means the relation stands.
 */
data class HomeDataCp(
    var status: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeDataCp> {
        override fun createFromParcel(parcel: Parcel): HomeDataCp = HomeDataCp(parcel)
        override fun newArray(size: Int): Array<HomeDataCp?> = arrayOfNulls(size)
    }
}
