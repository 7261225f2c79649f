/*
 * Home-screen widget provider that calls updateDeskImg with type 2 for the one widget whose
 * options change, for example on a resize. Each system update calls refreshDeskWidgets. Deleting
 * and enabling run only the base behaviour.
 */
package com.gardelia.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import com.gardelia.mvp.util.refreshDeskWidgets
import com.gardelia.mvp.util.updateDeskImg

class PatWidgetProviderLarge : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        updateDeskImg(appWidgetId, type = 2)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The system calls this on each update interval and when a widget is added;
        // refreshDeskWidgets receives none of the arguments passed here.
        refreshDeskWidgets()
    }
}
