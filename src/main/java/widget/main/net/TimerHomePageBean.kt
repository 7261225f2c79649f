/*
 * Wraps an optional list of Timers and makes it Parcelable by hand. writeToParcel writes a
 * presence flag, then the element count, then each element, and CREATOR reads them back in that
 * same order, so the two sides must change together.
 */
package widget.main.net

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.Timers

data class TimerHomePageBean(
    val list: List<Timers>? = null
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether the list is present
        val list = this.list
        if (list != null) {
            parcel.writeInt(1)
            // The count goes before the elements so createFromParcel knows how many readParcelable
            // calls to make; an empty list writes 1 then 0 and comes back as an empty list, not
            // null.
            parcel.writeInt(list.size)
            for (timers in list) {
                parcel.writeParcelable(timers, flags)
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
            val list: ArrayList<Timers>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                list = ArrayList(size)
                // Counts down from the stored size, so a stored size of 3 reads exactly three
                // elements.
                while (size != 0) {
                    // Timers is looked up through this class's class loader.
                    list.add(parcel.readParcelable<Timers>(TimerHomePageBean::class.java.classLoader) as Timers)
                    size--
                }
            } else {
                list = null
            }
            return TimerHomePageBean(list)
        }

        override fun newArray(size: Int): Array<TimerHomePageBean?> {
            return arrayOfNulls(size)
        }
    }
}
