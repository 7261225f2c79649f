/*
 * Handles the launcher's widget configuration step for one size: the user picks a style in an
 * embedded fragment, and the choice is bound to the widget being added. onCreate shows
 * SelectedDeskSmallWidgetFragment (given 2) in flContent, stores the widget id from the intent and
 * sets a cancelled result. The style choice comes back as an EventBus message tagged
 * "EVENT_CHOICE_WIDGET_STYLE" on the main thread. That handler relies on the id stored in
 * onCreate.
 */
package widget.main.mvp.ui.activity

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.base.BaseMvpActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.main.R
import widget.main.bindWidgetAndFinish
import widget.main.databinding.ActivityMiddleConfigureBinding
import widget.main.mvp.ui.fragment.SelectedDeskSmallWidgetFragment
import widget.main.widget.Template24View

class MiddleConfigureActivity :
    BaseMvpActivity<BasePresenter<IModel, IView>, ActivityMiddleConfigureBinding>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_middle_configure;
    }

    /**
     * Remains 0 until onCreate runs. It becomes INVALID_APPWIDGET_ID when the intent has no extras
     * or no id.
     */
    private var appWidgetId: Int = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceWidgetStyle(eventMessage: EventMessage<WidgetBean>) {
        if ("EVENT_CHOICE_WIDGET_STYLE" == eventMessage.tag) {
            val widgetBean = Template24View.checkDataFromDbOrNet(eventMessage.data, 1);
            // Size 2 overrides whatever the looked-up bean carried, matching the 2 given to the
            // fragment in onCreate.
            widgetBean.size = 2

            bindWidgetAndFinish(this, widgetBean, appWidgetId, true);
        }
    }

    override fun initTitle() {}

    override fun initDataContinue(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.beginTransaction().replace(
            R.id.flContent,
            SelectedDeskSmallWidgetFragment.newInstance(2)
        ).commitAllowingStateLoss();


        // 获取AppWidget的ID
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // 返回的Intent
        val resultIntent = Intent()
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Setting cancelled up front means closing before a style is chosen returns a cancel for
        // this id, so the host does not keep an unconfigured widget.
        setResult(RESULT_CANCELED, resultIntent)
    }

}
