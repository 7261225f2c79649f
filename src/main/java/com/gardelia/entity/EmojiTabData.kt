/*
 * Moves an emoji tab's id and name through a Parcel; the nested Creator, published as CREATOR,
 * reads the int and then the string back in write order.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class EmojiTabData(
    val id: Int = 0,
    val name: String = "",
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
    }

    class Creator : Parcelable.Creator<EmojiTabData> {
        /**
         * A parcel with no name string makes this throw through !!.
         */
        override fun createFromParcel(source: Parcel): EmojiTabData = EmojiTabData(
            source.readInt(),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<EmojiTabData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiTabData> = Creator()
    }

}
