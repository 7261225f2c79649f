/*
 * Parcels a topic tag's sixteen Int and String fields. writeToParcel writes them in declaration
 * order, and Creator.createFromParcel reads them back in that same order straight into the
 * constructor's positional arguments. The parcel stores no field names, so reordering, adding or
 * removing a field on only one side shifts every later read.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class Tag(
    val addtime: Int,
    val bgimg: String,
    val color: String,
    val id: Int,
    val is_main_label: Int,
    val join_num: Int,
    val master_tag_id: Int,
    val publish_type: Int,
    val rule: String,
    val status: Int,
    val topic_desc: String,
    val topic_name: String,
    val type: Int,
    val updatetime: Int,
    val weight: Int,
    val winlist: String
) : Parcelable {

    /**
     * The flags argument p1 is unused, and every field is written unconditionally with no null
     * markers.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(addtime)
        parcel.writeString(bgimg)
        parcel.writeString(color)
        parcel.writeInt(id)
        parcel.writeInt(is_main_label)
        parcel.writeInt(join_num)
        parcel.writeInt(master_tag_id)
        parcel.writeInt(publish_type)
        parcel.writeString(rule)
        parcel.writeInt(status)
        parcel.writeString(topic_desc)
        parcel.writeString(topic_name)
        parcel.writeInt(type)
        parcel.writeInt(updatetime)
        parcel.writeInt(weight)
        parcel.writeString(winlist)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Each readString()!! throws a NullPointerException if that slot holds null, as it can
            // in a parcel not written by writeToParcel above.
            return Tag(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
    }
}
