/*
 * Holds two integers and an optional UserInfo, and makes them Parcelable so the object can be
 * passed in a Parcel; writeToParcel and CREATOR must handle the three fields in the same order.
 */
package mine.main.net

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.UserInfo

data class EditUserInfoResultInfo(val integral: Int, val is_prize: Int, val user_info: UserInfo? = null) :
    Parcelable {
    /** The avatar and background as the server stored them; null without user_info. */
    val avatarUrl: String? get() = user_info?.avatar
    val bgImgUrl: String? get() = user_info?.bgimg

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditUserInfoResultInfo> {
            // Reads integral, then is_prize, then user_info, matching writeToParcel; changing
            // either side alone makes the fields read back in the wrong slots.
            override fun createFromParcel(parcel: Parcel) = EditUserInfoResultInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable(EditUserInfoResultInfo::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<EditUserInfoResultInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(integral)
        parcel.writeInt(is_prize)
        parcel.writeParcelable(user_info,flags)
    }
}
