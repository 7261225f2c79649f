/*
 * Lets the user pick a style for a home-screen widget whose size and appWidgetId arrive as a
 * WidgetBean extra. onCreate reads that bean, fills the header texts for size 1, 2 or 3, hosts a
 * SelectedDeskSmallWidgetFragment for the same size, and presets a cancelled result. When an
 * EVENT_CHOICE_WIDGET_STYLE message reaches onChoiceWidgetStyle on the main thread, the chosen
 * bean takes the stored size and is bound to the stored appWidgetId through bindWidgetAndFinish.
 * Both the system back press and the back icon leave through finishOrShowMain.
 */
package widget.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.main.R
import widget.main.bindWidgetAndFinish
import widget.main.databinding.ActivitySmallConfigureBinding
import widget.main.mvp.ui.fragment.SelectedDeskSmallWidgetFragment
import widget.main.widget.Template24View

class WidgetConfigureActivity : BaseMvpActivity<BasePresenter<IModel, IView>, ActivitySmallConfigureBinding>() {
    /**
     * Set once in onCreate from the "KEY_DATA" extra; while it is null, onChoiceWidgetStyle
     * ignores every event.
     */
    private var widgetBean: WidgetBean? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_small_configure
    }
    override fun initTitle() {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
    }

    override fun onBackPressed() {
        finishOrShowMain()
    }

    // When this is the only open activity, open the main screen before finishing
    private fun finishOrShowMain() {
        // A list size of 1 means this activity is the only one the utility library is tracking.
        if (ActivityUtils.getActivityList().size == 1) {
            RouterHelper.showMainActivity(1)
            finish()
        } else {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceWidgetStyle(eventMessage: EventMessage<WidgetBean>) {
        // Messages with any other tag on the same event type are ignored.
        if (eventMessage.tag == "EVENT_CHOICE_WIDGET_STYLE") {
            widgetBean?.let {
                // The chosen bean's size is overwritten with the configured one, so a style picked
                // on the size-2 screen is bound as size 2 even if the event data carries another
                // size.
                val widgetBean = Template24View.checkDataFromDbOrNet(eventMessage.data, 1).apply {
                    size = it.size
                }
                // The appWidgetId comes from the launching intent, not from the event data.
                bindWidgetAndFinish(this, widgetBean, it.appWidgetId, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widgetBean = intent.getParcelableExtra("KEY_DATA")
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        // Shows a short toast and leaves through the same back path, so no header texts, fragment
        // or result are set up.
        if (widgetBean == null) {
            showToastShort("\u6570\u636e\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            onBackPressed()
            return
        }
        widgetBean?.let {
            // Sizes other than 1, 2 or 3 keep whatever header texts the layout already has.
            when (it.size) {
                1 -> {
                    mBinding.tipTitle.text = resources.getString(R.string.widget_chose_small_style)
                    mBinding.title.text = resources.getString(R.string.widget_small_style)
                    mBinding.size.text = resources.getString(R.string.widget_small_size)
                }
                2 -> {
                    mBinding.tipTitle.text = resources.getString(R.string.widget_chose_middle_style)
                    mBinding.title.text = resources.getString(R.string.widget_middle_style)
                    mBinding.size.text = resources.getString(R.string.widget_middle_size)
                }
                3 -> {
                    mBinding.tipTitle.text = resources.getString(R.string.widget_chose_big_style)
                    mBinding.title.text = resources.getString(R.string.widget_big_style)
                    mBinding.size.text = resources.getString(R.string.widget_big_size)
                }
            }
            supportFragmentManager.beginTransaction().replace(R.id.flContent, SelectedDeskSmallWidgetFragment.newInstance(
                    when (it.size) {
                        1 -> {
                            1
                        }
                        2 -> {
                            2
                        }
                        3 -> {
                            3
                        }
                        else -> {
                            1
                        }
                    }
            )).commit()
            // Leaving before a style is bound reports a cancelled setup for this appWidgetId.
            setResult(Activity.RESULT_CANCELED, Intent().apply {
                putExtra("appWidgetId", it.appWidgetId)
            })
        }
    }
}
