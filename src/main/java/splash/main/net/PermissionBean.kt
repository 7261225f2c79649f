/*
 * Holds one permission's icon resource, name and explanation text. It is Parcelable so it can
 * travel through Bundles or Intents.
 */
package splash.main.net

import android.os.Parcel
import android.os.Parcelable

data class PermissionBean(
    var resIcon: Int,
    var permissionName: String,
    var permissionTips: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resIcon)
        parcel.writeString(permissionName)
        parcel.writeString(permissionTips)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PermissionBean> {
        override fun createFromParcel(parcel: Parcel): PermissionBean {
            // The fields must be read in the same order writeToParcel wrote them. The !! makes a
            // null string throw instead of building a bean with missing text.
            return PermissionBean(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PermissionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionBean> = Creator()
    }
}
