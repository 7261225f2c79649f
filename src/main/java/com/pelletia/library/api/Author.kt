package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * The author of an album or box: id, nickname and avatar.
 */
data class Author(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author = Author(parcel)
        override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
    }
}
