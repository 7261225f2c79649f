/*
 * Describes one emoji (id, a type that marks animated ones, image url, audio and a VIP flag) and
 * sends it through a Parcel, written in field order and rebuilt by the nested Creator behind
 * CREATOR.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class EmojiData(
    val id: Int = 0,
    val type: Int = 1,//2为动图
    val url: String = "",
    val audio: String = "",
    val is_vip: Int = 2,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(type)
        writeString(url)
        writeString(audio)
        writeInt(is_vip)
    }

    class Creator : Parcelable.Creator<EmojiData> {
        /**
         * Two ints, two strings, then is_vip: this must mirror writeToParcel, or every later field
         * shifts.
         */
        override fun createFromParcel(source: Parcel): EmojiData = EmojiData(
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt()
        )

        override fun newArray(size: Int): Array<EmojiData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiData> = Creator()
    }

    fun isDynamic(): Boolean {
        // Only type 2 counts as animated; the default 1 and any other value do not.
        return type == 2
    }

    //需要vip才能使用该表情，1是，2否
    fun isNeedVip(): Boolean {
        return is_vip == 1
    }

}
