package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * A user mentioned (@) in a post: nickname and id.
 */
data class AtSomeOneBean(
    var nickname: String? = null,
    var user_id: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeInt(user_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AtSomeOneBean> {
        override fun createFromParcel(parcel: Parcel): AtSomeOneBean = AtSomeOneBean(parcel)
        override fun newArray(size: Int): Array<AtSomeOneBean?> = arrayOfNulls(size)
    }
}
