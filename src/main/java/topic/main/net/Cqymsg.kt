/*
 * Carries two optional integer ids through an Android Parcel. Each nullable value is written as a
 * presence flag followed by the value, so null survives the round trip. writeToParcel and
 * createFromParcel must handle circle_id first and id second.
 */
package topic.main.net

import android.os.Parcel
import android.os.Parcelable

data class Cqymsg(val circle_id: Int?, val id: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 1 is followed by the value and flag 0 stands alone. For example, circle_id=null and
        // id=7 write 0, 1, 7.
        if (circle_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(circle_id)
        } else parcel.writeInt(0)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cqymsg> {
        override fun createFromParcel(parcel: Parcel): Cqymsg {
            return Cqymsg(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Cqymsg?> {
            return arrayOfNulls(size)
        }
    }
}
