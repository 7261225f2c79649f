/*
 * Holds the style code for the cherry animation widget variant.
 */
package com.pelletia.library.keys

object Widget27Style {
    //樱桃动画 类型3
    const val WIDGET_27_STYLE_CHERRY_ANIMATION = 3
}
