/*
 * Carries three integer values, phone, qq and wx, and lets Android pass them between components by
 * flattening them into a Parcel and rebuilding them in the same order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class BindInfoBean(
    val phone: Int,
    val qq: Int,
    val wx: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(phone)
        parcel.writeInt(qq)
        parcel.writeInt(wx)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BindInfoBean> {
        /**
         * Reads the three ints in the order writeToParcel wrote them; swapping either side would
         * mix up phone, qq and wx without any error, since all three share one type.
         */
        override fun createFromParcel(parcel: Parcel): BindInfoBean {
            return BindInfoBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BindInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
