/*
 * Parcelable share payload of seven nullable strings and one Boolean. writeToParcel writes them in
 * constructor order, and Creator passes the reads positionally to the constructor, so the two
 * lists must stay aligned.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享内容实体
 */
data class ShareBean(
    val url: String?=null,                // 根据title适应分享链接
    val title: String?=null,
    var content: String?=null,
    val previewImageURL: String?=null,
    val showWeChat: Boolean=false,      //true/false 是否隐藏复制口令
    val copyContent: String?=null,
    val image: String?=null,
    val supportValue: String?=null,

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(previewImageURL)
        // showWeChat is stored as an int, 1 for true and 0 for false, and Creator turns any
        // nonzero value back into true.
        parcel.writeInt(if (showWeChat) 1 else 0)
        parcel.writeString(copyContent)
        parcel.writeString(image)
        parcel.writeString(supportValue)
    }

    class Creator : Parcelable.Creator<ShareBean> {
        override fun createFromParcel(parcel: Parcel): ShareBean {
            return ShareBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<ShareBean?>{
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ShareBean> = Creator()

    }

}
