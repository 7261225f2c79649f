/*
 * Describes a circle with an optional name, an id and the user's membership status, and
 * round-trips those three values through a Parcel, string first and then the two ints.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class Circle(
    val circle_name :String? = null,
    val id :Int,
    val status:Int      //用户圈子等级（0:加入该圈子 1:申请加入该圈子 2:未加入该圈子）
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(circle_name)
        parcel.writeInt(id)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Circle> {
        /**
         * Reading starts with the string because writeToParcel puts circle_name before id; a null
         * name is read back as null.
         */
        override fun createFromParcel(parcel: Parcel): Circle {
            return Circle(
                circle_name = parcel.readString(),
                id = parcel.readInt(),
                status = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Circle?> {
            return arrayOfNulls(size)
        }
    }
}
