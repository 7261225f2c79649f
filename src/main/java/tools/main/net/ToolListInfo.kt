/*
 * One tool category with icon type, id, name, status and nullable tool list.
 */
package tools.main.net

import com.pelletia.library.api.NewToolBean

data class ToolListInfo(
    val icon_type: Int,
    val id: Int,
    val name: String? = null,
    val status: Int,
    val tools: MutableList<NewToolBean>? = null
)
