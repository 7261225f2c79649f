/*
 * Describes one module tile with its id, name, image, target type and optional target info.
 */
package findimage.main.net

data class FindCateModule(
    val module_id: Int,
    val module_name: String?,
    val img: String?,
    val target_type: Int,
    val target_info: FindJumpTargetInfo?,
)
