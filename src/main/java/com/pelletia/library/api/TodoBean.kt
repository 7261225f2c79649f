/*
 * Represents one to-do entry with completion state, text, style and text color, parcelled field by
 * field in declaration order. Its getters return stored values, warning on a zero style and
 * substituting a default color when none is set.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.custom.showToastShort

data class TodoBean(
    //完成状态
    var completeState: Int = 0,
    //待办内容
    var content: String = "",
    //样式
    var style: Int = 0,
    //字体颜色
    var textColor: String? = null
) : Parcelable {

    /**
     * Style 0 shows a short toast but is still returned unchanged, so callers receive 0.
     */
    fun getStyleWithFirst(): Int {
        if (style == 0) {
            showToastShort("样式不能等于0")
        }
        return style
    }

    /**
     * A null or empty textColor gives a fixed dark default; the !! relies on the preceding check
     * having ruled out null.
     */
    fun getTextColorWithFirst(): String {
        return if (!textColor.isNullOrEmpty()) {
            textColor!!
        } else {
            "#1D1D1F"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(completeState)
            writeString(content)
            writeInt(style)
            writeString(textColor)
        }
    }

    /**
     * YES_COMPLETE and NO_COMPLETE are the values stored in completeState.
     */
    companion object {
        //备忘录完成
        val YES_COMPLETE = 1

        //备忘录未完成
        val NO_COMPLETE = 0

        @JvmField
        val CREATOR: Parcelable.Creator<TodoBean> = object : Parcelable.Creator<TodoBean> {
            override fun createFromParcel(parcel: Parcel): TodoBean {
                // content is always written as a non-null String, so the !! on its read matches
                // what writeToParcel stores.
                return TodoBean(
                    parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TodoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
