/*
 * Holds one timer or event record that is stored as an ObjectBox entity and passed between Android
 * components as a Parcelable. Two computed getters give display values, falling back to fixed
 * defaults when the stored color or background is null or empty. writeToParcel and
 * CREATOR.createFromParcel must handle all seventeen constructor fields in the same order, with
 * booleans sent as ints.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import io.objectbox.annotation.Entity

@Entity
data class Timers(
    var bg_type: Int = 2,
    var background_color: String? = null, //背景色
    var background: String? = null,  //背景地址
    var cate_id: Int = 0,
    var cate_name: String? = null, //类型名称
    var color: String? = null, //文字颜色
    val create_time: String? = null,
    var event_name: String? = null, //事件名称
    var event_time: String? = null, //事件时间
    val id: Int = 0,
    var time_unit: Int = 0,
    val user_id: Int = 0,
    var databaseId: Long = 0,
    var isEdt: Boolean = false,  //是否显示删除按钮
    var isDel: Boolean = false,  //是否被选择删除
    var isLoc: Boolean = false,
    var isSelect: Boolean = false  //是否被选中
) :
    Parcelable {
    /**
     * TextUtils.isEmpty treats null and an empty string alike, so both give the fixed default
     * color; the inner elvis is still needed because a var property cannot be smart-cast to
     * non-null.
     */
    val backGroundColor: String
        get() = if (!TextUtils.isEmpty(background_color)) {
            background_color ?: "#E9829C"
        } else {
            "#E9829C"
        }
    /**
     * Same fallback rule as backGroundColor: a null or empty background gives the fixed default
     * image address.
     */
    val backGroundImage: String
        get() = if (!TextUtils.isEmpty(background)) {
            background ?: "https://cdn.example/images/timer/new_bg/1606972479013760.jpeg"
        } else {
            "https://cdn.example/images/timer/new_bg/1606972479013760.jpeg"
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format: createFromParcel reads these values positionally, so adding,
     * removing or reordering a field here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(bg_type)
            writeString(background_color)
            writeString(background)
            writeInt(cate_id)
            writeString(cate_name)
            writeString(color)
            writeString(create_time)
            writeString(event_name)
            writeString(event_time)
            writeInt(id)
            writeInt(time_unit)
            writeInt(user_id)
            writeLong(databaseId)
            // Each boolean goes out as 1 or 0, and the reader turns any nonzero int back into
            // true.
            writeInt(if (isEdt) 1 else 0)
            writeInt(if (isDel) 1 else 0)
            writeInt(if (isLoc) 1 else 0)
            writeInt(if (isSelect) 1 else 0)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up to
     * rebuild Timers.
     */
    companion object CREATOR : Parcelable.Creator<Timers> {
        override fun createFromParcel(parcel: Parcel): Timers {
            // Arguments map to constructor parameters by position, e.g. the thirteenth read is the
            // Long databaseId and the last four ints become isEdt, isDel, isLoc and isSelect.
            return Timers(
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Timers?> {
            return arrayOfNulls(size)
        }
    }
}
