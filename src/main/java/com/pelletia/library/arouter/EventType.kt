package com.pelletia.library.arouter

/**
 * Des: 动漫资讯分享使用
 */
object EventType {
    /*****************分享使用********************/
    const val CQY_DETAIL = 2             // 创情园帖子
    /**
     * Codes 1 to 10 are each used once, listed out of numeric order. Check every entry before
     * adding a code.
     */
    const val CARD_DETAIL = 4            // 小卡片
    const val SUPPORT_LIST = 9           // 聚合页面Top10
    const val POST_DETAIL = 1            // 资讯详情
    const val USER_HOME_PAGE = 3         // 用户主页
    const val CIRCLE_DETAIL = 5          // 圈子信息
    const val H5_PAGE = 6           // 应用宝H5
    const val JUMP_TOOL = 7              // 测试跳转工具箱
    const val JUMP_PUBLISH_POST = 10          // 跳转发布帖子
    const val JUMP_CRASH = 8

}
