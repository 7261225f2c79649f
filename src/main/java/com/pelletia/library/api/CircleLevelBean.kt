/*
 * Holds a circle level number with its title and icon, and passes it between Android components
 * through a Parcel. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CircleLevelBean(
    var lv: Int = 0,
    var title: String? = null,
    val icon: String? = null
): Parcelable {
    /**
     * Reads lv, title, then icon, matching writeToParcel; a change to one order without the other
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lv)
        parcel.writeString(title)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CircleLevelBean> {
        override fun createFromParcel(parcel: Parcel): CircleLevelBean {
            return CircleLevelBean(parcel)
        }

        override fun newArray(size: Int): Array<CircleLevelBean?> {
            return arrayOfNulls(size)
        }
    }

}
