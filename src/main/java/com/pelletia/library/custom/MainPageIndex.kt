/*
 * Extra key and page indices 0 to 4, used when navigating to the main page.
 */
package com.pelletia.library.custom

object MainPageIndex {

    /**
     * 跳转首页的字段
     */
    const val INDEX_KEY = "INDEX_KEY"

    /**
     * 首页
     */
    const val INDEX_HOME = 0

    const val INDEX_WIDGET = 1

    const val INDEX_FIND_IMG = 2

    const val INDEX_TOOL = 3

    const val INDEX_MINE = 4
}
