/*
 * Wraps a single mutable integer status so it can travel through a Parcel: writeToParcel stores it
 * as one int and CREATOR reads it back.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CareCollectBoxResult(
    var status: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CareCollectBoxResult> {
        override fun createFromParcel(parcel: Parcel): CareCollectBoxResult {
            // Must read exactly one int to match the single writeInt in writeToParcel.
            return CareCollectBoxResult(parcel.readInt())
        }

        override fun newArray(size: Int): Array<CareCollectBoxResult?> {
            return arrayOfNulls(size)
        }
    }
}
