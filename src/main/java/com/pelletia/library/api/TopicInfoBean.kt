/*
 * Holds a topic's fields as mutable properties and moves them through Android Parcels.
 * writeToParcel writes all fifteen fields in declaration order, with Booleans as 1 or 0. The
 * nested Creator reads them back in that same order through the primary constructor, so both sides
 * must change together.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so a call with no arguments gives zero ints, null strings and
 * false flags.
 */
class TopicInfoBean(
    var id: Int = 0,
    var type: Int = 0,
    var topic_name: String? = null,
    var topic_desc: String? = null,
    var join_num: Int = 0,
    var bgimg: String? = null,
    var publish_type: Int = 0,
    var topic_name_light: String? = null,
    var rule: String? = null,
    //是否为新topic
    var isNew: Boolean = false,
    //是否为首页必显主题
    var isMainLabel: Boolean = false,
    //不允许删除
    var isNotDelete: Boolean = false,
    //图标id
    var featureId: Int = 0,
    //颜色
    var color: String? = null,
    //是否为选中主题
    var select: Boolean = false
) : Parcelable {
    /** The older screens' topic: id, name, join count, rule and whether it is a new topic. */
    constructor(id: Int, topic_name: String?, join_num: Int, rule: String?, isNew: Boolean) :
            this(id, 0, topic_name, null, join_num, null, 0, null, rule, isNew)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for it when
        // unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<TopicInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<TopicInfoBean> {
        override fun createFromParcel(parcel: Parcel): TopicInfoBean {
            // Reads mirror writeToParcel one for one, and any non-zero int becomes true.
            return TopicInfoBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<TopicInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the read order in createFromParcel, so adding a field on only one side
        // shifts every later read.
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(topic_name)
        parcel.writeString(topic_desc)
        parcel.writeInt(join_num)
        parcel.writeString(bgimg)
        parcel.writeInt(publish_type)
        parcel.writeString(topic_name_light)
        parcel.writeString(rule)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isMainLabel) 1 else 0)
        parcel.writeInt(if (isNotDelete) 1 else 0)
        parcel.writeInt(featureId)
        parcel.writeString(color)
        parcel.writeInt(if (select) 1 else 0)
    }
}
