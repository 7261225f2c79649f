/*
 * Holds two nullable strings, ios and android, as a Parcelable so the pair can pass through a
 * Parcel.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class QqInfo(var ios: String?, var android: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes ios before android. createFromParcel reads the strings back in that same order, so
     * swapping one side swaps the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ios)
        dest.writeString(android)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QqInfo> = object : Parcelable.Creator<QqInfo> {
            override fun createFromParcel(source: Parcel): QqInfo {
                return QqInfo(
                        source.readString(), source.readString()
                )
            }

            override fun newArray(size: Int): Array<QqInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
