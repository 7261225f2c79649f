/*
 * Carries a draft's id, total, title, cover, time and rich-text content, and implements Parcelable
 * so Android can pass it between components through a Parcel.
 */
package publish.main.net

import android.os.Parcel
import android.os.Parcelable

data class DraftBean(
    var id: Int = 0,
    var total: Int = 0,
    var title: String? = "",
    val cover: String? = "",
    val time: Long = 0,
    val content: String? = ""//富文本内容数据
) : Parcelable {

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in the same
     * sequence, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(total)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeLong(time)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DraftBean> {
        override fun createFromParcel(parcel: Parcel): DraftBean {
            // Reads the values in the order writeToParcel wrote them; swapping two reads would
            // shift every later value onto the wrong field.
            return DraftBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DraftBean?> {
            return arrayOfNulls(size)
        }
    }
}
