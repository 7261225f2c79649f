/*
 * Carries a record of ids, names, memo, avatar, card and status across an Android Parcel. The
 * Parcel constructor reads the seven fields in the same order writeToParcel writes them, so any
 * added field must go into both at the same position.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class TaoTuBean(
    val id: Int,
    val memo: String?,
    val nickname: String?,
    val post_id: Int,
    val q_avatar: String?,
    val q_card: String?,
    val status: Int
) : Parcelable {
    /**
     * Strings written as null read back as null, while the Int fields have no null state.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(memo)
        parcel.writeString(nickname)
        parcel.writeInt(post_id)
        parcel.writeString(q_avatar)
        parcel.writeString(q_card)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaoTuBean> {
        override fun createFromParcel(parcel: Parcel): TaoTuBean {
            return TaoTuBean(parcel)
        }

        override fun newArray(size: Int): Array<TaoTuBean?> {
            return arrayOfNulls(size)
        }
    }
}
