package com.gardelia.entity

/**
 * 底部功能图标
 */
data class FunctionData(
    val type: Int = 0,
    val drawableId: Int = 0,
    var isSelected: Boolean = false,
    var tagType: Int = 0,
    var imagePath: String = "",
    var title: String = "",
    )
