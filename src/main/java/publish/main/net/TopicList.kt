/*
 * Wraps a list of TopicBean so the whole list can be parceled: writeToParcel stores the count and
 * then each item, and the private constructor reads that count and builds the same number of
 * items.
 */
package publish.main.net

import android.os.Parcel
import android.os.Parcelable

data class TopicList(val list: List<TopicBean>):Parcelable{

    companion object CREATOR : Parcelable.Creator<TopicList> {
        override fun createFromParcel(parcel: Parcel): TopicList {
            return TopicList(parcel)
        }

        override fun newArray(size: Int): Array<TopicList?> {
            return arrayOfNulls(size)
        }
    }

    // size followed by the items, without per-item markers
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { TopicBean.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val size = list.size
        parcel.writeInt(size)
        list.forEach {
            // Items are written with flags 0, not with the caller's flags.
            it.writeToParcel(parcel,0)
        }
    }

}
