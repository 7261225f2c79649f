/*
 * Writes a level entry and a list of honor entries to an Android Parcel and reads them back in the
 * same order. Each field is preceded by a 1/0 presence flag, so a null field is restored as null
 * and not as an empty value. The list also carries its size before its items.
 */
package mine.main.net

import android.os.Parcel
import android.os.Parcelable

class MineHonorBean(
    var level_info: LevelInfoBean? = null,

    var honor_info: MutableList<HonorInfoBean>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel: first the presence flag, then the entry's
        // own data.
        dest.writeInt(if (level_info != null) 1 else 0)
        level_info?.let { item ->
            item.writeToParcel(dest, 0)
        }

        dest.writeInt(if (honor_info != null) 1 else 0)
        honor_info?.let { item ->
            dest.writeInt(item.size)
            item.forEach {
                it.writeToParcel(dest, 0)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<MineHonorBean> {
        override fun createFromParcel(parcel: Parcel): MineHonorBean {

            var levelInfoBean: LevelInfoBean? = null

            if (parcel.readInt() != 0) {
                levelInfoBean = LevelInfoBean.CREATOR.createFromParcel(parcel)
            }

            var honorBeans: ArrayList<HonorInfoBean>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                honorBeans = ArrayList(size)
                while (size != 0) {
                    honorBeans.add(HonorInfoBean.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            return MineHonorBean(levelInfoBean, honorBeans)
        }

        override fun newArray(size: Int): Array<MineHonorBean?> {
            return arrayOfNulls(size)
        }
    }


}
