/*
 * Carries one RichTextInfo plus an integer p_switch across an Android Parcel; writeToParcel and
 * Creator must agree on the order, with the nested info fields first and then the switch.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 开服\开测公告列表数据
 */
data class RichTextData(
    val info: RichTextInfo,
    val p_switch: Int = 1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // info is non-null, so its fields go in directly with no presence marker ahead of them.
        info.writeToParcel(parcel, 0)
        parcel.writeInt(p_switch)
    }

    class Creator : Parcelable.Creator<RichTextData> {
        override fun createFromParcel(parcel: Parcel): RichTextData {
            return RichTextData(RichTextInfo.CREATOR.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RichTextData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichTextData> = Creator()
    }
}
