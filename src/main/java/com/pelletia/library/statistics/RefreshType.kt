package com.pelletia.library.statistics

/**
 * 刷新类型
 */
object RefreshType {

    /**
     * 上拉
     */
    const val REFRESH_UP = "上划"

    /**
     * 下拉
     */
    const val REFRESH_DOWN = "下拉"
}
