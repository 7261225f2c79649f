/*
 * A Parcelable circle category whose select flag starts at false.
 */
package circle.main.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CircleCategoriesBean(
    var background: String, //添加底图
    var id: Int,
    var name: String,
    var select: Boolean = false //是否选中
) : Parcelable
