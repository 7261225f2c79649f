/*
 * Keeps the app's home-screen widgets in step with their stored WidgetBean records, which link
 * each appWidgetId to its settings. onReceive first lets the platform dispatch the standard
 * callbacks. On an update broadcast it then redraws this provider's instances. On both update and
 * the custom wake action it tells instances that carry an animation group to reload their list
 * data. Instances without a record are drawn from a default bean. Deletions drop the matching
 * records, option changes redraw them, and onUpdate starts app-level work.
 */
package widget.main.AppWidgetProvider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean_
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.ObjectBox
import com.pelletia.library.widget.isXiaoMi
import widget.main.R
import widget.main.createWidgetViews
import widget.main.getAllWidgetBeans
import widget.main.getWidgetSizeOfProvider
import widget.main.refreshWidgetViews
import widget.main.removeWidgetBeansByAppWidgetId
import widget.main.receiver.SystemStateReceiver

/**
 * The class is open so the size-specific subclasses share it; javaClass in updateWidgetViews
 * resolves to the subclass, so each subclass only redraws its own instances.
 */
open class BaseWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The platform dispatch runs first, so for an update broadcast onUpdate and initApp finish
        // before the redraw below.
        super.onReceive(context, intent)
        intent?.let {
            // The records are read once per broadcast, so the notify and redraw steps work from
            // the same list.
            val requireAnimatedWidgetBeans = getAllWidgetBeans()
            when (it.action) {
                AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                    notifyAnimatedWidgets(context, requireAnimatedWidgetBeans)
                    updateWidgetViews(context, it, requireAnimatedWidgetBeans)
                }
                "wake_widget_anim_broadcast_receiver_key" -> {
                    // This action only reloads list data; no RemoteViews are rebuilt.
                    notifyAnimatedWidgets(context, requireAnimatedWidgetBeans)
                }
            }
        }
    }

    private fun updateWidgetViews(context: Context, intent: Intent, list: ArrayList<WidgetBean>) {
        try {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Only IDs bound to this concrete provider class come back, so a Big broadcast leaves
            // Small and Middle instances alone.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass))

            for (appWidgetId in appWidgetIds) {
                // find takes the first match, so if several records share an appWidgetId only that
                // one is used.
                val bean = list.find { it.appWidgetId == appWidgetId }

                if (bean == null) { // 没有对应数据时用默认数据创建
                    // The default bean gets the provider's own size and unit_id -1.
                    val widgetBean = WidgetBean(
                        size = this@BaseWidgetProvider.getWidgetSizeOfProvider(),
                        unit_id = -1,
                        appWidgetId = appWidgetId
                    )
                    val newViews = createWidgetViews(context, widgetBean, intent)
                    val widgetManager = AppWidgetManager.getInstance(context.applicationContext)
                    widgetManager.updateAppWidget(appWidgetId, newViews)
                    // When isXiaoMi is true, the tag is posted on the event bus once for every
                    // instance that has no record in this pass.
                    if (isXiaoMi()) {
                        com.jess.arms.integration.EventBusManager.getInstance().post(0, "event_xiao_mi_bind_widget")
                    }
                } else if (bean.isNeedUpdate()) {
                    val newViews = createWidgetViews(context, bean, intent)
                    AppWidgetManager.getInstance(context)
                        .updateAppWidget(bean.appWidgetId, newViews)
                }
            }
        } catch (e: Exception) {
            // An exception from any instance ends the whole loop, so later instances wait for the
            // next update broadcast.
            e.printStackTrace()
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    /**
     * Every record for each removed ID is deleted; a null array deletes nothing.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // 移除数据库中对应数据
        appWidgetIds?.forEach { removeWidgetBeansByAppWidgetId(it) }

    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // initApp runs on every update callback, not only the first.
        initApp(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // With no store open, the options change is ignored and nothing is redrawn.
        if (ObjectBox.boxStore == null) {
            return
        }
        // 查询到对应自己的变动数据后更新Widget
        val list = ObjectBox.boxStore!!.boxFor(WidgetBean::class.java).query()
            .equal(WidgetBean_.appWidgetId, appWidgetId.toLong()).build().find()

        // The query compares the ID as a Long; every matching record is redrawn, and no match
        // means no redraw.
        if (list != null && list.isNotEmpty()) {
            list.forEach { refreshWidgetViews(context, it) }
        }
    }

    private fun initApp(context: Context) {
        RouterHelper.appStartUpdateWidget(context)
        // The returned instance is discarded; the call only makes sure the singleton exists.
        SystemStateReceiver.getInstance()
    }

    private fun notifyAnimatedWidgets(context: Context, requireAnimatedWidgetBeans: ArrayList<WidgetBean>) {
        // Records are not filtered by provider class. Every record with a non-empty
        // animation_group gets its R.id.mListView collection marked changed, and the other records
        // are skipped.
        for (widgetBean in requireAnimatedWidgetBeans) {
            if (!widgetBean.animation_group.isNullOrEmpty()) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetBean.appWidgetId, R.id.mListView)
            }
        }
    }
}
