/*
 * Reports a change to a collection count: whether it was an add, plus a clear_num value. It passes
 * between components as a Parcelable.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CollectionNumChangeBean(
    var add: Boolean,
    var clear_num: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // add is written as the int 1 or 0, and the Parcel constructor reads any nonzero int back
        // as true.
        parcel.writeInt(if (add) 1 else 0)
        parcel.writeInt(clear_num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionNumChangeBean> {
        override fun createFromParcel(parcel: Parcel): CollectionNumChangeBean {
            return CollectionNumChangeBean(parcel)
        }

        override fun newArray(size: Int): Array<CollectionNumChangeBean?> {
            return arrayOfNulls(size)
        }
    }
}
