/*
 * Shows a two-page pager for a user whose id arrives through routing, with two text tabs above it.
 * Page 0 is built by RouterHelper.showFlowFragment and page 1 by showFansFragment. updateTabs
 * restyles both tabs, moves the indicator and sets the pager item, and it is reached from page
 * swipes, tab clicks, the initial page and the two count setters. The counts are kept in fields
 * and shown only inside the selected tab's label.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity

import im.main.R
import im.main.di.component.DaggerFansAndFllowComponent
import im.main.di.module.FansAndFllowModule
import im.main.contract.view.FansAndFllowContractView
import im.main.databinding.ActivityFansAndFllowBinding
import im.main.mvp.presenter.FansAndFllowPresenter

/**
 * Description :粉丝和关注页面
 */
@Route(path = "/Message/fans")
class FansAndFllowActivity : BaseMvpActivity<FansAndFllowPresenter,ActivityFansAndFllowBinding>() , FansAndFllowContractView{

    /**
     * Filled from the "userId" intent extra by the ARouter injector class; it stays 0 when the
     * extra is missing.
     */
    @Autowired
    @JvmField var userId: Int = 0
    /**
     * Initial tab: 0 selects the follow page and 1 the fans page. Any other value leaves the tabs
     * undrawn and the pager on its default item, since updateTabs has no else branch.
     */
    @Autowired
    @JvmField var page: Int = 0

    /**
     * Last count passed to setFlowCount, shown in brackets only while tab 0 is selected.
     */
    private var flowCount:Int = 0
    /**
     * Last count passed to setFansCount; for example, fansCount 12 gives 粉丝(12) while tab 1 is
     * selected.
     */
    private var fansCount:Int = 0
    /**
     * Order matters: index 0 is the follow fragment and index 1 the fans fragment, matching the
     * positions updateTabs handles.
     */
    private  var  fragments :MutableList<Fragment> =ArrayList()

    override fun initView(savedInstanceState: Bundle?)= R.layout.activity_fans_and_fllow
    override fun initTitle() {

    }

    private fun initListeners() {
        // Swiping goes through onPageSelected into updateTabs, so the tab style follows the pager
        // the same way it does after a tab click.
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }

        })
        // Both tab clicks are delivered to onViewClick, with the activity itself as the listener.
        mBinding.tvFans.setOnClickListener(this)
        mBinding.tvFlow.setOnClickListener(this)
    }

    private fun initViewPager() {
        fragments.add(RouterHelper.showFlowFragment(userId))
        fragments.add(RouterHelper.showFansFragment(userId))
        val adapter :BubbleEditTextPanelPagerAdapter = BubbleEditTextPanelPagerAdapter(supportFragmentManager)
        adapter.setFragments(fragments)
        mBinding.viewPager.setAdapter(adapter)
    }


    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // The adapter is attached before the page listener, so the initial page does not fire
        // onPageSelected and updateTabs(page) draws the tabs explicitly.
        initViewPager()
        initListeners()
        updateTabs(page)
    }


    /**
     * Redraws both tabs for position 0 or 1. The selected tab gets bold 16sp text followed by its
     * count in 12sp grey, and the other gets plain 15sp text with no count. The matching indicator
     * is then shown and the pager moved to that page. Positions other than 0 and 1 change nothing.
     */
    fun updateTabs(position: Int){
        when(position){
            0 -> {
                //关注
                mBinding.tvFlow.text = SpanUtils().append("关注").setFontSize(16,true).setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_292A2D)).setBold().append( "($flowCount)").setFontSize(12,true).setForegroundColor(applicationContext.resources.getColor(R.color.color_9c9da2)).create();
                mBinding.tvFans.text = SpanUtils().append("粉丝").setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ff58595f)).setFontSize(15,true).create()
                mBinding.ivIndicatorFlow.visibility = View.VISIBLE
                mBinding.ivIndicatorFans.visibility = View.INVISIBLE
                mBinding.viewPager.currentItem = 0

            }
            1->{
                //粉丝
                mBinding.tvFlow.text = SpanUtils().append("关注").setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ff58595f)).setFontSize(15,true).create()
                mBinding.tvFans.text = SpanUtils().append("粉丝").setBold().setFontSize(16,true).append("($fansCount)").setFontSize(12,true).setForegroundColor(applicationContext.resources.getColor(R.color.color_9c9da2)).create()
                mBinding.ivIndicatorFlow.visibility = View.INVISIBLE
                mBinding.ivIndicatorFans.visibility = View.VISIBLE
                mBinding.viewPager.currentItem = 1
            }

        }
    }

    fun setFansCount(num: Int) {
        this.fansCount = num
        // The tabs are redrawn only when tab 1 is selected; otherwise the new count appears the next time
        // tab 1 is drawn.
        if (mBinding.viewPager.currentItem == 1) {
            updateTabs(1)
        }
    }

    fun setFlowCount(num: Int) {
        this.flowCount = num
        // The tabs are redrawn only when tab 0 is selected; otherwise the stored count appears the
        // next time tab 0 is drawn.
        if (mBinding.viewPager.currentItem == 0) {
            updateTabs(0)
        }
    }


    /**
     * super runs first; then tvFlow switches to page 0 and tvFans to page 1 through updateTabs,
     * which also moves the pager.
     */
    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        when (view?.id) {
            R.id.tvFlow -> updateTabs(0)
            R.id.tvFans -> updateTabs(1)

        }
    }

    /**
     * Builds the Dagger component from the app component and a module holding this activity, then
     * injects this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFansAndFllowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(FansAndFllowModule(this))
                .build()
                .inject(this)
    }

}
