/*
 * Shows two album lists for a user in a ViewPager2, with a MagicIndicator tab strip above it.
 * initDataContinue first builds the tab navigator and binds it to the pager, then creates the two
 * fragments and the pager adapter, and wires the back icon. Tab titles and fragments are matched
 * by index, so both lists must keep the same length and order. Clicking a title moves the pager to
 * that index, and the binding keeps the indicator following the pager.
 */
package album.main.mvp.ui.activity

import album.main.R
import album.main.contract.UserAlbumListView
import album.main.databinding.ActivityUserAlbumListBinding
import album.main.di.DaggerUserAlbumListComponent
import album.main.di.factory.UserAlbumListModule
import album.main.mvp.presenter.UserAlbumListPresenter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator

@Route(path = "/Album/userAlbumListActivity")
class UserAlbumListActivity : BaseMvpActivity<UserAlbumListPresenter, ActivityUserAlbumListBinding>(),
    UserAlbumListView {

    /**
     * Defaults to the current user's id; the generated injector replaces it with the userId extra
     * when the intent carries one.
     */
    @Autowired
    @JvmField
    var userId = UserInfoExt.getUserId()

    /**
     * Zero unless the intent carries postId; it is passed only to the first fragment.
     */
    @Autowired
    @JvmField
    var postId = 0

    private val tabTitles = mutableListOf<String>()

    private fun setupMagicIndicator() {

        // The guard keeps the list at two titles if setup runs again on this instance.
        if (tabTitles.size == 0) {
            tabTitles.add("我的专辑")
            tabTitles.add("我的关注")
        }

        mBinding.magicIndicator.setBackgroundColor(
            Color.WHITE
        )
        val commonNavigator = CommonNavigator(activity)
        // Titles take their own widths instead of being stretched to share the indicator's width
        // evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = UserAlbumPagerIndicator(context)
                // In exact mode the line is drawn at lineWidth, so each tab shows an 8 dp wide, 5
                // dp tall bar with 3 dp rounded ends, whatever the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = 5.dp2px().toFloat()
                indicator.roundRadius = 3.dp2px().toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.lineWidth = 8.dp2px().toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0F)
                indicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ffff8a9b
                    )
                )

                return indicator
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView =
                    BigSmallBoldTranstionPagerTitleView(
                        context
                    )
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.setPadding(
                    resources.getDimension(R.dimen.qb_px_16).toInt(),
                    resources.getDimension(R.dimen.qb_px_11).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_11).toInt()
                )
                simplePagerTitleView.defaultTextSize =
                    resources.getDimension(R.dimen.qb_px_16).toInt()
                simplePagerTitleView.bigTextSize =
                    resources.getDimension(R.dimen.qb_px_18).toInt()
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    context,
                    R.color.color_ff58595f
                )
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    context,
                    R.color.color_ff292a2d
                )

                // Each listener captures its own index, so a tap selects the page at the same
                // position.
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewpage2.currentItem = index
                }
                return simplePagerTitleView
            }
        }

        // Assigning the navigator builds its title container, which must exist before the divider
        // settings below. bind forwards the pager's scroll and selection events to the indicator.
        mBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewpage2)

        val titleContainer: LinearLayout = commonNavigator.titleContainer // 得到父容器
        // Dividers go only between titles, not before the first or after the last, which gives an
        // 8 dp gap taken from DividerDrawable's intrinsic width.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable =
            DividerDrawable()
        mBinding.viewpage2.currentItem = 0
    }

    private fun setupViewPager() {
        // Fragments are created once here and returned by position. The second argument to the
        // router call tells the two lists apart, and only the first fragment receives postId.
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        fragments.add(
            RouterHelper.showMineAlbumListFragment(
                userId,
                0,
                postId
            )
        ) // 首页
        fragments.add(RouterHelper.showMineAlbumListFragment(userId, 1))

        // The adapter is tied to this activity's fragment manager and lifecycle, and its count of
        // two matches the two tab titles.
        val madapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(i: Int): Fragment {
                return fragments[i]
            }
        }
        mBinding.viewpage2.adapter = madapter
        mBinding.viewpage2.currentItem = 0
    }

    /**
     * The indicator is set up before the pager gets its adapter. Both steps run on every call,
     * because unlike SelectAlbumActivity nothing here checks savedInstanceState.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        setupMagicIndicator()
        setupViewPager()
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) =
        R.layout.activity_user_album_list

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserAlbumListComponent.builder()
            .appComponent(appComponent)
            .userAlbumListModule(UserAlbumListModule(this))
            .build()
            .injectUserAlbumListActivity(this)
    }

    override fun initTitle() {
    }
}
