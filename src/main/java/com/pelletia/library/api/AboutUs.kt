/*
 * Carries two nullable strings and an optional nested QqInfo across an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel stores no field names.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class AboutUs(
        var agreement: String?,
        var secrets: String?,
        var qq: QqInfo?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) QqInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreement)
        parcel.writeString(secrets)
        val qq = this.qq
        // presence flag before the nested object
        if (qq != null) {
            parcel.writeInt(1)
            qq.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutUs> {
        override fun createFromParcel(parcel: Parcel): AboutUs {
            return AboutUs(parcel)
        }

        override fun newArray(size: Int): Array<AboutUs?> {
            return arrayOfNulls(size)
        }
    }
}
