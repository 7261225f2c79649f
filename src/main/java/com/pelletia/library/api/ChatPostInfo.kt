/*
 * Holds a post's id, type, image, nickname and content, and flattens them into a Parcel as two
 * ints followed by three nullable strings, which CREATOR reads back in the same sequence.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class ChatPostInfo (
    var id: Int,
    var type: Int,
    var postImg: String?,
    var nickName: String?,
    var postContent: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        // writeString accepts null, so any of the three string fields may be absent and then comes
        // back as null from readString.
        parcel.writeString(postImg)
        parcel.writeString(nickName)
        parcel.writeString(postContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatPostInfo> {
        override fun createFromParcel(parcel: Parcel): ChatPostInfo {
            // The reads must mirror the writes above, so adding a field means changing both sides
            // together.
            return ChatPostInfo(
                id = parcel.readInt(),
                type = parcel.readInt(),
                postImg = parcel.readString(),
                nickName = parcel.readString(),
                postContent = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatPostInfo?> {
            return arrayOfNulls(size)
        }
    }
}
