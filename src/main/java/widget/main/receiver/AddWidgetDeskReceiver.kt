/*
 * Takes a JSON-encoded WidgetBean from a broadcast and binds it to each placed home-screen
 * instance of the matching provider size that has no saved bean yet. The bean's size picks the
 * provider class, and AppWidgetManager lists the ids placed for that provider. Ids already held by
 * getAllWidgetBeans() are skipped, so existing bindings are not overwritten.
 */
package widget.main.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.CustomToastUtils

import widget.main.AppWidgetProvider.BigWidgetProvider
import widget.main.AppWidgetProvider.MiddleWidgetProvider
import widget.main.AppWidgetProvider.SmallWidgetProvider
import widget.main.bindWidgetToAppWidget
import widget.main.getAllWidgetBeans

class AddWidgetDeskReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val widgetStr: String? = intent.getStringExtra("add_widget_desk_data_string_key")
        // A missing or empty extra does nothing at all: no toast, no parse and no binding.
        if (!widgetStr.isNullOrEmpty()) {
            // The toast is shown before parsing, so it appears even if fromJson or the binding
            // later fails.
            CustomToastUtils.showShort("添加成功")
            val widgetBean: WidgetBean = GsonUtils.fromJson(widgetStr, WidgetBean::class.java)
            // Size 1 maps to the small provider and size 2 to the middle one. Any other value,
            // such as 0 or 3, falls to the big provider.
            val providerClass = when (widgetBean.size) {
                1 -> SmallWidgetProvider::class.java
                2 -> MiddleWidgetProvider::class.java
                else -> BigWidgetProvider::class.java
            }
            val componentName = ComponentName(context, providerClass)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            // Holds the app widget ids that already have a saved bean.
            val dataList: MutableList<Int> = mutableListOf()
            getAllWidgetBeans().forEach {
                dataList.add(it.appWidgetId)
            }
            // 只为尚未绑定数据的桌面组件绑定
            for (appWidgetId in appWidgetIds) {
                // Example: placed ids [5, 7] with saved ids [5] bind only id 7. If several
                // instances are unbound, each gets the same bean.
                if (!dataList.contains(appWidgetId)) {
                    bindWidgetToAppWidget(context, widgetBean, appWidgetId)
                }
            }
        }
    }

    companion object
}
