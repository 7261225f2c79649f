/*
 * Carries an experience and coin award plus optional user info, and writes it to a Parcel so it
 * can pass between Android components.
 */
package mine.main.net

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.UserInfo

data class AddPointBean(var exp: Long,
                        var coins: Int,
                        var user_info: UserInfo?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(exp)
        parcel.writeInt(coins)
        parcel.writeParcelable(user_info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object { @JvmField val CREATOR = object : Parcelable.Creator<AddPointBean> {
        // Reads the fields in the same order writeToParcel wrote them (long, int, parcelable);
        // changing either order would misread the data. The class loader is used to rebuild
        // UserInfo.
        override fun createFromParcel(parcel: Parcel) = AddPointBean(
                exp = parcel.readLong(),
                coins = parcel.readInt(),
                user_info = parcel.readParcelable(AddPointBean::class.java.classLoader))
        override fun newArray(size: Int): Array<AddPointBean?> {
            return arrayOfNulls(size)
        }
    } }
}
