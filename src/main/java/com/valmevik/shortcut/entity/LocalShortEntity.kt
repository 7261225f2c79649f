/*
 * Carries an app package name and an int icon value across Android Parcels. writeToParcel writes
 * the string and then the int, and ParcelCreator reads them back in that same order.
 */
package com.valmevik.shortcut.entity

import android.os.Parcel
import android.os.Parcelable

data class LocalShortEntity(
    val packageName: String = "",
    val icon: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<LocalShortEntity> {
        /**
         * Reads must match writeToParcel's order; the !! throws if the string slot holds null.
         */
        override fun createFromParcel(source: Parcel) =
            LocalShortEntity(source.readString()!!, source.readInt())

        override fun newArray(size: Int): Array<LocalShortEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalShortEntity> = ParcelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeInt(icon)
    }
}
