/*
 * Parcelable wrapper for an optional list of BannerBean items, flattened by hand. It writes a
 * presence flag, then the count, then each item through its own writer, and reading rebuilds each
 * item through BannerBean's CREATOR.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class FoundBannerBean( val list: List<BannerBean>? = null) : Parcelable {
    // A leading flag marks whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // Pre-sizes the list to the count. An empty list is written as flag 1 with size 0, so
            // it comes back empty rather than null.
            ArrayList<BannerBean>(size).apply {
                repeat(size) { add(BannerBean.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            // A null list costs a single 0 int, and no size follows it.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoundBannerBean> {
        override fun createFromParcel(parcel: Parcel): FoundBannerBean {
            return FoundBannerBean(parcel)
        }

        override fun newArray(size: Int): Array<FoundBannerBean?> {
            return arrayOfNulls(size)
        }
    }


}
