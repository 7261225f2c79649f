/*
 * Wraps the Timers record returned after saving a timer and passes it through a Parcel.
 */
package tools.main.net

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.Timers

data class SaveTimerSucBean(val info: Timers) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveTimerSucBean> {
        override fun createFromParcel(parcel: Parcel): SaveTimerSucBean {
            // readParcelable needs a class loader to find Timers, and the !! turns a null read
            // into a NullPointerException to match the non-null info field.
            return SaveTimerSucBean(
                parcel.readParcelable<Timers>(SaveTimerSucBean::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SaveTimerSucBean?> {
            return arrayOfNulls(size)
        }
    }

}
