/*
 * Immutable message pairing a visibility flag with a mode code, both defaulted.
 */
package com.pelletia.library.entity

data class UpdateMainTabIcon(
    val isShow:Boolean = false,
    /**
     *  1：显示
     *  2：隐藏
     *  3：显示+清除坐标数据
     */
    val type:Int = 1
)
