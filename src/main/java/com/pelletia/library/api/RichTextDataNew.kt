/*
 * Carries two optional RichTextInfo values across an Android Parcel. Each is written as an int
 * flag, 1 when present and 0 when null, and the info's own fields follow only when it is present.
 * Creator reads the flag and then the fields for info_per before doing the same for info_ad.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 开测开服公告
 */
data class RichTextDataNew(
    val info_per: RichTextInfo? = null,
    val info_ad: RichTextInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: with info_per null and info_ad set, the parcel holds 0, then 1, then info_ad's
        // fields.
        if (this.info_per != null) {
            parcel.writeInt(1)
            this.info_per.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (this.info_ad != null) {
            parcel.writeInt(1)
            this.info_ad.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }


    class Creator : Parcelable.Creator<RichTextDataNew> {
        override fun createFromParcel(parcel: Parcel): RichTextDataNew {
            return RichTextDataNew(
                if (parcel.readInt() != 0) {
                    RichTextInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    RichTextInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<RichTextDataNew?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichTextDataNew> = Creator()
    }
}
