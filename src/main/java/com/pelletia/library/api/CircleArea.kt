/*
 * Copies a circle-area record through an Android Parcel by hand. writeToParcel lays out the seven
 * properties in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order. The nested CircleInfoBean and each CircleAreaX are written by their own writeToParcel and
 * rebuilt by their CREATORs. Both sides must change together, since one skipped or extra read
 * shifts every later field.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CircleArea(
    var icon: Int? = 0,
    val circle: CircleInfoBean? = null,
    val circle_areas: MutableList<CircleAreaX>? = null,
    val circle_id: Int? = 0,
    val id: Int? = 0,
    val type_name: String? = null,
    val up_rule: String? = null
) : Parcelable {

    // Each nullable value is preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local because icon is a var, so the property itself cannot be smart-cast
        // to Int.
        val icon = icon
        if (icon != null) {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        } else {
            parcel.writeInt(0)
        }
        if (circle != null) {
            parcel.writeInt(1)
            circle.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (circle_areas != null) {
            parcel.writeInt(1)
            // The element count follows the flag so the reader knows how many CircleAreaX entries
            // to rebuild. An empty list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(circle_areas.size)
            for (area in circle_areas) {
                area.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (circle_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(circle_id)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        // Strings take no flag, because writeString records a null itself.
        parcel.writeString(type_name)
        parcel.writeString(up_rule)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CircleArea> {
            override fun createFromParcel(parcel: Parcel): CircleArea {
                val icon = if (parcel.readInt() != 0) parcel.readInt() else null
                val circle = if (parcel.readInt() != 0) CircleInfoBean.CREATOR.createFromParcel(parcel) else null
                var circleAreas: ArrayList<CircleAreaX>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    circleAreas = ArrayList(size)
                    repeat(size) {
                        circleAreas.add(CircleAreaX.CREATOR.createFromParcel(parcel))
                    }
                }
                val circleId = if (parcel.readInt() != 0) parcel.readInt() else null
                val id = if (parcel.readInt() != 0) parcel.readInt() else null
                // Arguments are evaluated left to right, so the first readString fills type_name
                // and the second fills up_rule.
                return CircleArea(
                    icon, circle, circleAreas,
                    circleId, id, parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CircleArea?> {
                return arrayOfNulls(size)
            }
        }
    }
}
