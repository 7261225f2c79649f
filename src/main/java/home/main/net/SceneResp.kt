/*
 * Root of the GET /home reply, which holds the tag and widget lists and a background string that
 * may be null.
 */
package home.main.net

data class SceneResp(
    val tags: List<Tag>,
    val widgets: List<Widget>,
    val tool_background: String?
)
