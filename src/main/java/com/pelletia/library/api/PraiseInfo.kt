/*
 * Carries tip, points, experience and author_id as a Parcelable, so an instance can be written
 * into a Parcel and rebuilt from it. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class PraiseInfo (
        var tip: String? = null,
        var points: Int = 0,
        var experience: Long = 0, var author_id: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes tip, points, experience, then author_id. The creator reads in exactly this order, so
     * reordering either side scrambles the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tip)
        dest.writeInt(points)
        dest.writeLong(experience)
        dest.writeInt(author_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PraiseInfo> = object : Parcelable.Creator<PraiseInfo> {
            override fun createFromParcel(source: Parcel): PraiseInfo {
                return PraiseInfo(
                        source.readString(), source.readInt(), source.readLong(), source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PraiseInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
