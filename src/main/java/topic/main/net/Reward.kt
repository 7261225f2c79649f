/*
 * Carries a reward entry through a Parcel. The Parcel constructor reads avatar, id and nickname in
 * exactly the order writeToParcel writes them, and CREATOR delegates to that constructor.
 */
package topic.main.net

import android.os.Parcel
import android.os.Parcelable

data class Reward(val avatar: String?, val id: Int, val nickname: String?) :
    Parcelable {
    /**
     * Either string may come back null, because readString returns null where writeString wrote a
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(id)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(parcel)
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
