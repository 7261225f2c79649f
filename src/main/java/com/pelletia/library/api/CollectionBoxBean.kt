/*
 * Carries a collection box's details and its optional author across Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order. A 1 or 0
 * flag goes before the author, so a null author is restored as null when the Parcel is read back.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CollectionBoxBean(
    val id: Int = 0,
    var title: String? = null,
    var desc: String = "",
    var cover: String = "",
    var create_time: Long = 0,
    var num: Int = 0,
    var favorite: Int = 0,
    var boxStatus: Int = 0,
    var secret: Int = 2,
    var care_num: Int = 0,
    var is_collect: Int = 0,
    var author: Author?
) : Parcelable {
    /**
     * desc and cover are read with !! because writeToParcel always writes them as non-null
     * strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // Runs only when the flag read just before it is nonzero, so the Author fields must
            // come right after that flag in the Parcel.
            Author.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(cover)
        parcel.writeLong(create_time)
        parcel.writeInt(num)
        parcel.writeInt(favorite)
        parcel.writeInt(boxStatus)
        parcel.writeInt(secret)
        parcel.writeInt(care_num)
        parcel.writeInt(is_collect)
        // Writes 1 followed by the author's own fields, or only 0. For example, a null author
        // takes up one int and is read back as null.
        if (author != null) {
            parcel.writeInt(1)
            author?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionBoxBean> {
        override fun createFromParcel(parcel: Parcel): CollectionBoxBean {
            return CollectionBoxBean(parcel)
        }

        override fun newArray(size: Int): Array<CollectionBoxBean?> {
            return arrayOfNulls(size)
        }
    }
}
