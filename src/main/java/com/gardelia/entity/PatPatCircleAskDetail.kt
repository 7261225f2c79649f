/*
 * Holds two integers, time and interval, both defaulting to 0, and passes them through a Parcel as
 * two ints.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class PatPatCircleAskDetail(val time: Int = 0, val interval: Int = 0) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PatPatCircleAskDetail> {
        override fun createFromParcel(parcel: Parcel): PatPatCircleAskDetail {
            // Reads time and then interval, matching the write order in writeToParcel.
            return PatPatCircleAskDetail(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PatPatCircleAskDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(time)
        dest.writeInt(interval)
    }
}
