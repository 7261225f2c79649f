/*
 * Carries an id, nickname and avatar across Android components through a Parcel; the nested
 * Creator, exposed as the static CREATOR, rebuilds the object.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class CircleUserInfo(
    val id: Int = 0,
    val nickname: String = "",
    val avatar: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(nickname)
        writeString(avatar)
    }

    class Creator : Parcelable.Creator<CircleUserInfo> {
        /**
         * Reads must follow the write order exactly (int, nickname, avatar), and a null string
         * here throws through !!.
         */
        override fun createFromParcel(source: Parcel): CircleUserInfo = CircleUserInfo(
            source.readInt(),
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<CircleUserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleUserInfo> = Creator()
    }
}
