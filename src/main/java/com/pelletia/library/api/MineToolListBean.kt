/*
 * MineToolListBean carries an id, an optional name and an optional list of NewToolBean, and is
 * sent through Parcel. The list goes out as a presence flag, then a count, then each item through
 * its own writeToParcel. The parcel constructor reads that same layout back.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的工具列表
 */
data class MineToolListBean(
        val id: Int,
        val name: String?,
        val tools: MutableList<NewToolBean>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // A count of 2 reads exactly two items through NewToolBean.CREATOR, which must
                // consume what each item's writeToParcel wrote.
                parcel.readInt().let { size ->
                    ArrayList<NewToolBean>(size).apply {
                        repeat(size) {
                            add(NewToolBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            } else {
                null
            }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // An empty list still writes 1 and a size of 0, so it comes back as an empty list, not
        // null.
        tools?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, 0)
            }
        }?:kotlin.run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineToolListBean> {
        override fun createFromParcel(parcel: Parcel): MineToolListBean {
            return MineToolListBean(parcel)
        }

        override fun newArray(size: Int): Array<MineToolListBean?> {
            return arrayOfNulls(size)
        }
    }

}
