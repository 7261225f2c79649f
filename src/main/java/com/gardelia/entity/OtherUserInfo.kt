/*
 * Holds an id, a nickname and an avatar string, and passes them through a Parcel as one int and
 * two strings in that order.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class OtherUserInfo(val id: Int = 0, val nickname: String = "", val avatar: String = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<OtherUserInfo> {
        override fun createFromParcel(parcel: Parcel): OtherUserInfo {
            // The !! throws a NullPointerException if either string comes back null, and the read
            // order must mirror writeToParcel.
            return OtherUserInfo(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OtherUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(nickname)
        dest.writeString(avatar)
    }
}
