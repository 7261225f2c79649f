/*
 * Holds an applicant's id, nickname and avatar, parcelled as one int and two strings in that
 * order.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class BeauApplyUser(val id: Int=0,
                         val nickname: String="",
                         val avatar: String="") : Parcelable {
    /**
     * Reads fields in write order; a null string in the parcel makes !! throw a
     * NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(nickname)
        writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.gardelia.entity.BeauApplyUser> = object : Parcelable.Creator<com.gardelia.entity.BeauApplyUser> {
            override fun createFromParcel(source: Parcel): com.gardelia.entity.BeauApplyUser = com.gardelia.entity.BeauApplyUser(source)
            override fun newArray(size: Int): Array<com.gardelia.entity.BeauApplyUser?> = arrayOfNulls(size)
        }
    }
}
