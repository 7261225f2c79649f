/*
 * Carries an optional PopAnimBean and a list of strings across a Parcel. writeToParcel writes the
 * nested bean's presence marker and content, then the count and each string. CREATOR reads those
 * values back in exactly the same order, so both sides must change together.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class WidgetDeskPopAnimBean(
    val fullscreen: PopAnimBean? = null,
    val list: ArrayList<String> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写 0/1 标记 fullscreen 是否为空，再写列表长度和各项
        if (fullscreen != null) {
            parcel.writeInt(1)
            fullscreen.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(list.size)
        for (s in list) {
            parcel.writeString(s)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetDeskPopAnimBean> {
        override fun createFromParcel(parcel: Parcel): WidgetDeskPopAnimBean {
            // A nonzero marker means the nested bean follows and is read in place; otherwise
            // nothing was written for it.
            val fullscreen = if (parcel.readInt() != 0) PopAnimBean.CREATOR.createFromParcel(parcel) else null
            var size = parcel.readInt()
            val list = ArrayList<String?>(size)
            // Counts down from the stored size, so a size of 0 yields an empty list.
            while (size != 0) {
                list.add(parcel.readString())
                size--
            }
            @Suppress("UNCHECKED_CAST")
            return WidgetDeskPopAnimBean(fullscreen, list as ArrayList<String>)
        }

        override fun newArray(size: Int): Array<WidgetDeskPopAnimBean?> {
            return arrayOfNulls(size)
        }
    }

}
