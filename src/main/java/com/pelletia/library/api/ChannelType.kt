/*
 * Holds a type and sub_type pair, both defaulting to 0, and moves them through a Parcel as two
 * ints written and read in that order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class ChannelType (
    val type: Int = 0,
    val sub_type: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(sub_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelType> {
        /**
         * The named arguments only label the reads; the values still come off the Parcel in write
         * order, type first, then sub_type.
         */
        override fun createFromParcel(parcel: Parcel): ChannelType {
            return ChannelType(
                type = parcel.readInt(),
                sub_type = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChannelType?> {
            return arrayOfNulls(size)
        }
    }
}
