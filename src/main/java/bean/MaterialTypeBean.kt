package bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A first-level material category with its second-level labels. In the category grid, type 2 or 3 marks the
 * inserted row that shows an open category's labels (under its left or right cell); isOpen is a category's state.
 */
@Parcelize
data class MaterialTypeBean(
    var id: Int? = null,
    var label_name: String? = null,
    var cover: String? = null,
    var color: String? = null,
    var type: Int = 1,
    var children: MutableList<MaterialChildren>? = null,
    var isOpen: Boolean = false
) : Parcelable {

    /** The labels to show for this category, followed by more (the entry that opens the whole category). */
    fun getTypeChild(more: MaterialChildren): MutableList<MaterialChildren> =
        (children ?: mutableListOf()).toMutableList().apply { add(more) }
}
