/*
 * Holds the drawing data for one line: relative height, gravity name, image name and color, which
 * defaults to transparent. It implements Parcelable by hand. Each Description annotation gives a
 * field a name and, for some fields, a related class.
 */
package sticker.main.net

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import sticker.main.annotation.Description
import sticker.main.annotation.Img

/**
 * 表示一行的绘制数据
 */
data class LineData(
    @Description(name = "相对高度")
    var rh: Float = 0f,
    @Description(name = "位置", cls = Gravity::class)
    var gravity: String? = null,
    @Description(name = "图片名称", cls = Img::class)
    var bitmap: String? = null,
    @Description(name = "颜色", cls = Color::class)
    var color: Int = Color.TRANSPARENT
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel. Swapping the two string writes
     * would silently put the gravity value into bitmap on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(rh)
        parcel.writeString(gravity)
        parcel.writeString(bitmap)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineData> {
        override fun createFromParcel(parcel: Parcel): LineData {
            // Arguments are read in writeToParcel order: float, string, string, int. Null gravity
            // or bitmap strings are read back as null.
            return LineData(
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LineData?> {
            return arrayOfNulls(size)
        }
    }
}
