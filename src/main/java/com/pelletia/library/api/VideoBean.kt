/*
 * Holds the fields of one video entry and moves them through an Android Parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, since Parcel data
 * carries no field names, and reordering either side shifts every later value.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class VideoBean(
        var cover: String?,
        val cover_h: Int,
        val cover_w: Int,
        val duration: Int,
        val obj: ObjBean?,
        val size: Long,
        val type: Int,
        var video_url: String?,
        var mimeType: String? = ""
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            if (source.readInt() != 0) ObjBean.CREATOR.createFromParcel(source) else null,
            source.readLong(),
            source.readInt(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeInt(cover_h)
        parcel.writeInt(cover_w)
        parcel.writeInt(duration)
        // A 1 or 0 flag comes before obj so the reader knows whether ObjBean's fields follow.
        if (obj != null) {
            parcel.writeInt(1)
            obj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(size)
        parcel.writeInt(type)
        parcel.writeString(video_url)
        parcel.writeString(mimeType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBean> = object : Parcelable.Creator<VideoBean> {
            override fun createFromParcel(source: Parcel): VideoBean {
                return VideoBean(source)
            }

            override fun newArray(size: Int): Array<VideoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
