/*
 * Holds one apply entry and makes it Parcelable by hand. writeToParcel writes id, then apply_uid,
 * then a 1/0 presence flag followed by the nested user, and the Parcel constructor reads them back
 * in that same order.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class BeauApplyListData(val id: Int=0,
                             val apply_uid: Int=0,
                             val apply_user: com.gardelia.entity.BeauApplyUser?=null):
    Parcelable {
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt().let { if (it != 0) { com.gardelia.entity.BeauApplyUser.CREATOR.createFromParcel(source) } else null }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(apply_uid)
        if (apply_user != null) {
            writeInt(1)
            // Writes the nested user inline, so BeauApplyUser.CREATOR must read its fields at this
            // exact position.
            apply_user.writeToParcel(this, 0)
        } else
        {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.gardelia.entity.BeauApplyListData> = object : Parcelable.Creator<com.gardelia.entity.BeauApplyListData> {
            override fun createFromParcel(source: Parcel): com.gardelia.entity.BeauApplyListData = com.gardelia.entity.BeauApplyListData(source)
            override fun newArray(size: Int): Array<com.gardelia.entity.BeauApplyListData?> = arrayOfNulls(size)
        }
    }
}
