/*
 * Preview and share texts whose getters never return null, falling back to fixed defaults when
 * unset.
 */
package tools.main.net

class ToolPreviewBean {


    /**
     * Assigning null restores the fallback, e.g. setting previewDesc to null reads back the
     * default sample-app text.
     */
    var previewEmoji: String? = null
        get() = field ?: ""                //预览详情的功能emoji描述


    var previewDesc: String? = null
        get() = field ?: "示例应用"                //预览详情的功能描述

    var btnDesc: String? = null
        get() = field ?: "点击查看"

    var joinVipDesc: String? = null
        get() = field ?: "加入会员"

    var shareUrl: String? = null
        get() = field ?: ""                    //分享的url

    var shareTitle: String? = null
        get() = field?: "示例应用"                    //分享的标题

    var shareContent: String? = null
        get() = field
            ?: "换头像、切照片、设壁纸。帮你美化QQ，提升人气。快来下载体验吧。"    //分享的内容

}
