/*
 * Describes a pose by id and url and parcels them as an int followed by a string. createFromParcel
 * reads the same two values in that order.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class PoseItem(
        val id: Int = 0,
        val url: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = (object : Parcelable.Creator<PoseItem> {
            override fun createFromParcel(`in`: Parcel): PoseItem {
                return PoseItem(
                        id = `in`.readInt(),
                        url = `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PoseItem?> {
                return arrayOfNulls(size)
            }
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
    }
}
