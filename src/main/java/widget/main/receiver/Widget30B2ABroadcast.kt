/*
 * Switches the unit-30 widget between status "A" and "B" on tap. From "B" it returns to "A". From
 * any other status it sets "B" directly, or, when isShowAnimation is on, opens Widget30Activity
 * with the bean instead. Both of those last cases log a statistics event.
 */
package widget.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.pelletia.library.api.WidgetBean
import com.pelletia.library.statistics.UmStatistic

import widget.main.getWidgetBeanByAppWidgetId
import widget.main.mvp.ui.activity.Widget30Activity
import widget.main.widget.Template30View

class Widget30B2ABroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val appWidgetId = intent?.getIntExtra("appWidgetId", 0) ?: 0
        val widgetBean = getWidgetBeanByAppWidgetId(appWidgetId)
        if (widgetBean != null) {
            val status = Template30View.bookJson2Bean(widgetBean.content).status
            val showAnimation = Template30View.bookJson2Bean(widgetBean.content).isShowAnimation
            // Any status other than "B", including an empty one, takes the reveal branch.
            if (status == "B") {
                Template30View.setData(context, widgetBean, "A")
            } else {
                if (!showAnimation) {
                    Template30View.setData(context, widgetBean, "B")
                } else {
                    startWidget30Activity(context, widgetBean)
                }
                // 统计
                UmStatistic.eventLog("daanzhishu-chakan", emptyMap())
            }
        }
    }

    private fun startWidget30Activity(context: Context, mWidgetBean: WidgetBean) {
        // Any exception from building or starting the activity is caught and printed, so onReceive
        // completes.
        try {
            val intent = Intent(context, Widget30Activity::class.java)
            intent.apply {
                putExtra("KEY_DATA", mWidgetBean)
                putExtra("KEY_FROM", 3)
            }
            // On API 21 and above, NEW_DOCUMENT together with MULTIPLE_TASK opens a new task on
            // each launch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            // NEW_TASK is required because the activity is started from a receiver's context
            // rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
