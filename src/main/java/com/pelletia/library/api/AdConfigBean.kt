/*
 * Parcelable holder for one ad placement setting, made of four ints and two nullable strings that
 * cross the Parcel in a fixed order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class AdConfigBean(
        var id: Int,//序号
        var position: Int,//位置
        var desc: String?,//描述
        var start: Int,//启始下标
        var interval: Int,//循环间隔帧
        var platform_id: String?//广告位
) : Parcelable {
    /**
     * The read order int, int, string, int, int, string mirrors writeToParcel. Reordering either
     * side would put values into the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(position)
        parcel.writeString(desc)
        parcel.writeInt(start)
        parcel.writeInt(interval)
        parcel.writeString(platform_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdConfigBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigBean {
            return AdConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<AdConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
