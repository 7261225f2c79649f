/*
 * Bundles two optional PopUpDownload configs into one Parcelable. Each is prefixed with an Int
 * marker, so an absent entry costs one Int instead of a full record, and the reader knows whether
 * nested fields follow.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 下载弹窗配置类型
 */
data class PopUpsConfigs(
    var pop_up_download: PopUpDownload? = null,
    var pop_up_tool_save: PopUpDownload? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present object writes marker 1 and then its own fields; a null writes only marker 0.
        pop_up_download?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }

        pop_up_tool_save?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopUpsConfigs> {
        override fun createFromParcel(parcel: Parcel): PopUpsConfigs {
            // Each marker is read just before its object, in argument order. For example, a parcel
            // holding 0 then 1 yields a null pop_up_download and a filled pop_up_tool_save.
            return PopUpsConfigs(
                if (parcel.readInt() != 0) PopUpDownload.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PopUpDownload.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PopUpsConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
