/*
 * Id and nullable name pair that can be written to an Android Parcel and rebuilt from it.
 */
package findimage.main.net

import android.os.Parcel
import android.os.Parcelable

data class FindJumpBean(
    val id: Int,
    val name: String?,
) : Parcelable {
    /**
     * Reads the int first and then the string, matching the order writeToParcel writes them; if
     * either order changes, the fields are read wrongly.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FindJumpBean> = object : Parcelable.Creator<FindJumpBean> {
            override fun createFromParcel(source: Parcel): FindJumpBean = FindJumpBean(source)
            override fun newArray(size: Int): Array<FindJumpBean?> = arrayOfNulls(size)
        }
    }
}
