/*
 * Holds the four strings of a share (url, title, description and icon) and passes them through a
 * Parcel, written and read back in that fixed order by writeToParcel and the nested Creator.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeDataShare(
    val url: String = "",
    //标题
    val title: String = "",
    //描述
    val content: String = "",
    //分享icon
    val icon: String = "",
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(title)
        writeString(content)
        writeString(icon)
    }

    class Creator : Parcelable.Creator<HomeDataShare> {
        /**
         * A parcel missing any of the four strings makes this throw through !!.
         */
        override fun createFromParcel(source: Parcel): HomeDataShare = HomeDataShare(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<HomeDataShare?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDataShare> = Creator()
    }
}
