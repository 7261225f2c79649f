/*
 * Parcelable wrapper around one optional image string. writeToParcel writes that single string and
 * CREATOR rebuilds instances through the parcel constructor.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class EffectElement(val img:String? = null):Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null img is written as a null string and comes back as null, so the default survives
        // the round trip.
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EffectElement> {
        override fun createFromParcel(parcel: Parcel): EffectElement {
            return EffectElement(parcel)
        }

        override fun newArray(size: Int): Array<EffectElement?> {
            return arrayOfNulls(size)
        }
    }


}
