/*
 * Stores one constellation record: numeric fields, text fields and integer levels, plus a date
 * string. It is annotated as an ObjectBox entity and can also be passed between Android components
 * as a Parcel. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * handle all eighteen fields in the same order and with matching types.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity

@Entity
data class ConstellationInfo(
    var id: Int = 0,
    var constellation: Int = 1,
    var busi_index: String? = null,
    var color: String? = null,
    var number: Int = 0,
    var couple: Int = 0,
    var all: String? = null,
    var all_level: Int = 0,
    var love: String? = null,
    var love_level: Int = 0,
    var career: String? = null,
    var career_level: Int = 0,
    var databaseId: Long = 0,
    var finance: String? = null,
    var finance_level: Int = 0,
    var health_index: Int = 0,
    var health: String? = null,
    /**日期*/
    var date: String? = null
) : Parcelable {


    /**
     * Reads values by position, so the nth read here must match the nth write in writeToParcel.
     * For example, databaseId is the 13th value and uses readLong to match writeLong; a mismatch
     * would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString records null, so a null field comes back as null rather than an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(constellation)
        parcel.writeString(busi_index)
        parcel.writeString(color)
        parcel.writeInt(number)
        parcel.writeInt(couple)
        parcel.writeString(all)
        parcel.writeInt(all_level)
        parcel.writeString(love)
        parcel.writeInt(love_level)
        parcel.writeString(career)
        parcel.writeInt(career_level)
        parcel.writeLong(databaseId)
        parcel.writeString(finance)
        parcel.writeInt(finance_level)
        parcel.writeInt(health_index)
        parcel.writeString(health)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the unparcelling factory through a static field named CREATOR, so this
     * companion needs that name.
     */
    companion object CREATOR : Parcelable.Creator<ConstellationInfo> {
        override fun createFromParcel(parcel: Parcel): ConstellationInfo {
            return ConstellationInfo(parcel)
        }

        override fun newArray(size: Int): Array<ConstellationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
