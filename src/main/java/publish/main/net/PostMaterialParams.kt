/*
 * Gathers the fields for publishing a post and checks, before sending, that the text is not blank,
 * showing a short toast when it is.
 */
package publish.main.net

import com.pelletia.library.custom.showToastShort

/**
 * 发布主题用到的参数类
 *
 */
data class PostMaterialParams(
        var text: String = "",
        var images: String = "",
        var f_type: Int = -1,
        var f_tags: String = "",
        var topic: String = "",
        var box_id: Int = -1,//指定盒子ID
        var type_setting: Int = -1
)
{
    /**
     * 校验参数是否合法， true是合法
     */
    fun isEnablePublish(): Boolean {
        // 判断帖子内容是否合法
        if (text.isEmpty() || text.trim().isEmpty()) {
            // Whitespace-only text also ends here: "  " trims to empty, so the method returns
            // false.
            showToastShort("请写一个标题吧")
            return false
        }
        return true
    }
}
