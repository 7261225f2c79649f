/*
 * Holds one user's circle level data (identity, level, title, colour, images and experience
 * figures) and lets Android move it between components through a Parcel. The secondary constructor
 * reads values in the same order that writeToParcel writes them, and CREATOR is what the platform
 * calls to rebuild an instance.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class UserCircleLevel(
    val user_id: Int,
    val user_avatar: String?,
    val user_nickname: String?,
    val level: Int,
    val title: String?,
    val color: String?,
    val level_img: String?,
    val level_img_new: String?,
    val experience: Int,
    val level_experience_now: Int,
    val level_experience_next: Int,
    val level_score: Int,
    var level_up: Int

) : Parcelable {
    /**
     * A Parcel stores no field names, so these reads must match writeToParcel position by
     * position; reordering either side moves values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(user_id)
        parcel.writeString(user_avatar)
        parcel.writeString(user_nickname)
        parcel.writeInt(level)
        parcel.writeString(title)
        parcel.writeString(color)
        parcel.writeString(level_img)
        parcel.writeString(level_img_new)
        parcel.writeInt(experience)
        parcel.writeInt(level_experience_now)
        parcel.writeInt(level_experience_next)
        parcel.writeInt(level_score)
        parcel.writeInt(level_up)

    }

    /**
     * Zero reports that no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCircleLevel> {
        override fun createFromParcel(parcel: Parcel): UserCircleLevel {
            return UserCircleLevel(parcel)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<UserCircleLevel?> {
            return arrayOfNulls(size)
        }
    }

}
