/*
 * Describes drawing by position, where offsets[i] belongs to positions[i], and passes both arrays
 * through a Parcel. As an IDispatchDraw, it converts itself into a new LayerData.DispatchDrawParam
 * whose offsetParam points back to this instance.
 */
package sticker.main.net

import android.os.Parcel
import android.os.Parcelable

import sticker.main.annotation.Description

/**
 * 表示按位置绘制
 */
data class OffsetParam(
    @Description(name = "位置信息，与偏移量一一对应")
    var positions: FloatArray,
    @Description(name = "每个位置的偏移量")
    var offsets: FloatArray
) : IDispatchDraw, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloatArray(positions)
        parcel.writeFloatArray(offsets)
    }

    companion object CREATOR : Parcelable.Creator<OffsetParam> {
        override fun createFromParcel(parcel: Parcel): OffsetParam {
            // Reads positions before offsets, mirroring writeToParcel. The !! relies on both
            // arrays having been written non-null, which the non-null properties guarantee.
            return OffsetParam(parcel.createFloatArray()!!, parcel.createFloatArray()!!)
        }

        override fun newArray(size: Int): Array<OffsetParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sets only offsetParam on the new param.
     */
    override fun toDispatchDrawParam(): LayerData.DispatchDrawParam{
        val dispatchDrawParam = LayerData.DispatchDrawParam()
        dispatchDrawParam.offsetParam = this
        return dispatchDrawParam
    }
}
