/*
 * Bundles circle areas, post authorization and a related activity into a Parcelable. Each nullable
 * part is written behind an int flag, 1 for present and 0 for null. The companion also holds int
 * codes for publish kinds, running from AUTH_ANSWER = 0 to PUBLISH_ARTICLE = 8.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class PublishBean(
    val circle_areas: MutableList<CircleArea>? = null,
    val post_auth: PostAuthBean? = null,
    // 相关活动
    val activity: ActivityBean? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list layout is flag 1, then the size, then each CircleArea in order. An empty list
        // writes 1 then 0 and reads back as an empty list, not null.
        circle_areas?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { circleArea -> circleArea.writeToParcel(dest, 0) }
        } ?: run {
            dest.writeInt(0)
        }
        post_auth?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
        activity?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val AUTH_ANSWER = 0
        val PUBLISH_HEAD = 1
        val PUBLISH_WALLPAPER = 2
        val PUBLISH_DY_WALLPAPER = 3
        val PUBLISH_BEAUTY_IMG = 4
        val PUBLISH_EMOJ = 5
        val PUBLISH_SENTENCE = 6
        val PUBLISH_NETNAME = 7
        val PUBLISH_ARTICLE = 8
        @JvmField
        val CREATOR: Parcelable.Creator<PublishBean> = object : Parcelable.Creator<PublishBean> {
            override fun createFromParcel(source: Parcel): PublishBean {
                // each nullable part is preceded by a presence flag
                val circleAreas = if (source.readInt() != 0) {
                    var size = source.readInt()
                    val list = ArrayList<CircleArea>(size)
                    // Counts size down to zero, reading one CircleArea per pass, so it relies on
                    // the count written just before the elements.
                    while (size != 0) {
                        list.add(CircleArea.CREATOR.createFromParcel(source))
                        size--
                    }
                    list
                } else {
                    null
                }
                // Flags are consumed in write order (circle areas, post_auth, activity), so these
                // reads must not be reordered.
                val postAuth = if (source.readInt() != 0) PostAuthBean.CREATOR.createFromParcel(source) else null
                val activity = if (source.readInt() != 0) ActivityBean.CREATOR.createFromParcel(source) else null
                return PublishBean(circleAreas, postAuth, activity)
            }

            override fun newArray(size: Int): Array<PublishBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
