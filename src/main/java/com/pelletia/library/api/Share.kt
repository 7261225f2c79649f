package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder of share content, image, title and url, all non-null strings that are written
 * and read back in that fixed order.
 */
data class Share(val content:String, val image:String, val title:String, val url:String):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(url)
    }
    class Creator : Parcelable.Creator<Share>{
        override fun createFromParcel(parcel: Parcel): Share {
            // The reads follow the write order exactly, so swapping any two would silently
            // exchange fields, and a null string would throw at the !!.
            return Share(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Share?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Share> = Creator()
    }
}
