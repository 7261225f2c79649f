/*
 * Carries an area tag and its sub-tags through an Android Parcel with the same flag-then-value
 * layout as CircleArea, which embeds it through this writeToParcel and CREATOR. createFromParcel
 * reads the tag flag, the tag, the list flag, the count and then each TopicInfoBean in exactly the
 * order writeToParcel wrote them.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CircleAreaX (
    val area_tag: TopicInfoBean? = null,
    val sub_tags: MutableList<TopicInfoBean>? = null
) : Parcelable {

    // Each nullable value is preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (area_tag != null) {
            parcel.writeInt(1)
            area_tag.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (sub_tags != null) {
            parcel.writeInt(1)
            // The size goes first so the reader can preallocate and loop. For a two-tag list the
            // stream is 1, 2, tag, tag.
            parcel.writeInt(sub_tags.size)
            for (tag in sub_tags) {
                tag.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CircleAreaX> {
            override fun createFromParcel(parcel: Parcel): CircleAreaX {
                val areaTag = if (parcel.readInt() != 0) TopicInfoBean.CREATOR.createFromParcel(parcel) else null
                var subTags: ArrayList<TopicInfoBean>? = null
                // A zero flag leaves subTags null, so a missing list stays distinct from an empty
                // one.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    subTags = ArrayList(size)
                    repeat(size) {
                        subTags.add(TopicInfoBean.CREATOR.createFromParcel(parcel))
                    }
                }
                return CircleAreaX(
                    areaTag,
                    subTags
                )
            }

            override fun newArray(size: Int): Array<CircleAreaX?> {
                return arrayOfNulls(size)
            }
        }
    }
}
