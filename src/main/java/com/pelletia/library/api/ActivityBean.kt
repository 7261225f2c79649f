/*
 * Writes an id, a title, a tag id and a tag name into a Parcel in the order int, string, int,
 * string, and rebuilds the object in that same order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class ActivityBean(
    val id:Int,
    val title:String?=null,
    val tag_id:Int,
    val tag_name:String?=null
) : Parcelable {
    /**
     * Reads must follow writeToParcel exactly, because a Parcel carries values only by position. A
     * null title or tag_name comes back as null through readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(tag_id)
        parcel.writeString(tag_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityBean> {
        override fun createFromParcel(parcel: Parcel): ActivityBean {
            return ActivityBean(parcel)
        }

        override fun newArray(size: Int): Array<ActivityBean?> {
            return arrayOfNulls(size)
        }
    }
}
