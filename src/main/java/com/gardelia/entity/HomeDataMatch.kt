/*
 * Holds an id, avatar and nickname and passes them through a Parcel; the nested Creator, exposed
 * as CREATOR, rebuilds the object.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeDataMatch(
    val id: Int = 0,
    val avatar: String = "",
    val nickname: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(avatar)
        writeString(nickname)
    }

    class Creator : Parcelable.Creator<HomeDataMatch> {
        /**
         * Avatar is read before nickname, the reverse of CircleUserInfo; swapping these reads
         * would silently exchange the two strings.
         */
        override fun createFromParcel(source: Parcel): HomeDataMatch = HomeDataMatch(
            source.readInt(),
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<HomeDataMatch?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDataMatch> = Creator()
    }
}
