/*
 * Carries a user's id, nickname and avatar as a Parcelable value. The Parcel constructor reads an
 * int and two strings in the order writeToParcel writes them.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CpUserBean(
    val id: Int = 0,
    val nickname: String? = "",
    val avatar: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android looks up this factory by that name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CpUserBean> {
        override fun createFromParcel(parcel: Parcel): CpUserBean {
            return CpUserBean(parcel)
        }

        override fun newArray(size: Int): Array<CpUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
