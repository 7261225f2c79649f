/*
 * Wraps an optional photo and passes it through a Parcel. writeParcelable writes a null marker
 * when photo is null, and readParcelable turns that back into null, so no separate presence flag
 * is needed. The class loader of SendImageData is used to resolve the photo's class.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.PatPhotoBean

data class SendImageData(
        val photo: PatPhotoBean? = null
        ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = (object : Parcelable.Creator<SendImageData> {
            override fun createFromParcel(`in`: Parcel): SendImageData {
                return SendImageData(
                    photo = `in`.readParcelable(SendImageData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SendImageData?> {
                return arrayOfNulls(size)
            }
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(photo, flags)
    }
}
