/*
 * Shows icon albums as tabs above a swipeable pager. initDataContinue asks the presenter for album
 * categories. showAlbums then receives the categories and their titles, builds the tab strip and a
 * ViewPager2 page for each category id, and binds the two together. The customize button forwards
 * comeFrom and mToolSaveType to RouterHelper.showChangeIcon. Building the pager also enlarges the
 * drag distance ViewPager2 needs before it starts a swipe.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.valmevik.shortcut.R
import com.valmevik.shortcut.di.component.DaggerChooseIconComponent
import com.valmevik.shortcut.databinding.ActivityChooseIconBinding
import com.valmevik.shortcut.module.ChooseIconModule
import com.valmevik.shortcut.mvp.contract.AlbumListView
import com.valmevik.shortcut.mvp.presenter.ChooseIconPresenter
import com.valmevik.shortcut.mvp.ui.fragment.IconAlbumFragment
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * The route path ARouter uses to open this activity.
 */
@Route(path = "/change/chooseIcon")
class ChooseIconActivity : BaseMvpActivity<ChooseIconPresenter, ActivityChooseIconBinding>(), AlbumListView {

    @JvmField
    @Autowired
    var mToolSaveType: Int = 0

    /**
     * Nullable, so the click handler forwards an empty string when it is null.
     */
    @JvmField
    @Autowired
    var comeFrom: String? = ""

    companion object {}

    override fun initTitle() {
        headerBuild.setTitle("桌面图标")
            .setBgColorId(R.color.color_f5f7f9)
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstText("使用教程")
            .setRightFirstResId(R.mipmap.ic_use_the_tutorial_icon)
            .setRightFirstTextSize(12)
            .setRightFirstColor(R.color.alibrary_text_color_black_58595F)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_icon
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Only the request starts here; the tabs and pages appear when the presenter's data
        // arrives in showAlbums.
        mPresenter?.loadAlbumCategories()
        mBinding.mCustomizeTv.setOnClickListener { RouterHelper.showChangeIcon(comeFrom ?: "", mToolSaveType) }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module wrapping this view and injects this activity,
        // which supplies mPresenter.
        DaggerChooseIconComponent
            .builder()
            .appComponent(appComponent)
            .chooseIconModule(ChooseIconModule(this))
            .build()
            .inject(this)
    }

    /**
     * Tab i switches to page i, so titleList[i] is expected to label data[i]. The tab count comes
     * from titleList.size and the page count from data.size.
     */
    override fun showAlbums(data: MutableList<IconAlbumCate>, titleList: MutableList<String>) {
        setupMagicIndicator(titleList)
        setupViewPager(data)
    }

    private fun setupMagicIndicator(titleList: MutableList<String>) {
        // The navigator is built with the application context, while each title view and the
        // indicator use the context the navigator passes in.
        val commonNavigator = CommonNavigator(AppLifecyclesImpl.appContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = BigSmallBoldTranstionPagerTitleView(context)
                simplePagerTitleView.text = titleList[index]
                // Dimension resources are cut to whole pixels by toInt, so a fractional size such
                // as 14.7 becomes 14.
                simplePagerTitleView.defaultTextSize = resources.getDimension(R.dimen.qb_px_14).toInt()
                simplePagerTitleView.bigTextSize = resources.getDimension(R.dimen.qb_px_16).toInt()
                simplePagerTitleView.setWidth(resources.getDimension(R.dimen.qb_px_60).toInt())
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.color_ff58595f))
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.color_ff292a2d))
                // A tap on a tab moves the pager to that tab's index; ViewPagerHelper.bind below
                // carries pager changes back to the strip.
                simplePagerTitleView.setOnClickListener { mBinding.viewPager2.setCurrentItem(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // A rounded bar 8dp wide and 5dp tall with a 3dp corner radius. It moves with an
                // accelerating start and a decelerating end (factor 2.0) in the ffff8a9b colour.
                val indicator = UserAlbumPagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = dp2px(5)
                indicator.roundRadius = dp2px(3)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.lineWidth = dp2px(8)
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b))
                return indicator
            }
        }
        mBinding.magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager2)
    }

    private fun setupViewPager(data: MutableList<IconAlbumCate>) {
        val adapter: FragmentStateAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return data.size
                }

                override fun createFragment(position: Int): Fragment {
                    return IconAlbumFragment.newInstance(data[position].id)
                }
            }
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager2.adapter = adapter
        // This runs on every showAlbums call, and each call multiplies the current value again:
        // two calls turn a slop of 8 into 128, not 32.
        increaseTouchSlop()
    }

    override fun onFirstClick() {
        // The base class's first-click handling runs before the tutorial dialog opens.
        super<BaseMvpActivity>.onFirstClick()
        //弹出使用教程（5）
        RouterHelper.showUseCourseDialog(supportFragmentManager, 5)
    }

    //通过反射把 ViewPager2 内部 RecyclerView 的滑动阈值放大为 4 倍
    private fun increaseTouchSlop() {
        try {
            // Reads the private RecyclerView that ViewPager2 holds, then that RecyclerView's
            // private mTouchSlop. For example, a slop of 8 pixels becomes 32, so a horizontal drag
            // must travel further before the pager starts a swipe.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field[mBinding.viewPager2] as RecyclerView
            val f = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            f.isAccessible = true
            val touchSlop = f[recyclerView] as Int
            f[recyclerView] = touchSlop * 4
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
