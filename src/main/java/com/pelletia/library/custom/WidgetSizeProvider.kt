package com.pelletia.library.custom

import android.appwidget.AppWidgetManager
import com.blankj.utilcode.util.Utils

/**
 * The size a home-screen widget is shown at, as the launcher reports it.
 */
object WidgetSizeProvider {
    /** Width and height in pixels of the widget appWidgetId; 0 and 0 when the launcher gave none. */
    @JvmStatic
    fun getWidgetsSize(appWidgetId: Int): Pair<Int, Int> {
        val options = AppWidgetManager.getInstance(Utils.getApp()).getAppWidgetOptions(appWidgetId)
            ?: return Pair(0, 0)
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        return Pair(dp2px(width).toInt(), dp2px(height).toInt())
    }
}
