/*
 * Parcels the five fields of a short topic tag in one fixed order (id, topic_name, topic_desc,
 * type, weight) and leaves isSelected out of the parcel.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class TagBean(
    var id: Int,
    var topic_name: String,
    var topic_desc: String,
    var type: Int,
    var weight: Int
) : Parcelable {

    /** Picked in the older interest picker's tag grid (screen state only: not parcelled or sent). */
    @Transient
    var isSelected: Boolean = false

    /**
     * isSelected is not written, so a TagBean rebuilt by Creator always starts with isSelected
     * false.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        parcel.writeString(topic_name)
        parcel.writeString(topic_desc)
        parcel.writeInt(type)
        parcel.writeInt(weight)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TagBean> {
        override fun createFromParcel(parcel: Parcel): TagBean {
            // The read order must mirror writeToParcel, and the !! on each string throws if that
            // slot holds null.
            return TagBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagBean> = Creator()
    }
}
