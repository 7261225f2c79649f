/*
 * Wraps one nullable source string and moves it through a Parcel as a single string, written and
 * read in the same slot.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class PopAnimBean(
    val source: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing source is read back as null.
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopAnimBean> {
        override fun createFromParcel(parcel: Parcel): PopAnimBean {
            return PopAnimBean(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PopAnimBean?> {
            return arrayOfNulls(size)
        }
    }
}
