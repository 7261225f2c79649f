/*
 * Carries the home page's category list and timer list, either of which may be null; the write and
 * read methods mirror each other step for step.
 */
package tools.main.net

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.Timers

/**
 * 计时器主页数据
 */
data class TimerHomePageBean(val cates:List<Cate>? = null,
                             val list:List<Timers>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a lone 0, which createFromParcel turns back into null rather
        // than an empty list.
        if (cates != null ) {
            parcel.writeInt(1)
            parcel.writeInt(cates!!.size)
            cates!!.forEach {
                // Cates are written field by field with no class name, while Timers go through
                // writeParcelable, so the reader uses Cate.CREATOR for one and readParcelable for
                // the other.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (list != null ) {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimerHomePageBean> {
        override fun createFromParcel(parcel: Parcel): TimerHomePageBean {
            //每个列表先写是否存在的标记，再写长度和元素
            var cates: ArrayList<Cate>? = null
            // For two categories and a null timer list the parcel holds 1, 2, two Cate records of
            // four values each, then 0.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                cates = ArrayList(size)
                while (size != 0) {
                    cates.add(Cate.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
            var list: ArrayList<Timers>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                list = ArrayList(size)
                while (size != 0) {
                    list.add(parcel.readParcelable<Timers>(TimerHomePageBean::class.java.classLoader)!!)
                    size--
                }
            }
            return TimerHomePageBean(cates, list)
        }

        override fun newArray(size: Int): Array<TimerHomePageBean?> {
            return arrayOfNulls(size)
        }
    }

}
