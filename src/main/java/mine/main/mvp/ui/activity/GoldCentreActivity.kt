/*
 * Runs a gold-coin centre screen: a header showing the user's integral, a two-tab indicator, and a
 * ViewPager with a daily-task page and a new-task page. initDataContinue registers click
 * listeners, then setupIndicator fills the shared titles and fragments lists before setupViewPager
 * hands that same fragments list to the pager adapter. Clicks either close the screen, open the
 * gold log, open a web page, or ask the presenter for a mall URL, which is then opened by
 * showFieldError. Share results come back through onActivityResult, which forwards them to the
 * share SDK and, on success, tells the daily-task page to claim its reward.
 */
package mine.main.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.UMShareAPI
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter
import com.pelletia.library.adapter.CircleHomeTabStyleAdapter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.showToastShort
import com.blankj.utilcode.util.BarUtils
import mine.main.R
import mine.main.contract.EditFieldView
import mine.main.di.DaggerGoldCentreComponent
import mine.main.di.module.GoldCentreModule
import mine.main.databinding.ActivityGoldCentreBinding
import mine.main.mvp.presenter.GoldCentrePresenter
import mine.main.mvp.ui.fragment.DailyTaskFragment
import mine.main.mvp.ui.fragment.NewTaskFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/Mine/GoldCenterActivity")
class GoldCentreActivity : BaseMvpActivity<GoldCentrePresenter, ActivityGoldCentreBinding>(),
    EditFieldView {
    override fun initTitle() {

    }

    /**
     * Handles clicks only from the four views registered in initDataContinue; any other id gets
     * only the base handling.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)

        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvConversion -> {
                // Nothing is opened here; showFieldError below opens whatever URL it is given in a
                // web view.
                mPresenter?.loadMallUrl()
            }
            R.id.tv1 -> {
                GoldLogActivity.start(this)
            }
            R.id.tvTip -> {
                RouterHelper.showWebViewActivity("https://hd.example/strategy/index.html")
            }
        }
    }

    /**
     * 绑定
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity, and inject(this) then fills the activity's injected
        // fields.
        DaggerGoldCentreComponent
            .builder()
            .setAppComponent(appComponent)
            .setGoldCentreModule(GoldCentreModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gold_centre
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tv1.setOnClickListener(this)
        mBinding.tvTip.setOnClickListener(this)
        mBinding.tvConversion.setOnClickListener(this)

        //header
        mBinding.title.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Read once when the screen is set up; nothing in this class updates it afterwards.
        mBinding.tvGoldNumber.text = UserInfoExt.integral.toString()
        // Must run before setupViewPager, because it fills fragments, which setupViewPager passes
        // to the adapter.
        setupIndicator()

        setupViewPager()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GoldCentreActivity::class.java))
        }
    }

    /**
     * titles and fragments are parallel lists: the title at index i labels the page at index i,
     * and selecting tab i sets the pager's current item to i.
     */
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Kept so onActivityResult can reach the daily-task page; it stays null until setupIndicator
     * runs.
     */
    private var dailyTaskFragment: DailyTaskFragment? = null

    private fun setupIndicator() {

        titles.add("每日任务")
        titles.add("新手任务")
        dailyTaskFragment = DailyTaskFragment.createFragment()
        fragments.add(dailyTaskFragment!!)
        fragments.add(NewTaskFragment.newInstance())


        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        val adapter = CircleHomeTabStyleAdapter(titles)
        adapter.setOnTabSelectListener {
            mBinding.viewPager.currentItem = it
        }

        commonNavigator.adapter = adapter
        mBinding.magicIndicator.navigator = commonNavigator

        // 用于设置指示器分割线
        val titleContainer = commonNavigator.titleContainer
        // Middle dividers go only between tabs, so the two tabs get one gap whose width comes from
        // DividerDrawable.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = DividerDrawable()
        // Keeps the indicator in step when the pager is swiped; the tab listener above handles the
        // other direction.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)

    }

    private lateinit var pagerAdapter: BubbleEditTextPanelPagerAdapter

    private fun setupViewPager() {
        pagerAdapter = BubbleEditTextPanelPagerAdapter(supportFragmentManager).also {
            it.setFragments(fragments)
        }
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.addOnPageChangeListener(EmptyPageChangeListener())
    }


    /**
     * A ColorDrawable with no color set is transparent, so this acts as a blank spacer 20dp wide,
     * converted to pixels with the app context.
     */
    internal class DividerDrawable : ColorDrawable() {
        override fun getIntrinsicWidth(): Int {
            return UIUtil.dip2px(AppLifecyclesImpl.appContext, 20.0)
        }
    }


    internal class EmptyPageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {}

    }

    private var webUrl: String? = null
    /**
     * Opens the URL in the in-app web view and also keeps it in webUrl.
     */
    override fun showFieldError(url: String) {
        this.webUrl = url
        RouterHelper.showWebViewActivity(url)
    }

    /*分享回调*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the share SDK. The toast and claimReward then run only when
        // the result is RESULT_OK.
        UMShareAPI.get(Utils.getApp()).onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any result that comes back as RESULT_OK triggers the
        // toast and the reward claim.
        if (resultCode == Activity.RESULT_OK) {
            showToastShort("分享成功")
            // Does nothing if the daily-task fragment was never created.
            dailyTaskFragment?.claimReward()
        }
    }


}
