/*
 * Id and nullable name of a module's target_info; unlike FindJumpBean, it has no Parcelable
 * support.
 */
package findimage.main.net

data class FindJumpTargetInfo(
    val id: Int,
    val name: String?,
)
