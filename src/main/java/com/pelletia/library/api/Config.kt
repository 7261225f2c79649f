/*
 * Holds a numeric id paired with an optional string value. Gson maps the JSON key "val" onto
 * value. Parceling writes id and then value, and createFromParcel reads them back in that same
 * order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Config(
    var id: Int,
    @SerializedName("val")
    var value: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            // Reading order must match writeToParcel. A null value comes back as null.
            return Config(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }
}
