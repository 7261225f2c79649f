/*
 * Holds one honor category and its list of honors, flagged as a section header through
 * SectionEntity, and writes it to or rebuilds it from a Parcel. writeToParcel writes the type
 * string, then a presence flag, then the list. createFromParcel must read in exactly that order
 * and hands each item to HonorListBean's writer and CREATOR.
 */
package mine.main.net

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.SectionEntity

class HonorInfoBean(
    var honor_type: String? = null,
    var honor_list: List<HonorListBean>? = null
) : SectionEntity , Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(honor_type)
        // a presence flag, then the size and the items
        val list = honor_list
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HonorInfoBean> {
        override fun createFromParcel(parcel: Parcel): HonorInfoBean {
            val honorType = parcel.readString()
            // A zero flag restores honor_list as null rather than empty, so null and an empty list
            // come back as different values.
            val honorList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<HonorListBean>(size)
                repeat(size) {
                    list.add(HonorListBean.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return HonorInfoBean(honorType, honorList)
        }

        override fun newArray(size: Int): Array<HonorInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every instance reports itself as a header.
     */
    override val isHeader: Boolean
        get() = true
}
