package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * A member's rank in a circle: its badge image.
 */
data class LevelRankBean(
    var level_img: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level_img)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LevelRankBean> {
        override fun createFromParcel(parcel: Parcel): LevelRankBean = LevelRankBean(parcel)
        override fun newArray(size: Int): Array<LevelRankBean?> = arrayOfNulls(size)
    }
}
