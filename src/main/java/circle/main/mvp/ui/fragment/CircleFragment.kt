/*
 * Hosts a three-page ViewPager2 under a horizontal MagicIndicator tab strip at the top of the
 * screen. initView pads the top bar, builds the tab titles and binds the strip to the pager, then
 * fills the pager with three child fragments, so tab n and page n refer to the same position in
 * separate lists. Selecting a tab recolours its title, gives it a background and plays a short
 * scale pulse through playScaleAnimation. An EventBus message can also force the pager back to its
 * first page.
 */
package circle.main.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import circle.main.R
import circle.main.contract.SharedCircleView
import circle.main.databinding.FragmentCircleBinding
import circle.main.di.DaggerCircleComponent
import circle.main.di2.CircleModule
import circle.main.mvp.presenter.CirclePresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/Circle/circleFragment")
class CircleFragment : BaseMvpFragment<CirclePresenter, FragmentCircleBinding>(), SharedCircleView {


    companion object Factory {
        fun newInstance(): CircleFragment {
            val fragment = CircleFragment()
            return fragment
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_circle, container, false)
    }

    /**
     * Builds the Dagger component from the app component and a CircleModule wrapping this view,
     * then injects this fragment's members.
     */
    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerCircleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .circleModule(CircleModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {

        // Top padding is the BarUtils.getStatusBarHeight() value plus 10dp, bottom padding is 20dp, and the sides stay
        // 0.
        mBinding.linearTop.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + dp2px(10).toInt(), 0, dp2px(20).toInt())
        // The strip and the pager each keep their own list of three entries, so their orders must
        // stay aligned for tab n to select page n.
        initMagicIndicator()
        initViewPager()

    }


    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setData(data: Any?) {

    }

    //切换到分类页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMineJoinCircle(eventMessage: EventMessage<Int>) {
        // Only the EVENT_GO_SORT_CATEGORY_TAB tag acts, jumping to page 0 (the CircleSortFragment
        // page); any other tag is ignored here.
        when (eventMessage.tag) {
            "EVENT_GO_SORT_CATEGORY_TAB" -> {
                mBinding.viewPager2.setCurrentItem(0)
            }
        }
    }

    private fun initViewPager() {

        // Instances are created once up front, and the adapter hands back these same objects by
        // position.
        val fragments = mutableListOf<Fragment>()
        fragments.add(CircleSortFragment.newInstance(true,"CircleFragment"))
        fragments.add(CircleFindFragment.newInstance())
        fragments.add(CircleRankFragment.newInstance())


        //初始化Adapter
        val myAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }


        }
        mBinding.viewPager2.adapter = myAdapter


    }

    /*
    * 初始化顶部切换指示器
    * */
    private fun initMagicIndicator() {

        // The title count drives getCount, so this list and the pager's fragment list need the
        // same length.
        val titles = arrayListOf<String>("分类", "发现","榜单")


        val commonNavigator = CommonNavigator(activity)

        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            @SuppressLint("CheckResult")
            override fun getTitleView(context: Context?, position: Int): IPagerTitleView? {


                val simplePagerTitleView = CommonPagerTitleView(activity)

                simplePagerTitleView.setContentView(R.layout.item_magic_indicator_layout)

                // The !! throws if item_magic_indicator_layout has no tvLabel view.
                val title = simplePagerTitleView.findViewById<TextView>(R.id.tvLabel)!!


                title.text = titles[position]

                // The cast requires tvLabel's direct parent to be a FrameLayout, and any other
                // parent type throws ClassCastException. The 12dp side margins set the spacing
                // between tabs.
                val layoutParams: FrameLayout.LayoutParams = title.layoutParams as FrameLayout.LayoutParams
                layoutParams.leftMargin = dp2px(12).toInt()
                layoutParams.rightMargin = dp2px(12).toInt()
                title.layoutParams = layoutParams


                simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        title.setTextColor(Color.WHITE)
                        title.textSize = 15F
                        title.setBackgroundResource(R.mipmap.ic_core_indicator_selected)
                        playScaleAnimation(1f, 1.2f, title)


                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        title.setTextColor(parseColor("#58595F"))
                        title.textSize = 15F
                        // Resource id 0 clears the background, undoing the image set in
                        // onSelected.
                        title.setBackgroundResource(0)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }


                })

                // Tapping a title moves the pager, which then drives the selection callbacks
                // through the ViewPagerHelper binding. The 1.005 pulse is a barely visible tap
                // feedback.
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager2.setCurrentItem(position)
                    playScaleAnimation(1f, 1.005f, title)

                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // No underline indicator is drawn, so the selection shows only through the title
                // styling above.
                return null
            }


        })

        // With adjust mode off, titles keep their own measured width instead of splitting the
        // strip width evenly.
        commonNavigator.setAdjustMode(false)

        mBinding.magicIndicator.setNavigator(commonNavigator)


        // Links page changes to the strip, so swipes fire onSelected and onDeselected on the
        // titles.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager2)


    }


    /**
     * Scales around the view's horizontal centre and bottom edge for 200 ms. CycleInterpolator(1f)
     * maps time t to sin(2πt), so the scale does not stop at toValue. For 1f to 1.2f it runs 1,
     * 1.2, 1, 0.8 and back to 1, a pulse that leaves the view at its normal size.
     */
    fun playScaleAnimation(fromValue: Float, toValue: Float, view: View) {
        val scaleAnimation = ScaleAnimation(fromValue, toValue, fromValue, toValue, view.width / 2.toFloat(), view.height.toFloat())
        scaleAnimation.duration = 200
        scaleAnimation.fillBefore = true
        scaleAnimation.interpolator = CycleInterpolator(1f)
        view.startAnimation(scaleAnimation)
    }


}
