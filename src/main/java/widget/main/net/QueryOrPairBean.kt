/*
 * Carries an optional Match through a Parcel, so Match must itself be Parcelable because it is
 * written with writeParcelable.
 */
package widget.main.net

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.Match

data class QueryOrPairBean(
    val match: Match? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(match, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryOrPairBean> = object :
                Parcelable.Creator<QueryOrPairBean> {
            override fun createFromParcel(source: Parcel): QueryOrPairBean =
                    QueryOrPairBean(source.readParcelable<Match>(QueryOrPairBean::class.java.classLoader))

            override fun newArray(size: Int): Array<QueryOrPairBean?> = arrayOfNulls(size)
        }
    }
}
