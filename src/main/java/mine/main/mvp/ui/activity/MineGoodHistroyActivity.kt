/*
 * Shows the user's like history as four swipeable tabs of post lists, with a tab strip above them
 * and a header label showing the current tab's title and count. initDataContinue fills the tab
 * titles and then builds the pager and the tab strip, in that order, because both read titles by
 * index. Each page fragment calls back into onPostNumUpdate when its count changes, and
 * onPageSelected rebuilds the same label from the page being shown. Presenter injection is done
 * through setupActivityComponent with the activity passed in as the view.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import home.ui.effects.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import mine.main.R
import mine.main.contract.VipBaseView
import mine.main.databinding.ActivityMineGoodHistroyBinding
import mine.main.di.DaggerMineGoodHistroyComponent
import mine.main.di.module.MineGoodHistroyModule
import mine.main.mvp.presenter.MineGoodHistroyPresenter
import mine.main.mvp.ui.fragment.MineGoodHistroyPostListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator

/**
 * @ClassName MineGoodHistroyActivity
 * @Description 点赞记录页面
 */
@Route(path = "/Mine/praise")
class MineGoodHistroyActivity :
    BaseMvpActivity<MineGoodHistroyPresenter, ActivityMineGoodHistroyBinding>(), VipBaseView, MineGoodHistroyPostListFragment.OnPostNumUpdateListener {

    /**
     * Tab titles in page order; setupViewPager reads indexes 0 to 3 and the navigator's count is
     * this list's size, so the list must hold exactly four entries before either runs.
     */
    private val titles = mutableListOf<String>()

    companion object {
        //跳转到我的点赞记录
        fun start(context: Context) {
            // No intent flags are added, so the page opens in the caller's task.
            val intent = Intent(context, MineGoodHistroyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initTitle() {
        headerBuild.setTitle("点赞记录").setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mine_good_histroy
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // The guard keeps a second call from appending the four titles again, which would give the
        // tab strip eight tabs for four pages.
        if (titles.size == 0) {
            titles.add("全部")
            titles.add("图文")
            titles.add("文章")
            titles.add("视频")
        }
        setupViewPager()
        setupMagicIndicator()
    }

    override fun onFirstClick() {
        finish()
    }


    /**
     * Page fragment that the fragment manager brought back after recreation, if any; the adapter
     * tags its pages "f" plus the item id, which is the position here.
     */
    private fun restoredPage(position: Int) =
        supportFragmentManager.findFragmentByTag("f$position") as? MineGoodHistroyPostListFragment

    /**
     * Each page reuses a fragment the manager restored, when there is one, so that the listener is
     * set on the instance that is actually shown; a new instance built here would not receive it,
     * and count updates would not reach the header.
     */
    private fun setupViewPager() {
        val fragments = java.util.ArrayList<Fragment>()
        fragments.add((restoredPage(0) ?: MineGoodHistroyPostListFragment.newInstance(0, titles[0])).apply {
            setOnPostNumUpdateListener(this@MineGoodHistroyActivity)
        })
        fragments.add((restoredPage(1) ?: MineGoodHistroyPostListFragment.newInstance(1, titles[1])).apply {
            setOnPostNumUpdateListener(this@MineGoodHistroyActivity)
        })
        // The first argument matches the position for the first two pages but is 8 and 7 for the
        // last two, so it is not the tab index.
        fragments.add((restoredPage(2) ?: MineGoodHistroyPostListFragment.newInstance(8, titles[2])).apply {
            setOnPostNumUpdateListener(this@MineGoodHistroyActivity)
        })
        fragments.add((restoredPage(3) ?: MineGoodHistroyPostListFragment.newInstance(7, titles[3])).apply {
            setOnPostNumUpdateListener(this@MineGoodHistroyActivity)
        })

        // createFragment returns the instances built above, so the adapter never creates its own;
        // the default item ids are the positions, which is what restoredPage's tags depend on.
        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (mBinding != null) {
                    // The label is taken from the pager's currentItem rather than the callback's
                    // position. For example, title "视频" with total 12 gives "(视频12)".
                    val position_fragment = mBinding.viewPager.currentItem
                    if (position_fragment < fragments.size) {
                        val num =
                            (fragments.get(position_fragment) as MineGoodHistroyPostListFragment).total
                        val title =
                            (fragments.get(position_fragment) as MineGoodHistroyPostListFragment).title
                        mBinding.number.text =
                            "(" + title + num + ")";
                    }
                }
            }
        })
        // This is set after the callback is registered, so onPageSelected can fill the label for
        // page 0.
        mBinding.viewPager.currentItem = 0
    }

    private fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(activity)
        // With adjust mode off, titles keep their own width instead of being stretched to share
        // the strip.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = BigSmallBoldTranstionPagerTitleView(context)
                commonPagerTitleView.text = titles[index]
                commonPagerTitleView.setNormalSize(resources.getDimension(R.dimen.qb_px_16).toInt())
                commonPagerTitleView.setSelectedSize(resources.getDimension(R.dimen.qb_px_18).toInt())
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_ff58595f))
                commonPagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ff292a2d
                    )
                )
                // Tapping a title moves the pager to it, and the bound indicator then follows the
                // pager.
                commonPagerTitleView.setOnClickListener { view: View? ->
                    mBinding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = UserAlbumPagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = (dp2px(5)).toFloat()
                indicator.roundRadius = (dp2px(3)).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                // The indicator is an 8dp by 5dp bar with 3dp rounded corners.
                indicator.lineWidth = (dp2px(8)).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b))
                return indicator
            }
        }
        // Binding forwards pager scroll and selection events to the indicator, so titles and bar
        // track swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        mBinding.magicIndicator.navigator = commonNavigator
        // The title container is read after the navigator is set on the indicator, which is when
        // CommonNavigator builds its layout.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = SpaceDividerDrawable()
    }

    /**
     * A ColorDrawable built with no color is transparent, so this divider only adds 17dp of empty
     * space, and SHOW_DIVIDER_MIDDLE places it only between titles, never before the first or
     * after the last.
     */
    class SpaceDividerDrawable : ColorDrawable() {
        override fun getIntrinsicWidth(): Int {
            return net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(AppLifecyclesImpl.appContext, 17.toDouble())
        }
    }

    /**
     * Builds the Dagger component on top of the app component and injects this activity, with the
     * activity itself given to the module.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineGoodHistroyComponent
            .newBuilder()
            .appComponent(appComponent)
            .mineGoodHistroyModule(MineGoodHistroyModule(this))
            .build()
            .inject(this)
    }

    /**
     * Writes the label from whichever page reported last, in the same "(title + count)" form that
     * onPageSelected uses.
     */
    override fun onPostNumUpdate(num: Int, title: String) {
        mBinding.number.text =
            "(" + title + num + ")";
    }
}
