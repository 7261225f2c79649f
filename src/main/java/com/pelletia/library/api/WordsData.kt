/*
 * Carries an optional list of strings through an Android Parcel. writeToParcel writes a presence
 * flag, then the count and each string, and Creator reads that same sequence back. A flag of 0
 * gives a null list.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class WordsData(
    val list: ArrayList<String>? = null
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val temp = list
        if (temp != null) {
            parcel.writeInt(1)
            parcel.writeInt(temp.size)
            temp.forEach {
                parcel.writeString(it)
            }
        } else parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<WordsData> {
        override fun createFromParcel(parcel: Parcel): WordsData {
            val list = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val temp = ArrayList<String>(count)
                for (i in 0 until count) {
                    // readString can return null, but the list holds only non-null strings, so a
                    // null read here throws.
                    temp.add(parcel.readString()!!)
                }
                temp
            }
            return WordsData(list)
        }

        override fun newArray(size: Int): Array<WordsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static CREATOR field is what Android looks up to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WordsData> = Creator()
    }
}
