/*
 * Parcelable wrapper around an optional list of CollectionBoxBean. A null list is written as a
 * single 0. A present list is written as 1, then its size, then each element in order. Because of
 * this, an empty list comes back as an empty list and not as null.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class AlbumBean(
        val list: List<CollectionBoxBean>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // The size both presizes the list and counts the element reads. For example, flag
                // 1 and size 2 mean exactly two CollectionBoxBean records follow.
                val size = parcel.readInt()
                val items = ArrayList<CollectionBoxBean>(size)
                repeat(size) {
                    items.add(CollectionBoxBean.CREATOR.createFromParcel(parcel))
                }
                items
            } else {
                null
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        // presence flag, then size, then each element
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlbumBean> {
        override fun createFromParcel(parcel: Parcel): AlbumBean {
            return AlbumBean(parcel)
        }

        override fun newArray(size: Int): Array<AlbumBean?> {
            return arrayOfNulls(size)
        }
    }
}
