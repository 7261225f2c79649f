/*
 * Holds a timer category with selection and deletion flags and makes it Parcelable by hand.
 */
package tools.main.net

import android.os.Parcel
import android.os.Parcelable

/**
 * 计时器分类
 */
data class Cate(
    val id: Int,//分类ID
    val name: String? = null,//分类名称
    var isSelect: Boolean = false,//选中状态
    var isDel: Boolean = false//删除状态
) :
    Parcelable {

    /**
     * Writes id, name, then the two flags as 1 or 0, and createFromParcel must read them in this
     * same order; a selected, undeleted category 5 becomes 5, name, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isDel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cate> {
        override fun createFromParcel(parcel: Parcel): Cate {
            return Cate(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Cate?> {
            return arrayOfNulls(size)
        }
    }

}
