/*
 * Parcelable text entry holding an optional txt and color plus a textSize that defaults to 15. The
 * fields travel through the parcel as string, string, int, and getSize guards against negative
 * sizes.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class EffectWords(val txt:String? = null,
                        val color:String? = null,
                        val textSize:Int = 15):Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt()) {
    }

    /**
     * Falls back to 15 only for negative sizes. For example, -3 gives 15, while 0 is returned
     * unchanged as 0.
     */
    fun getSize():Int = if (textSize < 0) 15 else textSize

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txt)
        parcel.writeString(color)
        parcel.writeInt(textSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EffectWords> {
        override fun createFromParcel(parcel: Parcel): EffectWords {
            return EffectWords(parcel)
        }

        override fun newArray(size: Int): Array<EffectWords?> {
            return arrayOfNulls(size)
        }
    }


}
