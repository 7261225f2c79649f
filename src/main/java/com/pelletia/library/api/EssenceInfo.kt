/*
 * Parcelable record of seven integer counters and status values plus a non-null honor_name string.
 * writeToParcel emits the seven ints in declaration order and then the string. The parcel
 * constructor reads them back in exactly that order, so adding or reordering a field means
 * changing both places together.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class EssenceInfo(
    var apply_essence_status: Int,
    var left_essence_times: Int,
    var left_appeal_times: Int,
    var reject_times: Int,
    var unlock_days: Int,
    var total_reject_times: Int,
    var total_unlock_days: Int,
    var honor_name: String
) : Parcelable {
    /**
     * Fails with a NullPointerException if the parcel holds null where honor_name is expected.
     * writeToParcel never writes one, because honor_name is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(apply_essence_status)
        parcel.writeInt(left_essence_times)
        parcel.writeInt(left_appeal_times)
        parcel.writeInt(reject_times)
        parcel.writeInt(unlock_days)
        parcel.writeInt(total_reject_times)
        parcel.writeInt(total_unlock_days)
        parcel.writeString(honor_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EssenceInfo> {
        override fun createFromParcel(parcel: Parcel): EssenceInfo {
            return EssenceInfo(parcel)
        }

        override fun newArray(size: Int): Array<EssenceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
