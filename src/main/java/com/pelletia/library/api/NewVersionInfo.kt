/*
 * Moves a version record through Android parcels. writeToParcel writes the id, the version string
 * and the content list in that order, and Creator.createFromParcel reads them back in the same
 * order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class NewVersionInfo (var id:Int,var version:String?, var content:MutableList<String>?):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewVersionInfo> = Creator()
    }

    class Creator : Parcelable.Creator<NewVersionInfo> {
            override fun createFromParcel(parcel: Parcel): NewVersionInfo {
                val id = parcel.readInt()
                val version = parcel.readString()
                // A null content list written by writeStringList is read back here as null, so
                // content keeps its nullability.
                val content = parcel.createStringArrayList()
                return NewVersionInfo(id,version,content)
            }

            override fun newArray(size: Int): Array<NewVersionInfo?> {
                return arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id);
        dest.writeString(version);
        dest.writeStringList(content);
    }
}
