/*
 * Parcelable pair of nullable strings, icon then url; writeToParcel and createFromParcel must use
 * the same field order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class ObjBean(
    var icon: String? = null,
    var url: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjBean> {
        override fun createFromParcel(parcel: Parcel): ObjBean {
            // Reads icon first, then url, to match the write order; swapping them would exchange
            // the two values.
            return ObjBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ObjBean?> {
            return arrayOfNulls(size)
        }
    }
}
