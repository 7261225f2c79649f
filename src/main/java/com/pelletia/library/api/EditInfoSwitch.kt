/*
 * Mutable Parcelable pair of an int switch and an optional msg. The parcel constructor reads the
 * int and then the string, which is the same order writeToParcel writes them.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class EditInfoSwitch(
    var switch: Int = 0,
    var msg: String? = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * These writes must stay in step with the parcel constructor, because swapping them would put
     * the int bytes where msg is read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(switch)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditInfoSwitch> {
        override fun createFromParcel(parcel: Parcel): EditInfoSwitch {
            return EditInfoSwitch(parcel)
        }

        override fun newArray(size: Int): Array<EditInfoSwitch?> {
            return arrayOfNulls(size)
        }
    }

}
