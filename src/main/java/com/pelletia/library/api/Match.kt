/*
 * Match holds one matched user's record (its id, the user's own condition id, coordinates, status
 * and distance) and passes it between Android components through Parcel. The parcel constructor
 * reads the fields in the same order that writeToParcel writes them, and CREATOR builds each
 * instance through that constructor.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 用户匹配信息
 */
data class Match(
        var databaseId: Long = 0,
        // 匹配到的用户id
        var match_user_id: Int = 0,
        // 自己的匹配条件id
        var user_comp_id: Int = 0,
        // 纬度
        var latitude: Double = 0.toDouble(),
        // 经度
        var longitude: Double = 0.toDouble(),
        // 2匹配对象
        var status: Int = 0,
        // 距离
        var distance: Double = 0.0
) : Parcelable {
    fun getDistanceDouble(): Double {
        var df = DecimalFormat("#.0", DecimalFormatSymbols(Locale.US))
        return df.format(distance).toDouble()
    }
    /**
     * True only when status is 2, the value its comment marks as a matched object.
     */
    val isPair: Boolean
        get() = status == 2

    /**
     * The order is long, int, int, double, double, int, double. Changing it on one side only
     * misreads every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(databaseId)
        parcel.writeInt(match_user_id)
        parcel.writeInt(user_comp_id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(status)
        parcel.writeDouble(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Match> {
        override fun createFromParcel(parcel: Parcel): Match {
            return Match(parcel)
        }

        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }

}
