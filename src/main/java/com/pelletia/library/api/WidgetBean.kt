/*
 * Holds one widget record that is stored locally by ObjectBox, filled from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order. The nullable nested objects go in with a 1/0
 * presence flag, and the nested list also gets an item count. WidgetBeanAnimations items are
 * written and read by their own parcel code inside this one.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class WidgetBean (
    @Id
    var localId: Long = 0L,//本地id
    var background: String? = null,
    var color: String? = null,
    var content: String? = null,
    var desc: String? = null,
    @SerializedName("id")
    var userWidgetId: Int = 0,//用户添加后的组件id
    var name: String? = null,
    var preview: String? = null,
    var size: Int = 0,
    var unit_id:Int = 0,//对应widgetId
    var appWidgetId: Int = 0,
    var comp_id: Int = 0,
    var bg_type: Int = 0,
    var background_images: List<String>? = null,
    var border_type: Int = 0,
    var border: String? = null,
    var selectTag: Int = 1,//皮肤方案
    var match: Match? = null,
    var animation_interval:Int = 100,
    var groupIndex:Int = 0,
    var animation_group: ArrayList<WidgetBeanAnimations>? = null,
    var style:Int = 1//皮肤风格
): Parcelable {
    /**
     * Returns false only for the unit_id values in the branch below; every other value, including
     * the default 0, gives true. For example, unit_id 14 gives false and unit_id 3 gives true.
     */
    fun isNeedUpdate(): Boolean{
        var isNeedUpdate = true
        when (unit_id) {
            1/*实况天气*/, 2/*天气折线*/, 6/*添加提醒*/, 11/*浮窗日历*/, 30/*时钟日历*/, 14/*日程*/, 15/*加油助手*/,
            22/*加油助手*/, 23/*加油助手*/, 17/*拖延症*/,
            18/*拖延症*/, 19/*拖延症*/ ->{
                isNeedUpdate = false
            }
        }
        return isNeedUpdate
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; adding or moving a field means
     * changing both. The flags value is not used, and nested items are written with 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(localId)
        dest.writeString(this.background)
        dest.writeString(this.color)
        dest.writeString(this.content)
        dest.writeString(this.desc)
        dest.writeInt(this.userWidgetId)
        dest.writeString(this.name)
        dest.writeString(this.preview)
        dest.writeInt(this.size)
        dest.writeInt(this.unit_id)
        dest.writeInt(this.appWidgetId)
        dest.writeInt(this.comp_id)
        dest.writeInt(this.bg_type)
        // The reader uses createStringArrayList, so a null list comes back null and a non-null
        // list comes back as an ArrayList.
        dest.writeStringList(this.background_images)
        dest.writeInt(this.border_type)
        dest.writeString(this.border)
        dest.writeInt(selectTag)
        val match = match
        if (null != match) { // 先写入1/0标记，方便做null值判断
            dest.writeInt(1)
            match.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(animation_interval)
        dest.writeInt(groupIndex)
        val animation_group = animation_group
        if (null != animation_group) { // 先写入1/0标记，方便做null值判断
            dest.writeInt(1)
            // The count goes before the items so the reader knows how many to read; two animations
            // give 1, 2, item, item.
            dest.writeInt(animation_group.size)
            for (item in animation_group) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(style)
    }
    class Creator : Parcelable.Creator<WidgetBean> {
        override fun createFromParcel(`in`: Parcel): WidgetBean {
            val localId = `in`.readLong()
            val background: String? = `in`.readString()
            val color: String? = `in`.readString()
            val content: String? = `in`.readString()
            val desc: String? = `in`.readString()
            val userWidgetId: Int = `in`.readInt()
            val name: String? = `in`.readString()
            val preview: String? = `in`.readString()
            val size: Int = `in`.readInt()
            val unit_id: Int = `in`.readInt()
            val appWidgetId: Int = `in`.readInt()
            val comp_id: Int = `in`.readInt()
            val bg_type: Int = `in`.readInt()
            val background_images: ArrayList<String>? = `in`.createStringArrayList()
            val border_type: Int = `in`.readInt()
            val border: String? = `in`.readString()
            val selectTag: Int = `in`.readInt()
            // A non-zero flag means a Match follows. Its bytes are consumed here, before
            // animation_interval is read.
            val match: Match? = if (`in`.readInt() != 0) {
                Match.CREATOR.createFromParcel(`in`)
            } else {
                null
            }
            val animation_interval: Int = `in`.readInt()
            val groupIndex: Int = `in`.readInt()

            val animation_group: ArrayList<WidgetBeanAnimations>? = if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                val result: ArrayList<WidgetBeanAnimations> = ArrayList(size)
                for (i in 0 until size) {
                    result.add(WidgetBeanAnimations.CREATOR.createFromParcel(`in`))
                }
                result
            } else {
                null
            }
            val style: Int = `in`.readInt()
            // The arguments are positional and follow the primary constructor's declaration order,
            // so a new field needs updates in the writer, the reader and this call.
            return WidgetBean(localId, background,color,content,desc,userWidgetId,name,preview,size,unit_id, appWidgetId, comp_id, bg_type, background_images, border_type, border, selectTag, match, animation_interval,groupIndex, animation_group,style)
        }
        override fun newArray(size: Int): Array<WidgetBean?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        // 添加序列化所需的成员变量CREATOR
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetBean> = Creator()
    }
}
