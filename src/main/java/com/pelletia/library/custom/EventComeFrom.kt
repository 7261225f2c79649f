/*
 * Defines the event source labels, kept as display strings.
 */
package com.pelletia.library.custom

object EventComeFrom {
    //退出app
    const val HOME = "退出App"
    //评论详情
    const val COMMENT_DETAIL = "评论详情"
    //我的页面
    const val MINE_PAGE = "我的页面"
    //极光推送
    const val J_PUSH = "极光推送"
}
