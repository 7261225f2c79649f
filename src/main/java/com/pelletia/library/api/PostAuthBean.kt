/*
 * Carries an auth Int, which is -1 when not supplied, and an optional exam_url. They are parcelled
 * as one Int followed by one string.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class PostAuthBean(
    val auth: Int = -1,
    val exam_url: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auth)
        parcel.writeString(exam_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostAuthBean> {
        override fun createFromParcel(parcel: Parcel): PostAuthBean {
            // The read order must stay Int then string to mirror writeToParcel.
            return PostAuthBean(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostAuthBean?> {
            return arrayOfNulls(size)
        }
    }
}
