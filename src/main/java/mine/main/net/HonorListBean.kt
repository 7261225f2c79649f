/*
 * Carries one honor's id, image, name, description and three more integer fields, and lets it
 * travel in a Parcel, either alone or nested in HonorInfoBean's list.
 */
package mine.main.net

import android.os.Parcel
import android.os.Parcelable

class HonorListBean(
    var id: Int = 0,
    var honor_img: String? = null,
    var honor_name: String? = null,
    var honor_desc: String? = null,
    var is_own: Int = 0,
    var add_time: Int = 0,
    var is_wear: Int = 0
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(honor_img)
        parcel.writeString(honor_name)
        parcel.writeString(honor_desc)
        parcel.writeInt(is_own)
        parcel.writeInt(add_time)
        parcel.writeInt(is_wear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HonorListBean> {
        override fun createFromParcel(parcel: Parcel): HonorListBean {
            // Reads must match writeToParcel's order exactly: one int, three strings, then three
            // ints. Adding or reordering a field means changing both methods, or values land in
            // the wrong properties.
            return HonorListBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HonorListBean?> {
            return arrayOfNulls(size)
        }
    }
}
