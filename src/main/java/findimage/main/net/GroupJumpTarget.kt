/*
 * Describes a group jump target with an id, an optional name and a target type.
 */
package findimage.main.net

data class GroupJumpTarget(
    val id:Int,
    val name:String?,
    val target_type:Int = 0,        // 默认 0
)
