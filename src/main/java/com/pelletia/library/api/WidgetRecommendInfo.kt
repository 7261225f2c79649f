/*
 * Holds one recommended widget's data and copies it into and out of an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order as positional constructor arguments. Any field that is added, removed or
 * moved must therefore change in both places. The animation group is written as a presence flag,
 * then a count, then each item's own record.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class WidgetRecommendInfo(
    val desc: String? = null,// 描述
    val id: Int = -1,
    val is_vip: Int = 0, // 为1时表示vip
    val name: String? = null,
    val preview: String? = null,// 预览图
    val type: Int = 0,
    val unit_id: Int = 0,
    val background_images: List<String>? = null,
    val color: String? = null,
    val content: String? = null,
    val animation_interval: Int = 100,
    val style: Int = 0,
    val animation_group: ArrayList<WidgetBeanAnimations>? = null,
    var size: Int = 0, // 区别大中小部件  数字1是小 2是中 3是大部件
    var hasComplete: Boolean = false,
    val preview_s: String? = null,
    val preview_m: String? = null,
    val need_update_ver: Int = 1, // 1表示需要升级

    var mHasSave: Boolean = false //是否已经保存
) : Parcelable {

    /**
     * True only when is_vip is exactly 1, so the default 0 and any other value mean not VIP.
     */
    fun isVip() = is_vip == 1

    /**
     * The default need_update_ver is 1, so an instance built without that value reports that an
     * update is needed.
     */
    fun needUpdateToNew() = need_update_ver == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeInt(id)
        parcel.writeInt(is_vip)
        parcel.writeString(name)
        parcel.writeString(preview)
        parcel.writeInt(type)
        parcel.writeInt(unit_id)
        parcel.writeStringList(background_images)
        parcel.writeString(color)
        parcel.writeString(content)
        parcel.writeInt(animation_interval)
        parcel.writeInt(style)
        val temp = animation_group
        // A leading 1 or 0 marks whether the list exists, so a null list (0) and an empty list (1
        // then 0) stay distinct when read back.
        if (temp != null) {
            parcel.writeInt(1)
            parcel.writeInt(temp.size)
            temp.forEach {
                // Each item writes its own record inline, so the reader must call
                // WidgetBeanAnimations.CREATOR once per item at this same position.
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeInt(size)
        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (hasComplete) 1 else 0)
        parcel.writeString(preview_s)
        parcel.writeString(preview_m)
        parcel.writeInt(need_update_ver)
        parcel.writeInt(if (mHasSave) 1 else 0)
    }

    class Creator : Parcelable.Creator<WidgetRecommendInfo> {
        override fun createFromParcel(parcel: Parcel): WidgetRecommendInfo {
            // Reads follow writeToParcel's order exactly, so the readInt just after style is the
            // animation list flag, not size.
            val temp = WidgetRecommendInfo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // For example, a count of 2 reads two WidgetBeanAnimations records before the
                    // size int that follows.
                    val count = parcel.readInt()
                    val list = ArrayList<WidgetBeanAnimations>(count)
                    for (i in 0 until count) {
                        list.add(WidgetBeanAnimations.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
            return temp
        }

        override fun newArray(size: Int): Array<WidgetRecommendInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val SIZE_SMALL = 1
        const val SIZE_MIDDLE = 2
        const val SIZE_BIG = 3
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetRecommendInfo> = Creator()
    }
}
