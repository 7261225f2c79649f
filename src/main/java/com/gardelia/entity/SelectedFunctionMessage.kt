/*
 * Bundles a url, a type, an effect item and emoji data, and parcels them in that order. The effect
 * goes through writeParcelable, which records its class. The emoji data is written inline and read
 * back directly with EmojiData.CREATOR, so the reader expects it to always be present.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.PatEffectDy

data class SelectedFunctionMessage(
    val url: String = "",
    val type: Int = 0,
    val effectsItem: PatEffectDy = PatEffectDy(),
    val emojiData: EmojiData = EmojiData()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = (object : Parcelable.Creator<SelectedFunctionMessage> {
            override fun createFromParcel(`in`: Parcel): SelectedFunctionMessage {
                return SelectedFunctionMessage(
                        url = `in`.readString()!!,
                        type = `in`.readInt(),
                    effectsItem = `in`.readParcelable(SelectedFunctionMessage::class.java.classLoader)!!,
                    EmojiData.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<SelectedFunctionMessage?> {
                return arrayOfNulls(size)
            }
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(type)
        parcel.writeParcelable(effectsItem,flags)
        emojiData.writeToParcel(parcel,0)
    }
}
