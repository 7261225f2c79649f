/*
 * Moves a title, a required target and an optional NewToolBean through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same order: title, then target, then an
 * int flag, then the tool only when the flag is nonzero.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class Special(
    var title: String?, val target: String, val target_tool: NewToolBean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(title)
        parcel.writeString(target)
        // The int flag tells the reader whether tool fields follow: 1 if they do, 0 for a null
        // tool.
        if (target_tool != null) {
            parcel.writeInt(1)
            target_tool.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Special> {
        override fun createFromParcel(parcel: Parcel): Special {
            return Special(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().run {
                    if (this != 0) {
                        NewToolBean.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Special?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Special> = Creator()
    }
}
