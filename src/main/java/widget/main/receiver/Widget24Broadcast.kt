/*
 * Toggles the completion state of one to-do item when the unit-24 widget is tapped. The bean is
 * found by appWidgetId and its content JSON is parsed through Template24View. The item at the
 * tapped position is flipped, and on completion a dialog may be shown, with its GIF downloaded
 * first if it is not cached. refreshTodoWidgets then writes the toggled list into every stored
 * bean sharing userWidgetId, unit_id, style and comp_id, saves each bean and redraws it, so all
 * copies of that widget stay in step.
 */
package widget.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pelletia.library.api.TodoBean
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean_
import lordador.utils.ClickUtils
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.ObjectBox
import com.pelletia.library.image.glide.GlideImageLoader
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import widget.main.getWidgetBeanByAppWidgetId
import widget.main.refreshWidgetViews
import widget.main.saveWidgetBean
import widget.main.startDialogActivity
import widget.main.widget.Template24View

/**
 * 日程清单的点击事件
 */
class Widget24Broadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        loggerE("日程清单接收到", "WidgetTag")
        // Missing extras give appWidgetId 0 and position 0.
        val appWidgetId = intent?.getIntExtra("appWidgetId", 0) ?: 0
        val selectPos: Int = intent?.getIntExtra("WIDGET_24_SELECT_POS", 0) ?: 0
        val widgetBean = getWidgetBeanByAppWidgetId(appWidgetId)
        if (widgetBean != null) {
            // The fast-click check comes after the lookup, so a rejected tap changes no state.
            if (ClickUtils.isFastClick()) return
            var tooBeans = Template24View.todoJson2Bean(widgetBean.content).list
            val isShowComDialog =
                Template24View.todoJson2Bean(widgetBean.content).isShowComDialog
            val isShowAnim = if (isShowComDialog) "有特效" else "无特效"
            // A null list skips the toggle, the refresh and the log.
            tooBeans?.run {
                // The tapped position indexes the parsed list directly.
                val completeState = this[selectPos].completeState
                // Only a change from incomplete to complete can show the dialog and log the
                // statistics event. Unchecking just resets the state.
                if (completeState == TodoBean.NO_COMPLETE) {
                    this[selectPos].completeState = TodoBean.YES_COMPLETE
                    if (isShowComDialog) {
                        if (!GlideImageLoader.getWidget24GifFile("https://static.example/images/tools/sticker/1647501029849717.gif").exists()) {
                            // 特效图片未缓存时先下载再弹出
                            GlobalScope.launch {
                                GlideImageLoader.downloadImageToFileDir(context, "https://static.example/images/tools/sticker/1647501029849717.gif")
                                delay(1000)
                                if (GlideImageLoader.getWidget24GifFile("https://static.example/images/tools/sticker/1647501029849717.gif").exists()) {
                                    startDialogActivity(context, widgetBean)
                                }
                            }
                        } else {
                            startDialogActivity(context, widgetBean)
                        }
                    }
                    // Logged on every completion, with a value that records whether the animation
                    // setting is on.
                    UmStatistic.eventLog(
                        "todolist_animation",
                        EventMap.getOneParamMap("isShowAnimation", isShowAnim)
                    )
                } else {
                    this[selectPos].completeState = TodoBean.NO_COMPLETE
                }
                // Runs for both directions of the toggle.
                refreshTodoWidgets(this, widgetBean, context)
                loggerE(
                    "组件类型：${widgetBean.unit_id} Broadcast_appWidgetId:${appWidgetId}" +
                            "  Broadcast_comId:${widgetBean.comp_id}Broadcast_userWidgetId:${widgetBean.userWidgetId}",
                    "WidgetTag"
                )
            }
        }
    }

    private fun refreshTodoWidgets(
        tooBeans: List<TodoBean>,
        widgetBean: WidgetBean,
        context: Context
    ) {
        val userWidgetId = widgetBean.userWidgetId
        // The !! throws if ObjectBox has not been initialised. All four fields must match, so
        // copies with a different style or comp_id are left unchanged.
        val query = ObjectBox.boxStore!!.boxFor(WidgetBean::class.java).query()
            .equal(WidgetBean_.userWidgetId, userWidgetId.toLong())
            .and()
            .equal(WidgetBean_.unit_id, widgetBean.unit_id.toLong())
            .and()
            .equal(WidgetBean_.style, widgetBean.style.toLong())
            .and()
            .equal(WidgetBean_.comp_id, widgetBean.comp_id.toLong())
            .build()
            .find()
        // Every matching bean gets the toggled list plus the two flags read from the tapped bean's
        // content, not its own. Example: two placed copies with the same four keys both receive
        // the new list and are redrawn.
        query.forEach { bean ->
            var isTomorrowGoon =
                Template24View.todoJson2Bean(widgetBean.content).isTomorrowGoon
            var isShowComDialog =
                Template24View.todoJson2Bean(widgetBean.content).isShowComDialog
            val listJson = Template24View.todoBean2Json(
                TodoListBean(
                    // 明天继续
                    isTomorrowGoon = isTomorrowGoon,
                    // 播放动画
                    isShowComDialog = isShowComDialog,
                    list = tooBeans
                )
            )
            bean.content = listJson
            saveWidgetBean(bean)
            refreshWidgetViews(context, bean)
        }
    }
}
