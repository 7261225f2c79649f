/*
 * Pairs an int open with an optional img string and carries them through an Android Parcel,
 * reading and writing open first, then img.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class VipPopup(
	val open: Int,
	val img: String?
):Parcelable {
	constructor(source: Parcel) : this(
		source.readInt(),
		source.readString()
	)

	/**
	 * The field order here must match the Parcel constructor above.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(open)
		parcel.writeString(img)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VipPopup> = object : Parcelable.Creator<VipPopup> {
			override fun createFromParcel(source: Parcel): VipPopup {
				return VipPopup(source)
			}

			override fun newArray(size: Int): Array<VipPopup?> {
				return arrayOfNulls(size)
			}
		}
	}
}
