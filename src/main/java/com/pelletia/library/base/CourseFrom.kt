/*
 * Holds a constant string label that names a help entry source.
 */
package com.pelletia.library.base

object CourseFrom {
    //主题美化完成页面
    const val HELP_FROM_BEAUTY_COMPLETE = "主题美化完成页面"
}
