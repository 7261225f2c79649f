/*
 * Handles the pat tap from the unit-23 widget and allows at most one request per 3000 ms, using
 * the shared timestamp Template23View.patSendBroadcastTime. A tap inside that window only shows a
 * toast: a long Toast on OPPO and the short helper elsewhere. Otherwise the timestamp is updated
 * and WidgetApiDao.pat is called with the comp_id extra, and PatResultSubscriber reports the
 * result.
 */
package widget.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.blankj.utilcode.util.RomUtils
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort

import widget.main.net.WidgetApiDao
import widget.main.widget.Template23View

/**
 * 描述 23拍一拍
 */
class Widget23PatBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val time = System.currentTimeMillis()
        // Example: with the last send at 10000 ms, a tap at 12500 gives 2500 < 3000 and is
        // refused, while a tap at 13000 passes.
        if (time - Template23View.patSendBroadcastTime < 3000) {
            if (RomUtils.isOppo()) {
                Toast.makeText(context, "那么快干嘛！", Toast.LENGTH_LONG).show()
            } else {
                showToastShort("那么快干嘛！")
            }
        } else {
            // The time is recorded before the request, so a failed request still starts the 3000
            // ms window.
            Template23View.patSendBroadcastTime = System.currentTimeMillis()
            // A null intent or a missing extra sends comp_id 0.
            val comId = intent?.getIntExtra("comp_id", 0) ?: 0
            val widgetBean: WidgetBean? =
                intent?.getParcelableExtra("key_widget_bean")
            loggerE("广播-小组件comid:$comId", "WidgetTag")
            WidgetApiDao.pat(comId).subscribe(PatResultSubscriber(context))
        }
    }
}
