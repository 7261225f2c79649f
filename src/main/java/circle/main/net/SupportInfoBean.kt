/*
 * Holds a total and a string list; @Parcelize generates the Parcelable implementation.
 */
package circle.main.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SupportInfoBean(var total: Int, var rank: MutableList<String>) : Parcelable
