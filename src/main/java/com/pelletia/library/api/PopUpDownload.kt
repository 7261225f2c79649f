/*
 * Holds popup text, two button labels and three Int counters or flags. It flattens them into a
 * Parcel in declaration order: three strings, three Ints, then two strings. CREATOR reads that
 * same sequence back into a new instance.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class PopUpDownload(
    var name: String? = "",
    var title: String? = "",
    var content: String? = "",
    /**
     * 免费次数
     */
    var free_times: Int = 0,
    var unlock_times: Int = 0,
    var show_video_btn: Int = 0,
    /**
     * 视频解锁
     */
    var btn_msg_video: String? = "",
    /**
     * VIP解锁
     */
    var btn_msg_vip: String? = "",

) : Parcelable {
    /**
     * This order is the wire format, and createFromParcel depends on it positionally. A new field
     * must go in at the same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(free_times)
        parcel.writeInt(unlock_times)
        parcel.writeInt(show_video_btn)
        parcel.writeString(btn_msg_video)
        parcel.writeString(btn_msg_vip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopUpDownload> {
        override fun createFromParcel(parcel: Parcel): PopUpDownload {
            // Positional arguments map to name, title, content, free_times, unlock_times,
            // show_video_btn, btn_msg_video and btn_msg_vip. A null string written earlier stays
            // null here rather than taking the empty default.
            return PopUpDownload(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PopUpDownload?> {
            return arrayOfNulls(size)
        }
    }
}
