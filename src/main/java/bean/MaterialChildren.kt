package bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A second-level material label (or a topic shown among them): justShow ones are shown but not sent with a post,
 * canNotDelete ones stay first and can't be removed.
 */
@Parcelize
data class MaterialChildren(
    var cover: String = "",
    var id: Int = 0,
    var label_name: String = "",
    var justShow: Boolean = false,
    var canNotDelete: Boolean = false
) : Parcelable
