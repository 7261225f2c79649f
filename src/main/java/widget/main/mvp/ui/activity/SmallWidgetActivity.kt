/*
 * Shows the desktop widget main screen and hosts a SmallWidgetChooseFragment in flContent. Setup
 * logs a page-view event tagged with mFrom, routes the back, course and create buttons to the
 * shared onViewClick handler, and passes the routed mSaveToolType and mFrom on to the fragment.
 * Both autowired fields default to 0 and an empty string when the route does not supply them.
 */
package widget.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.isVivoChannel
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import widget.main.R
import widget.main.contract.SmallWidgetViewContract
import widget.main.databinding.ActivitySmallWidgetBinding
import widget.main.di.SmallWidgetComponent
import widget.main.di.factory.SmallWidgetPresenter2
import widget.main.mvp.presenter.SmallWidgetPresenter
import widget.main.mvp.ui.fragment.SmallWidgetChooseFragment

//桌面组件 主页面
@Route(path = "/widget/Main")
class SmallWidgetActivity : BaseMvpActivity<SmallWidgetPresenter, ActivitySmallWidgetBinding>(),
    SmallWidgetViewContract {

    @JvmField
    @Autowired
    var mSaveToolType: Int = 0

    @JvmField
    @Autowired
    var mFrom: String = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_small_widget
    }

    override fun initTitle() {

    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Event "tool_page_widgets" carries mFrom as the base_from parameter.
        UmStatistic.eventLog("tool_page_widgets", EventMap.getOneParamMap("base_from", mFrom, mFrom))
        mBinding.ivBack.setOnClickListener(this)
        // Padding is converted from dp to pixels: 15dp left, 5dp top, 0 right, 15dp bottom.
        mBinding.title.setPadding(15.dp2px().toInt(), 5.dp2px().toInt(), 0, 15.dp2px().toInt())
        mBinding.tvCourse.setOnClickListener(this)
        mBinding.tvCreate.setOnClickListener(this)

        // replace, not add, so flContent holds a single choose fragment even if setup runs again.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.flContent, SmallWidgetChooseFragment.newInstance(4, 1, mSaveToolType, mFrom))
            .commit()
    }

    /**
     * Hides the button and its caption together so the caption never shows without the button.
     */
    fun hideCreateViews() {
        mBinding.tvCreate.visibility = View.GONE
        mBinding.tvCreateTxt.visibility = View.GONE
    }

    fun showCreateViews() {
        mBinding.tvCreate.visibility = View.VISIBLE
        mBinding.tvCreateTxt.visibility = View.VISIBLE
    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        when(view?.id){
            R.id.ivBack -> finish()
            R.id.tvCreate -> {
                // Selects main tab 1, or tab 0 when isVivoChannel() is true, then closes this
                // screen.
                RouterHelper.showSwitchMainActivityTab(if (!isVivoChannel()) 1 else 0)
                finish()
            }
            R.id.tvCourse -> RouterHelper.showUseCourseDialog(supportFragmentManager, 7)
        }
    }

    /**
     * Builds the Dagger graph from the app component and the SmallWidgetPresenter2 module, then
     * injects the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        SmallWidgetComponent
            .builder()
            .appComponent(appComponent)
            .module(SmallWidgetPresenter2(this))
            .build()
            .inject(this)
    }
}
