/*
 * Moves one announcement record through an Android Parcel as id, title, content, create_time and
 * p_switch, in that order, which Creator reads back positionally into the constructor.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 开服\开测公告
 */
data class RichTextInfo(
    val id: Int, val title: String, val content: String, val create_time: String, var p_switch: Int = 1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(create_time)
        parcel.writeInt(p_switch)
    }

    class Creator : Parcelable.Creator<RichTextInfo> {
        override fun createFromParcel(parcel: Parcel): RichTextInfo {
            return RichTextInfo(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RichTextInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichTextInfo> = Creator()
    }
}
