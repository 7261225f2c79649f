/*
 * Wraps a nullable list of tool categories, defaulting to null.
 */
package tools.main.net

data class ToolListBean(
    val list: List<ToolListInfo>? = null
)
