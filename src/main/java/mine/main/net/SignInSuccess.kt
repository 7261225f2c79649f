/*
 * Packs sign-in reward figures into an Android Parcel and rebuilds them from it, so writeToParcel
 * and the Creator must handle the same fields in the same order.
 */
package mine.main.net

import android.os.Parcel
import android.os.Parcelable

data class SignInSuccess(var user_now_integral : Long,var add_integral : Long,var add_exp : Int) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(user_now_integral)
            writeLong(add_integral)
            writeInt(add_exp)
        }
    }

    class Creator : Parcelable.Creator<SignInSuccess> {
        /**
         * Reads the current integral, then the added integral, then the added exp, matching the
         * write order; reordering either side would swap the values.
         */
        override fun createFromParcel(source: Parcel): SignInSuccess {
            return SignInSuccess(source.readLong(), source.readLong(), source.readInt())
        }
        override fun newArray(size: Int): Array<SignInSuccess?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInSuccess> = Creator()
    }
}
