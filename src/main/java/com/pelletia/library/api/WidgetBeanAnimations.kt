/*
 * Holds a size code, an act_type and an optional list of WidgetDeskPopAnimBean items, and
 * WidgetBean writes a list of these inside its own parcel. writeToParcel writes size, then
 * act_type, then a presence flag, a count and each item. Creator reads them back in that same
 * order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 壁纸组件信息
 */
data class WidgetBeanAnimations(val size: Int = -1 //分辨率 4种情况。-1,1:1,9:16,16:9。css里debug模式可输入数字查看，后台分辨率对应1-4
                                , val act_type: Int, //0：走后台css，具体效果由css处理；其它，走后台配置的效果，具体效果数据在group里。【动画效果类型：2：摇晃；3：圆弧；5：闪动；6：跳动；7：上升下降；8：左右移动】
                                val groups: List<WidgetDeskPopAnimBean>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.size)
        dest.writeInt(act_type)

        val groups = groups
        if (null != groups) { // 先写入1/0标记，方便做null值判断
            dest.writeInt(1)
            // The count lets the reader size its list and stop after the last item; three groups
            // give 1, 3, then three items.
            dest.writeInt(groups.size)
            for (item in groups) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }
    class Creator : Parcelable.Creator<WidgetBeanAnimations> {
        override fun createFromParcel(`in`: Parcel): WidgetBeanAnimations {
            val size = `in`.readInt()
            val act_type = `in`.readInt()

            // A flag of 0 gives null groups, not an empty list. The inner size only counts the
            // items; the constructor call below gets the outer size, because the inner one is
            // scoped to this block.
            val groups: ArrayList<WidgetDeskPopAnimBean>? = if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                val result: ArrayList<WidgetDeskPopAnimBean> = ArrayList(size)
                for (i in 0 until size) {
                    result.add(WidgetDeskPopAnimBean.CREATOR.createFromParcel(`in`))
                }
                result
            } else {
                null
            }
            return WidgetBeanAnimations(size, act_type, groups)
        }
        override fun newArray(size: Int): Array<WidgetBeanAnimations?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        // 添加序列化所需的成员变量CREATOR
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetBeanAnimations> = Creator()
    }
}
