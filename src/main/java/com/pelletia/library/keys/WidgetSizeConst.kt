/*
 * Size codes: 1 to 3 are small, middle and big, and 4 means all sizes.
 */
package com.pelletia.library.keys

object WidgetSizeConst {
    //所有小部件尺寸
    const val WIDGET_ALL = 4

    //小号小部件
    const val WIDGET_SMALL = 1

    //中号小部件
    const val WIDGET_MIDDLE = 2

    //大号小部件
    const val WIDGET_BIG = 3

}
