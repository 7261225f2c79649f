package com.belviria.share

/**
 * Codes 1 to 4 reuse the numbers in CommonFun, so the group matters.
 */
object AdminFun {
    // 1-加精 2-置顶 3-转移社区 4-管理员删除
    /**
     * 加精
     */
    const val FUNC_ADD_GOOD = 1

    /**
     * 置顶
     */
    const val FUNC_TOP = 2

    /**
     * 转移社区
     */
    const val FUNC_TRANSFER = 3

    /**
     * 管理员删除
     */
    const val FUNC_KILL = 4
}
