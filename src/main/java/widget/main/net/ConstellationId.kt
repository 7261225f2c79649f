/*
 * Wraps one mutable integer id so it can pass between Android components inside a Parcel, where it
 * is stored as a single Int.
 */
package widget.main.net

import android.os.Parcel
import android.os.Parcelable

data class ConstellationId(var constellationID: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(constellationID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConstellationId> = object :
                Parcelable.Creator<ConstellationId> {
            // Reads the Int back in the position writeToParcel wrote it, so any added field must
            // be written and read in the same order.
            override fun createFromParcel(source: Parcel): ConstellationId =
                    ConstellationId(source.readInt())

            override fun newArray(size: Int): Array<ConstellationId?> = arrayOfNulls(size)
        }
    }
}
