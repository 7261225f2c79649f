/*
 * Acts as the routed entry point that other modules reach through ISmallWidgetProvider, and it
 * holds no state of its own. Each override hands off straight to this module's activities,
 * fragments, dialogs, top-level widget update functions or Template views. The two network methods
 * subscribe to WidgetApiDao requests tied to the caller's view lifecycle and act only inside
 * onResult.
 */
package widget.main.widgetProvider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.mvp.IView
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetsTypeBean
import com.pelletia.library.arouter.provider.ISmallWidgetProvider
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import widget.main.dialog.KeepLiveDialog
import widget.main.dialog.WidgetHintDialog
import widget.main.mvp.ui.activity.Widget23Activity
import widget.main.mvp.ui.fragment.WidgetRecomFragment
import widget.main.net.WidgetApiDao
import widget.main.scheduleWidgetUpdateAlarm
import widget.main.updateAllWidgets
import widget.main.updateMyLocation
import widget.main.updateWidgetsWithSecond
import widget.main.widget.Template24View
import widget.main.widget.Template30View

/**
@description:  小部件统一入口
 */
// 小部件统一入口
@Route(path = "/widget/provider")
class SmallWidgetProvider : ISmallWidgetProvider {

    /**
     * Left empty, so the other methods do not depend on init having run first.
     */
    override fun init(context: Context?) {

    }

    // 开启小部件
    override fun startWidget23(context: Context, matchHead: String, matchUserNickName: String, myUserCompId: Int, from: Int) {
        Widget23Activity.start4(context, matchHead, matchUserNickName, myUserCompId, from)
    }

    override fun getWidgetRecommendFragment(type: Int): Fragment {
        // The second argument is fixed at 0 whatever type is passed.
        return WidgetRecomFragment.newInstance(type, 0)
    }

    override fun showAddWidgetHintDialog(fragmentManager: FragmentManager) {
        WidgetHintDialog.show(fragmentManager)
    }

    // 显示保活弹窗
    override fun showKeepLiveDialog(fragmentManager: FragmentManager, content: String, dismissFunc: () -> Unit) {
        KeepLiveDialog.show(fragmentManager, content, dismissFunc)
    }

    // 应用启动时更新小部件
    override fun appStartUpdateWidget(context: Context) {
        // The update alarm is scheduled first, then every widget is refreshed immediately instead
        // of waiting for the alarm to fire.
        scheduleWidgetUpdateAlarm(context)
        updateAllWidgets(context)
    }

    override fun updateWidgetWithSec() {
        updateWidgetsWithSecond()
    }

    override fun updateWidgetWithLocation() {
        updateMyLocation()
    }

    // 请求并获取问答小组件问答，保存到数据库
    override fun saveAnswer2DataBase(view: IView) {
        // 请求三条数据，数量有变化时存入数据库
        WidgetApiDao.getWords(3).bindLifecycleToDestory(view).subscribe(object : CommHandleSubscriber<TodoListBean>() {

            override fun onResult(bean: TodoListBean?) {
                bean?.let {
                    // Fetched answers are saved when nothing is stored yet, or when the list sizes
                    // differ. For example, 2 stored and 3 fetched are saved, but 3 stored and 3
                    // different fetched ones are not. A null list counts as size 0.
                    if (Template30View.queryAnswerList() == null) {
                        Template30View.saveAnswer2Database(it)
                    } else if ((it.list?.size ?: 0) != (Template30View.queryAnswerList()?.list?.size ?: 0)) {
                        Template30View.saveAnswer2Database(it)
                    }
                }
            }
        })
    }

    /**
     * 获取小部件类型
     */
    override fun getWidgetType(iView: IView, block: (WidgetsTypeBean) -> Unit) {
        // Data reaches the caller only through block, and only once a result arrives.
        WidgetApiDao.getWidgetType().bindLifecycleToDestory(iView).subscribe(object : CommHandleSubscriber<WidgetsTypeBean>() {
            override fun onResult(bean: WidgetsTypeBean?) {
                // A null bean reaches no block.
                bean?.let { block.invoke(it) }
            }
        })
    }

    /**
     * 清除24类型widget的明日继续标志
     */
    override fun tomorrowGoon(context: Context) {
        // The context is passed through unchanged.
        Template24View.clearTomorrowGoonStatus(context)
    }

}
