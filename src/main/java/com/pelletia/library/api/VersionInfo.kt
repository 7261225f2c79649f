/*
 * Lets a pair of optional NewVersionInfo values, newest and least, be written to and rebuilt from
 * an Android Parcel; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class VersionInfo(
        var newest: NewVersionInfo?,
        var least: NewVersionInfo?
) : Parcelable {
    /**
     * Each int read is a presence flag: nonzero means a NewVersionInfo follows, zero means null,
     * so flags 1 then 0 give newest set and least null.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() != 0) NewVersionInfo.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) NewVersionInfo.CREATOR.createFromParcel(source) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing only a 0 flag for a missing value keeps the reader from consuming bytes that
        // were never written.
        if (newest != null) {
            parcel.writeInt(1)
            newest!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (least != null) {
            parcel.writeInt(1)
            least!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfo> = object : Parcelable.Creator<VersionInfo> {
            override fun createFromParcel(source: Parcel): VersionInfo {
                return VersionInfo(source)
            }

            override fun newArray(size: Int): Array<VersionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
