/*
 * NewConfig holds configuration values, including three optional nested objects (VipHome, VipPopup
 * and EditInfoSwitch), and travels through Parcel. Each nested object is written as 1 followed by
 * its own parcel data, or as a lone 0 when it is absent. The parcel constructor reads that flag
 * and calls the matching CREATOR only when the flag is nonzero, so the field order must match on
 * both sides.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 配置bean
 */
data class NewConfig(
	// 隐私版本
	var privacy_version: Int,
	val vip_home: VipHome? = null,
	val vip_popup: VipPopup? = null,
	var edit_info_switch: EditInfoSwitch? = null,
	val home_type: Int,
	val call_for_icons_img: String? = null,
	val beauty_page_to_vip_type: Int = 1
) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			if (parcel.readInt() != 0) VipHome.CREATOR.createFromParcel(parcel) else null,
			if (parcel.readInt() != 0) VipPopup.CREATOR.createFromParcel(parcel) else null,
			if (parcel.readInt() != 0) EditInfoSwitch.CREATOR.createFromParcel(parcel) else null,
			parcel.readInt(),
			parcel.readString(),
			parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(privacy_version)
		// When vip_home is null, only 0 is written, so the reader skips VipHome.CREATOR and reads
		// the next flag.
		vip_home?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
		vip_popup?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
		edit_info_switch?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
		parcel.writeInt(home_type)
		parcel.writeString(call_for_icons_img)
		parcel.writeInt(beauty_page_to_vip_type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NewConfig> {
		override fun createFromParcel(parcel: Parcel): NewConfig {
			return NewConfig(parcel)
		}

		override fun newArray(size: Int): Array<NewConfig?> {
			return arrayOfNulls(size)
		}
	}

}
