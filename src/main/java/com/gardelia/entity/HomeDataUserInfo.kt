/*
 * Carries three integers for the home screen user and sends them through a Parcel as three ints,
 * written and read in constructor order.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeDataUserInfo(val apply_switch:Int = 0, var apply_new_num:Int = 0, var photo_new_num:Int = 0): Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeDataUserInfo> {
        override fun createFromParcel(parcel: Parcel): HomeDataUserInfo {
            // The argument order must match writeToParcel exactly, since the ints carry no names.
            return HomeDataUserInfo(parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<HomeDataUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(apply_switch)
        dest.writeInt(apply_new_num)
        dest.writeInt(photo_new_num)
    }
}
