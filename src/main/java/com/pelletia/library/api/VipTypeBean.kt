/*
 * Carries vip_type as an int and vip_end_time as a long through an Android Parcel.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class VipTypeBean(
	val vip_type: Int,
	val vip_end_time: Long
):Parcelable {
	/**
	 * readInt must come before readLong to mirror writeToParcel; swapping them would misread both
	 * values.
	 */
	constructor(source: Parcel) : this(
		source.readInt(),
		source.readLong()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(vip_type)
		parcel.writeLong(vip_end_time)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VipTypeBean> = object : Parcelable.Creator<VipTypeBean> {
			override fun createFromParcel(source: Parcel): VipTypeBean {
				return VipTypeBean(source)
			}

			override fun newArray(size: Int): Array<VipTypeBean?> {
				return arrayOfNulls(size)
			}
		}
	}
}
