package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * One banner slide: the image url, and where a tap goes (type with its target, or a tool for
 * type 7).
 */
data class BannerBean(
    var url: String? = null,
    var type: Int = 0,
    var target: String = "",
    var tool: NewToolBean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readParcelable(NewToolBean::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(type)
        parcel.writeString(target)
        parcel.writeParcelable(tool, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean = BannerBean(parcel)
        override fun newArray(size: Int): Array<BannerBean?> = arrayOfNulls(size)
    }
}
