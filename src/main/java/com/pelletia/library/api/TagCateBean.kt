/*
 * Holds cate_name, cate_icon and a tag_list of TagBean entries, and moves them through an Android
 * Parcel. The Parcel constructor must read in exactly the order writeToParcel writes: two strings,
 * then an Int presence flag, then the item count and each TagBean's fields.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class TagCateBean(var cate_name: String?,var cate_icon: String?,var tag_list: MutableList<TagBean>?):Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the item count followed by the items without per-item flags
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<TagBean>(size)
            repeat(size) {
                list.add(TagBean.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cate_name)
        parcel.writeString(cate_icon)
        val list = tag_list
        // A null tag_list writes only the flag 0 and reads back as null. An empty list writes 1
        // then 0 and reads back as an empty list.
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                // No per-item null marker is written, so the reader calls TagBean's creator
                // exactly size times.
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagCateBean> {
        override fun createFromParcel(parcel: Parcel): TagCateBean {
            return TagCateBean(parcel)
        }

        override fun newArray(size: Int): Array<TagCateBean?> {
            return arrayOfNulls(size)
        }
    }
}
