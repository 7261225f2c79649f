/*
 * Holds a day and a date string and moves them through a Parcel, writing and reading both strings
 * in the same order. The companion CREATOR rebuilds the object.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 详情页动画---计数日url差异内容
 */

data class WidgetBean29Content(
    var day:String = "",
    var date:String = "请选择时间"

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(day)
        dest.writeString(date)
    }
    class Creator : Parcelable.Creator<WidgetBean29Content> {
        override fun createFromParcel(`in`: Parcel): WidgetBean29Content {
            // !! throws if a null string is read; writeToParcel only writes the non-null fields,
            // so parcels it produced pass.
            val day = `in`.readString()!!
            val date = `in`.readString()!!
            return WidgetBean29Content(day, date)
        }
        override fun newArray(size: Int): Array<WidgetBean29Content?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        // 添加序列化所需的成员变量CREATOR
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetBean29Content> = Creator()
    }


}
