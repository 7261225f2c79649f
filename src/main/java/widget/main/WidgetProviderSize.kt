package widget.main

import android.appwidget.AppWidgetProvider
import widget.main.AppWidgetProvider.BigWidgetProvider
import widget.main.AppWidgetProvider.MiddleWidgetProvider

/**
 * The widget size a provider class stands for: 1 small, 2 middle, 3 big.
 */
fun AppWidgetProvider.getWidgetSizeOfProvider(): Int = when (this) {
    is BigWidgetProvider -> 3
    is MiddleWidgetProvider -> 2
    else -> 1
}
