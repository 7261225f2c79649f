/*
 * Holds one tool entry that Gson fills from JSON, using the SerializedName keys or otherwise the
 * property's own name. It is also handed between Android components as a Parcelable. writeToParcel
 * flattens the 14 constructor properties in a fixed order, and Creator reads them back in that
 * same order. isSelected is a transient field, so Gson skips it by default and it is not
 * parcelled.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
@tool_id: Int,
@tool_name:String,
@tool_icon:String,
@lock_type:Int,
@tool_preview:String,
@tool_preview_conf:String,
@is_record:Int,
@save_lock_type:Int,
@subscript_icon:String,
@action_id:Int
 */
data class NewToolBean(
        @SerializedName("tool_id")
        var toolId:Int=0,
        @SerializedName("action_id")
        var type:Int = 0,
        @SerializedName("tool_name")
        var name:String?=null,
        @SerializedName("tool_icon")
        var icon:String?=null,
        @SerializedName("lock_type")
        var lockType:Int=0,
        var extra:String?=null,
        @SerializedName("tool_preview")
        var toolPreview:String?=null,
        @SerializedName("tool_preview_conf")
        var toolPreviewData:String?=null,
        @SerializedName("subscript_icon")
        var toolSign:String?=null,
        @SerializedName("is_record")
        var isRecord:Int=0,
        @SerializedName("save_lock_type")
        var saveLockType:Int=0,
        var tool_desc: String?=null,
        var module_name: String?=null,
        var preview_pic: String?=null
):Parcelable{
    /** Picked in the older interest picker's list (screen state only: not parcelled or sent). */
    @Transient
    var isSelected: Boolean = false

    companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NewToolBean> = Creator()
    }

    class Creator : Parcelable.Creator<NewToolBean> {
            override fun createFromParcel(parcel: Parcel): NewToolBean {
                // Reads must follow the exact order and types used in writeToParcel; one mismatch
                // shifts every later field.
                val tempData = NewToolBean()
                // Because every constructor parameter has a default, the empty constructor works
                // here. All 14 properties are then overwritten, and isSelected is left false.
                tempData.toolId = parcel.readInt()
                tempData.type = parcel.readInt()
                tempData.name = parcel.readString()
                tempData.icon = parcel.readString()
                tempData.lockType = parcel.readInt()
                tempData.extra =parcel.readString()
                tempData.toolPreview =parcel.readString()
                tempData.toolPreviewData =parcel.readString()
                tempData.toolSign =parcel.readString()
                tempData.isRecord =parcel.readInt()
                tempData.saveLockType = parcel.readInt()
                tempData.tool_desc = parcel.readString()
                tempData.module_name = parcel.readString()
                tempData.preview_pic = parcel.readString()
                return tempData
            }

            /**
             * Returns an array of nulls; the caller fills each slot.
             */
            override fun newArray(size: Int): Array<NewToolBean?> {
                return arrayOfNulls(size)
            }
    }
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }
    /**
     * Writes 5 ints and 9 strings. writeString accepts null, so a null name or icon comes back as
     * null rather than an empty string. Adding a property means adding its write here and its
     * matching read in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(toolId)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeInt(lockType)
        dest.writeString(extra)
        dest.writeString(toolPreview)
        dest.writeString(toolPreviewData)
        dest.writeString(toolSign)
        dest.writeInt(isRecord)
        dest.writeInt(saveLockType)
        dest.writeString(tool_desc)
        dest.writeString(module_name)
        dest.writeString(preview_pic)
    }
}
