/*
 * Parcelable pair of an optional string bg and a long ms. They are written string first and then
 * long, and the parcel constructor must read them in that same order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * ms has no default, so callers must always pass it, even when bg is left null.
 */
data class EffectPop(val bg:String? = null,val ms:Long):Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readLong()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg)
        parcel.writeLong(ms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EffectPop> {
        override fun createFromParcel(parcel: Parcel): EffectPop {
            return EffectPop(parcel)
        }

        override fun newArray(size: Int): Array<EffectPop?> {
            return arrayOfNulls(size)
        }
    }


}
