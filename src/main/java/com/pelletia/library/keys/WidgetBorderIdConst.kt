/*
 * Border ids: the negative values mark no border or a custom color border, while the positive ids
 * 1 to 9 each pick one numbered preset border.
 */
package com.pelletia.library.keys

object WidgetBorderIdConst {
    //无边框
    const val WIDGET_BORDER_NONE = -1

    //自定义边框
    const val WIDGET_BORDER_COLOR = -2

    //边框id 1
    const val WIDGET_BORDER_ID_1 = 1
    //边框id 2
    const val WIDGET_BORDER_ID_2 = 2
    //边框id 3
    const val WIDGET_BORDER_ID_3 = 3
    //边框id 4
    const val WIDGET_BORDER_ID_4 = 4
    //边框id 5
    const val WIDGET_BORDER_ID_5 = 5
    //边框id 6
    const val WIDGET_BORDER_ID_6 = 6
    //边框id 7
    const val WIDGET_BORDER_ID_7 = 7
    //边框id 8
    const val WIDGET_BORDER_ID_8 = 8
    //边框id 9
    const val WIDGET_BORDER_ID_9 = 9
}
