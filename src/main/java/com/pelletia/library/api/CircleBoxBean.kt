/*
 * Flattens a box entry into an Android Parcel as six values in a fixed order and rebuilds it
 * through CREATOR. No field carries a presence flag, since only the two strings are nullable and
 * writeString handles null.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CircleBoxBean(
    var circle_id: Int,
    var isMineAlbum: Boolean,
    var title: String?,
    var icon: String?,
    var isCircle: Boolean,
    var memNumber: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(circle_id)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isMineAlbum) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeInt(if (isCircle) 1 else 0)
        parcel.writeInt(memNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CircleBoxBean> {
            override fun createFromParcel(parcel: Parcel): CircleBoxBean {
                // Constructor arguments are evaluated in order, matching the write sequence field
                // by field.
                return CircleBoxBean(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CircleBoxBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
