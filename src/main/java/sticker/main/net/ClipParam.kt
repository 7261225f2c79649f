/*
 * Wraps a single span value, hands itself to drawing code as the clip setting of a fresh
 * LayerData.DispatchDrawParam, and travels as a Parcelable.
 */
package sticker.main.net

import android.os.Parcel
import android.os.Parcelable

import sticker.main.annotation.Description

data class ClipParam(
    @Description(name = "间隔高度")
    var span: Float
) : IDispatchDraw, Parcelable {

    override fun toDispatchDrawParam(): LayerData.DispatchDrawParam {
        val dispatchDrawParam = LayerData.DispatchDrawParam()
        // Stores this instance itself, not a copy.
        dispatchDrawParam.clipParam = this
        return dispatchDrawParam
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(span)
    }

    class Creator : Parcelable.Creator<ClipParam> {
        override fun createFromParcel(parcel: Parcel): ClipParam {
            // Reads back the one float written by writeToParcel, so both must stay in step.
            return ClipParam(parcel.readFloat())
        }

        override fun newArray(size: Int): Array<ClipParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClipParam> = Creator()
    }
}
