/*
 * Holds one category's group header, its module list and an optional group jump target, all of
 * which may be null.
 */
package findimage.main.net

data class FindCateDetail(
    val group: FindCateGroup?,
    val modules: MutableList<FindCateModule>?,
    val group_jump_target: GroupJumpTarget? = null,
)
