/*
 * Shows one user's profile. A collapsing header holds the avatar, name, counts, badges, guard and
 * honor wall, above a ViewPager2 with a posts page and an album page. initDataContinue starts an
 * auto-refresh whose onRefresh calls requestUserInfo. The loaded profile arrives through
 * showUserCenter, which on its first call also builds the pager and binds the remaining listeners.
 * userCenterResult keeps the latest profile for onViewClick and the update helpers, followStatus
 * is shared by the collapsed toolbar and the follow button, and EventBus messages about user info,
 * deleted posts or avatar widgets request the profile again.
 */
package mine.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.share.ShareDialogBean
import com.belviria.share.ShareDialogFragment
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.pelletia.library.AppLifecyclesImpl
import find.bean.AttentionBean
import com.pelletia.library.api.CircleMasterBean
import com.pelletia.library.api.HonorInfo
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.load
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.listener.AppBarStateChangeListener
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.viewanimator.ViewAnimator
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Locale
import mine.main.R
import mine.main.contract.UserCenterView
import mine.main.databinding.ActivityUserHomepageBinding
import mine.main.di.UserHomepageComponent
import mine.main.di.module.UserHomepageModule
import mine.main.mvp.presenter.UserHomepagePresenter
import mine.main.mvp.ui.adapter.CircleMasterAdapter
import mine.main.mvp.ui.fragment.UserPostFragment
import mine.main.net.UserCenterResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifImageView

/**
 * 用户主页
 **/
@Route(path = "/Mine/UserHomepageActivity")
class UserHomepageActivity : BaseMvpActivity<UserHomepagePresenter, ActivityUserHomepageBinding>(), UserCenterView {
    //下拉偏移量
    private var scrollOffset = 0
    /**
     * Subtracted from scrollOffset when onHeaderMoving places the parallax image. This class never
     * assigns it, so the subtraction there uses its initial 0.
     */
    private var headerHeight = 0
    /**
     * toolbar是否显示
     */
    private var isCollapsed = false
    /**
     * 关注状态，1为已关注
     */
    private var followStatus = 0

    /**
     * Injected by ARouter from the route extras and left at 0 when absent. Every request,
     * statistic and copy action on this page uses this value.
     */
    @Autowired
    @JvmField
    var userId = 0

    /**
     * Latest profile passed to showUserCenter, and null until the first success. onFail keeps the
     * previous value. Every reader in this class either null-checks it or returns early before
     * using it.
     */
    private var userCenterResult: UserCenterResult? = null

    /**
     * Sends the follow request from the top follow button. When it is null, tapping follow while
     * not yet following does nothing. Unfollowing goes through mPresenter instead.
     */
    @JvmField
    var postPresenter: PostMainPresenter? = null
    /**
     * Guards the one-time setup in showUserCenter.
     */
    private var isInitialized = false
    /**
     * Pager pages in order: index 0 is the UserPostFragment that onRefresh reloads, and index 1 is
     * the album list. The list stays empty until the first showUserCenter calls initViewPager.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Gives the base activity the layout to inflate. ActivityUserHomepageBinding, the type of
     * mBinding, is generated from this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_homepage
    }

    /**
     * Runs only the setup that must work before any data arrives: the entry statistic,
     * pull-to-refresh and the header buttons. Everything that needs the pager or the profile waits
     * for the first showUserCenter.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        //统计进入主页
        if (!isSelfProfile) {
            // The entry event is logged only for other users' pages.
            UmStatistic.eventLog("homepage_enter", EventMap.getOneParamMap("user_id", userId.toString()))
        }

        // This is the only data request made during setup. initRefresh starts an auto-refresh, and
        // its onRefresh calls requestUserInfo.
        initRefresh()
        initHeaderActions()
        // Back is bound here rather than in bindClickListeners, so it works even if the profile
        // never loads.
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun initTitle() {
    }

    /**
     * Called once, from the first showUserCenter. The listener switches the top bar between a
     * compact white bar with name, avatar, divider line and follow button, and a transparent bar
     * with those hidden.
     */
    private fun bindAppBarListener() {
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarLayoutState, verticalOffset: Int) {
                // Only COLLAPSED shows the compact bar. EXPANDED and any in-between state take the
                // else branch and hide it.
                if (state == AppBarLayoutState.COLLAPSED) {
                    isCollapsed = true
                    // Re-measures the pager 400 ms after the bar reports collapsed.
                    mBinding.viewPager.postDelayed({ mBinding.viewPager.requestLayout() }, 400L)
                    mBinding.tvUserNameTop.visibility = View.VISIBLE
                    mBinding.line.visibility = View.VISIBLE
                    mBinding.ivAvatarTop.visibility = View.VISIBLE
                    mBinding.ivSearchTop.visibility = View.VISIBLE
                    // Reads followStatus at the moment of collapse, so the top follow button
                    // reflects the last known follow state.
                    setToolbarVisible(true)
                    StatusBarUtil.immersive(this@UserHomepageActivity, Color.parseColor("#FFFFFF"))
                    // Fully opaque white once the bar has collapsed.
                    mBinding.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                } else {
                    isCollapsed = false
                    mBinding.tvUserNameTop.visibility = View.INVISIBLE
                    mBinding.ivAvatarTop.visibility = View.INVISIBLE
                    // The search icon is VISIBLE in both branches. Only the name, avatar, divider
                    // line and follow button switch.
                    mBinding.ivSearchTop.visibility = View.VISIBLE
                    mBinding.line.visibility = View.INVISIBLE
                    setToolbarVisible(false)
                    StatusBarUtil.immersive(this@UserHomepageActivity, Color.parseColor("#FFFFFF"), 0.0f)
                    // Alpha 0 makes the toolbar background fully transparent while the header is
                    // expanded.
                    mBinding.toolbar.setBackgroundColor(Color.argb(0, 0, 0, 0))
                }
            }
        })
    }

    /**
     * The tabs only change the page. Tab text and indicators are restyled by onPageSelected in
     * initViewPager, which also fires when the user swipes.
     */
    private fun bindTabClicks() {
        mBinding.tvPost.setOnClickListener { mBinding.viewPager.currentItem = 0 }
        mBinding.tvAlbum.setOnClickListener { mBinding.viewPager.currentItem = 1 }
    }

    /**
     * Every view here is routed to onViewClick through this activity. These are bound only after
     * the first successful load, so before that this class has set no click handler on them.
     */
    private fun bindClickListeners() {
        mBinding.tvFanNum.setOnClickListener(this)
        mBinding.tvFollowNum.setOnClickListener(this)
        mBinding.tvUserId.setOnClickListener(this)

        mBinding.tvCopyUserId.setOnClickListener(this)
        mBinding.bgGuard.setOnClickListener(this)
        mBinding.tvEdit.setOnClickListener(this)
        mBinding.tvFollowTop.setOnClickListener(this)
        mBinding.ivLevel.setOnClickListener(this)
        mBinding.tvPraiseNum.setOnClickListener(this)
        mBinding.sendGift.setOnClickListener(this)
        mBinding.ivUserAvatar.setOnClickListener(this)
    }

    /**
     * Wires pull-to-refresh. Header drags move the parallax image and fade the toolbar, and a
     * refresh reloads the profile and the posts page.
     */
    private fun initRefresh() {
        //初始化refresh
        mBinding.refreshLayout.autoRefresh()
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                scrollOffset = offset / 2
                // The parallax image moves at half the drag distance: offset 200 gives
                // scrollOffset 100, and with headerHeight 0 translationY becomes 100. The
                // listener's own headerHeight parameter shadows the field, so the field is reached
                // through this@UserHomepageActivity.
                mBinding.parallax.translationY = (scrollOffset - this@UserHomepageActivity.headerHeight).toFloat()
                // percent can pass 1 when the header is pulled beyond its height. It is clamped so
                // alpha stays in 0..1: percent 0.4 gives alpha 0.6, and percent 1.5 gives 0.
                mBinding.toolbar.alpha = 1 - percent.coerceAtMost(1f)
            }

            // refresh_all is logged on every refresh, the viewer's own page included. On the first
            // auto-refresh the pager is not built yet, so fragments is empty and only the profile
            // is requested. Later refreshes also reload page 0, but never the album page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap("from", "用户主页", "type", "下拉"))

                //统计刷新
                if (!isSelfProfile) {
                    // As with the entry event, own-page refreshes are not logged under this
                    // user_id.
                    UmStatistic.eventLog("homepage_posts_refresh", EventMap.getOneParamMap("user_id", userId.toString()))
                }
                //刷新数据
                requestUserInfo()
                //刷新列表
                if(fragments.size>0){
                    (fragments[0] as UserPostFragment?)?.refreshData()
                }
            }
        })
    }

    /**
     * Share, search and the more menu are bound at once, unlike the buttons in bindClickListeners.
     * findViewById(R.id.header) is asserted non-null, so the layout must contain that id or this
     * throws.
     */
    private fun initHeaderActions() {
        mBinding.ivShare.setOnClickListener(this)
        mBinding.ivSearchTop.setOnClickListener(this)
        mBinding.ivMore.setOnClickListener(this)
        StatusBarUtil.setPaddingSmart(this, mBinding.toolbar)
        StatusBarUtil.setMargin(this, findViewById<View>(R.id.header)!!)
    }


    /**
     * Appends both pages to fragments, so it must run exactly once. showUserCenter guards it with
     * isInitialized. Each page is created for the route userId.
     */
    private fun initViewPager() {
        //初始化ViewPager2
        fragments.add(UserPostFragment.newInstance(userId))
        // The album page comes from RouterHelper rather than a direct constructor, and is flagged
        // as opened from this homepage.
        fragments.add(RouterHelper.showMineAlbumListFragment(userId, 0, fromUserHomePage = true))
        // Uses the activity's fragment manager and lifecycle, so the pages are tied to this
        // activity.
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instances kept in fragments rather than building new ones, so the
                // refresh handler can reach page 0 directly.
                return fragments[position]
            }
        }
        mBinding.viewPager.adapter = adapter
        // Restyles the tabs for every selected page. homepage_collection is logged only when the
        // album page, index 1, becomes selected.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle()
                //展示专辑
                if (1 == position) {
                    UmStatistic.eventLog("homepage_collection", EventMap.getOneParamMap("user_id", userId.toString()))
                }
            }
        })
        // Selects the posts page, matching index 0 in fragments. updateTabStyle reads currentItem,
        // so the tab style follows whichever page is current when it runs.
        mBinding.viewPager.currentItem = 0
    }

    /**
     * This is false whenever the viewer is logged out, even if the ids match. userId is 0 when the
     * route supplies no value.
     */
    private val isSelfProfile: Boolean
        get() = UserInfoExt.isLogin && UserInfoExt.userId == userId

    /**
     * 初始化tab样式
     */
    private fun updateTabStyle() {
        // The current page's tab gets color_292A2D with the 16 argument, and the other tab gets
        // color_ff58595f with 14. Its indicator is the only one shown.
        if (mBinding.viewPager.currentItem == 0) {
            mBinding.tvPost.text = SpanUtils()
                    .append("帖子")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_292A2D))
                    .setFontSize(16, true)
                    .setBold()
                    .create()
            mBinding.tvAlbum.text = SpanUtils()
                    .append("专辑")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_ff58595f))
                    .setFontSize(14, true)
                    .create()
            mBinding.ivIndicatorPost.visibility = View.VISIBLE
            mBinding.ivIndicatorAlbum.visibility = View.INVISIBLE
        } else {
            mBinding.tvPost.text = SpanUtils()
                    .append("帖子")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_ff58595f))
                    .setFontSize(14, true)
                    .create()
            mBinding.tvAlbum.text = SpanUtils()
                    .append("专辑")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_292A2D))
                    .setFontSize(16, true)
                    .setBold()
                    .create()
            mBinding.ivIndicatorPost.visibility = View.INVISIBLE
            mBinding.ivIndicatorAlbum.visibility = View.VISIBLE
        }
    }

    /**
     * 请求用户信息
     */
    private fun requestUserInfo() {
        // Does nothing when mPresenter is null. When the route supplied no userId, 0 is sent.
        mPresenter?.loadUserCenter(userId)
    }

    /**
     * 展示用户主页数据
     */
    @SuppressLint("SetTextI18n")
    override fun showUserCenter(userCenterInfo: UserCenterResult) {
        //界面初始化
        if (!isInitialized) {
            // Runs on the first successful load only. A failed first load leaves the pager empty
            // and these listeners unbound until a later success.
            initViewPager()
            bindTabClicks()
            bindClickListeners()
            bindAppBarListener()
            isInitialized = true
        }

        // Called on every load, including loads started by EventBus messages rather than by a
        // pull.
        mBinding.refreshLayout.finishRefresh()
        // Stored before the helpers below run, because updateFollowState, updateGuard,
        // updateCircleIcons and updateHonorWall read this field, not the parameter.
        userCenterResult = userCenterInfo

        //礼物按钮
        updateGiftVisibility()
        // The report and contact menu is hidden on the viewer's own page.
        if (isSelfProfile) {
            mBinding.ivMore.visibility = View.GONE
        } else {
            mBinding.ivMore.visibility = View.VISIBLE
        }
        //更新头像
        userCenterInfo.center_info.ornament_img?.apply {
            // Runs only when ornament_img is non-null. With a null ornament the large avatar is
            // not updated and keeps its previous image.
            mBinding.ivUserAvatar.setAvatar(userCenterInfo.center_info.avatar, this)
        }
        //更新顶部头像
        mBinding.ivAvatarTop.loadCircleImage(url = userCenterInfo.center_info.avatar, placeholderDrawable = R.mipmap.ic_core_default_avatar)
        //更新用户名
        val userName: String? = if (TextUtils.isEmpty(userCenterInfo.center_info.nickname)) "匿名用户" else userCenterInfo.center_info.nickname
        // The colour follows the logged-in viewer's VIP flag from UserInfoExt, not a field of
        // userCenterInfo.
        if (UserInfoExt.isVip) {
            mBinding.tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_FD8A591))

            mBinding.tvUserNameTop.setTextColor(ContextCompat.getColor(this, R.color.color_FD8A591))
        } else {
            mBinding.tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_292A2D))
            mBinding.tvUserNameTop.setTextColor(ContextCompat.getColor(this, R.color.color_292A2D))
        }
        // The header and the compact toolbar show the same name. A null or empty nickname becomes
        // 匿名用户.
        mBinding.tvUserName.text = userName
        mBinding.tvUserNameTop.text = userName

        //更新性别
        mBinding.ivSex.visibility = View.VISIBLE
        // Only sex == 1 gives the male icon. Every other value, 0 included, gives the female icon.
        if (userCenterInfo.center_info.sex == 1) {
            mBinding.ivSex.setImageResource(R.mipmap.ic_core_sex_male)
        } else {
            mBinding.ivSex.setImageResource(R.mipmap.ic_core_sex_female)
        }
        //更新IP属地
        if (userCenterInfo.center_info.area.isNullOrEmpty()) {
            // updateHonorWall sets this divider again later in this method, so the honors decide
            // its final state. With no area but two honors it ends VISIBLE, and with an area but
            // no honors it ends GONE.
            mBinding.dividerHonorWall.visibility = View.GONE
            mBinding.tvIp.visibility = View.GONE
        } else {
            mBinding.dividerHonorWall.visibility = View.VISIBLE
            mBinding.tvIp.visibility = View.VISIBLE
            // For example, area 上海 is shown as IP属地:上海.
            mBinding.tvIp.text = "IP属地:" + userCenterInfo.center_info.area
        }
        //更新等级
        userCenterInfo.center_info.level?.apply {
            // With a null level the icon is left unchanged.
            mBinding.ivLevel.load(url = img)
        }
        //更新ID
        if (userCenterInfo.center_info.uid != 0) {
            // A uid of 0 hides the ID, but tvCopyUserId is left as it is.
            mBinding.tvUserId.visibility = View.VISIBLE
            // The uid is passed as a string because MessageFormat groups plain numbers. 1234567
            // would otherwise show as "ID:1,234,567".
            mBinding.tvUserId.text = MessageFormat.format("ID:{0}", userCenterInfo.center_info.uid.toString())
        } else {
            mBinding.tvUserId.visibility = View.GONE
        }

        //更新关注信息
        updateFollowState()

        //更新关注、粉丝、粉丝-点赞信息
        mBinding.tvFanNum.text = SpanUtils().append(userCenterInfo.center_info.fans_num.toString()).append(" ").append("粉丝")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                .setFontSize(11, true)
                .create()
        // Each count is drawn as number, space, label. For example, follow_num 25 shows 25 关注 and
        // like_num 3 shows 3 获赞.
        mBinding.tvFollowNum.text = SpanUtils().append(userCenterInfo.center_info.follow_num.toString()).append(" ").append("关注")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                .setFontSize(11, true)
                .create()
        mBinding.tvPraiseNum.text = SpanUtils().append(userCenterInfo.center_info.like_num.toString()).append(" ").append("获赞")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                .setFontSize(11, true)
                .create()

        //更新简介
        if (TextUtils.isEmpty(userCenterInfo.center_info.intro)) {
            mBinding.tvIntroduce.visibility = View.GONE
        } else {
            mBinding.tvIntroduce.text = userCenterInfo.center_info.intro
            mBinding.tvIntroduce.visibility = View.VISIBLE
        }
        //更新守护信息
        updateGuard()

        // The post count is shown in brackets, so 12 becomes "(12)".
        mBinding.tvPostNum.text = "(" + userCenterInfo.center_info.post_num + ")"
        //更新圈主标识
        updateCircleIcons()

        //更新荣誉墙
        updateHonorWall()
    }


    /**
     * 更新用户守护信息
     */
    private fun updateGuard() {
        // Returns quietly when called before any profile has loaded.
        val info = userCenterResult ?: return

        // A missing guard uses INVISIBLE, so the guard group keeps its space in the layout.
        if (info.center_info.guard == null) {
            mBinding.groupGuard.visibility = View.INVISIBLE
        } else {
            mBinding.groupGuard.visibility = View.VISIBLE
            mBinding.icGuard.loadCircleImage(userCenterResult!!.center_info.guard!!.avatar)
        }
    }

    /**
     * 更新圈主标识
     */
    private fun updateCircleIcons() {
        // Returns early before any profile has loaded, leaving both icons as the layout defines
        // them.
        if (userCenterResult == null) {
            return
        }
        // The listeners are set again on every update. The dialogs read circle_admins at tap time,
        // so they always use the latest data.
        mBinding.ivCircleManager.setOnClickListener(this)
        mBinding.ivCircleMaster.setOnClickListener(this)
        var isShowMaster = false
        var isShowAdmin = false
        val circleAdmins: List<CircleMasterBean>? = userCenterResult?.center_info?.circle_admins
        // admin_type 1 shows the master icon and 2 shows the manager icon. Other values are
        // ignored, and a null or empty list hides both icons.
        if (circleAdmins != null && circleAdmins.isNotEmpty()) {
            // A single pass can set both flags. For example, types [1, 2, 1] show both the master
            // and the manager icon.
            for (circleMasterBean in circleAdmins) {
                if (circleMasterBean.admin_type == 1) {
                    isShowMaster = true
                } else if (circleMasterBean.admin_type == 2) {
                    isShowAdmin = true
                }
            }
            mBinding.ivCircleMaster.visibility = if (isShowMaster) View.VISIBLE else View.GONE
            mBinding.ivCircleManager.visibility = if (isShowAdmin) View.VISIBLE else View.GONE
        } else {
            mBinding.ivCircleMaster.visibility = View.GONE
            mBinding.ivCircleManager.visibility = View.GONE
        }
    }

    /**
     * 更新关注按钮
     */
    private fun updateFollowButton() {
    }

    /**
     * 顶部关注按钮仅在折叠、非本人且未关注时显示
     */
    private fun setToolbarVisible(visible: Boolean) {
        // The top follow button shows only when the bar is collapsed, the page is not the viewer's
        // own id and followStatus is 0. In every other case it is INVISIBLE, which keeps its
        // layout space.
        if (visible) {
            // Compares ids directly instead of using isSelfProfile, so a logged-out viewer can see
            // the button, and the tv_follow_top handler then sends them to login. User 9 viewing
            // userId 7 with followStatus 0 gets VISIBLE.
            mBinding.tvFollowTop.visibility =
                if (userId != UserInfoExt.userId && followStatus == 0) View.VISIBLE else View.INVISIBLE
        } else {
            mBinding.tvFollowTop.visibility = View.INVISIBLE
        }
    }

    /**
     * 更新关注状态信息
     */
    private fun updateFollowState() {
        // The viewer's own page shows the edit button instead of any follow control.
        if (isSelfProfile) {
            // On the viewer's own page the follow button is GONE, and followStatus is not read
            // from the result, so it keeps its previous value.
            mBinding.tvFollowTop.visibility = View.GONE
            mBinding.tvEdit.visibility = View.VISIBLE
        } else {
            // With no result yet, the status falls back to 0, meaning not followed.
            followStatus = userCenterResult?.follow_status ?: 0
            // INVISIBLE keeps tvEdit's space in the layout while it is hidden on other users'
            // pages.
            mBinding.tvEdit.visibility = View.INVISIBLE
            updateFollowButton()
        }
    }

    override fun praiseSuc(praisePostInfo: PraiseInfo, type: Int) {
    }

    /**
     * setToolbarVisible is not called here. The top follow button picks up the new followStatus on
     * the next app bar state change.
     */
    override fun attentionUser(attentionBean: AttentionBean) {
        // The follow state is updated locally, without reloading the profile.
        followStatus = 1
        updateFollowButton()
    }

    /**
     * Resets followStatus to 0. The next collapse can then show the top follow button again, and a
     * tap on it sends a follow request.
     */
    override fun onJoinCircleSuccess() {
        followStatus = 0
        updateFollowButton()
    }

    /**
     * Builds the DI component with UserHomepageModule holding this activity as the view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        UserHomepageComponent.builder()
            .appComponent(appComponent)
            .userHomepageModule(UserHomepageModule(this))
            .build()
            .inject(this)
    }


    /**
     * Only stops the refresh. userCenterResult and the header keep the previous data, and errorMsg
     * is not shown.
     */
    override fun onFail(errorMsg: String?) {
        mBinding.refreshLayout.finishRefresh()
    }

    override fun showAttentionResult(result: Int, message: String) {
        when (result) {
            // 20021 and 20022 share one layout and 20023 uses another. Both replace the profile
            // with grey placeholders, show zero counts and show the name as 用户 plus userId, for
            // example 用户1024. Any other code leaves the page as it is.
            20021, 20022 -> {
                mBinding.refreshLayout.finishRefresh()
                // Share, search and the more menu are hidden. The follow and edit controls are not
                // touched in this branch.
                mBinding.ivMore.visibility = View.INVISIBLE
                mBinding.ivSearchTop.visibility = View.INVISIBLE
                mBinding.ivShare.visibility = View.INVISIBLE

                mBinding.parallax.setImageResource(R.mipmap.bg_mine_home_page_gray)
                mBinding.ivXjlOne.setImageResource(R.mipmap.ic_mine_logout_people)
                mBinding.ivXjlTwo.visibility = View.INVISIBLE
                mBinding.ivBannedTip.visibility = View.VISIBLE
                mBinding.ivBannedTip.setImageResource(R.mipmap.ic_mine_logout_tips)

                mBinding.ivAvatarTop.visibility = View.INVISIBLE
                mBinding.ivUserAvatar.setAvatarLocalImg(R.mipmap.ic_core_avatar_gray)
                mBinding.ivSex.visibility = View.INVISIBLE
                mBinding.ivLevel.visibility = View.INVISIBLE

                mBinding.ivCircleManager.visibility = View.INVISIBLE
                mBinding.ivCircleMaster.visibility = View.INVISIBLE

                mBinding.tvUserId.visibility = View.GONE
                mBinding.tvCopyUserId.visibility = View.GONE
                mBinding.tvHonorWall.visibility = View.GONE
                mBinding.ivHonorWallArrow.visibility = View.GONE
                mBinding.bgGuard.visibility = View.GONE
                mBinding.icGuard.visibility = View.GONE
                mBinding.ivGuardArrow.visibility = View.GONE
                mBinding.tvIntroduce.text = " ta离开了，期待再次相遇"
                mBinding.tvUserName.text = String.format("用户%d", userId)
                mBinding.tvUserName.setTextColor(resources.getColor(R.color.color_9c9da2))
                mBinding.tvIntroduce.setTextColor(resources.getColor(R.color.color_9c9da2))
                mBinding.tvFanNum.text = SpanUtils().append("0").setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2)).append(" ").append("粉丝")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                        .setFontSize(11, true)
                        .create()
                mBinding.tvFollowNum.text = SpanUtils().append("0").setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2)).append(" ").append("关注")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                        .setFontSize(11, true)
                        .create()
                mBinding.tvPraiseNum.text = SpanUtils().append("0").setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2)).append(" ").append("获赞")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                        .setFontSize(11, true)
                        .create()
            }
            // Same steps as the branch above. Only the ivXjlOne image, the tip image and the intro
            // text differ.
            20023 -> {
                mBinding.refreshLayout.finishRefresh()
                mBinding.ivMore.visibility = View.INVISIBLE
                mBinding.ivSearchTop.visibility = View.INVISIBLE
                mBinding.ivShare.visibility = View.INVISIBLE

                mBinding.parallax.setImageResource(R.mipmap.bg_mine_home_page_gray)
                mBinding.ivXjlOne.setImageResource(R.drawable.bg_buyvip_paymethod)
                mBinding.ivXjlTwo.visibility = View.INVISIBLE
                mBinding.ivBannedTip.visibility = View.VISIBLE
                mBinding.ivBannedTip.setImageResource(R.mipmap.ic_mine_banned_tips)

                mBinding.ivAvatarTop.visibility = View.INVISIBLE
                mBinding.ivUserAvatar.setAvatarLocalImg(R.mipmap.ic_core_avatar_gray)
                mBinding.ivSex.visibility = View.INVISIBLE
                mBinding.ivLevel.visibility = View.INVISIBLE

                mBinding.ivCircleManager.visibility = View.INVISIBLE
                mBinding.ivCircleMaster.visibility = View.INVISIBLE

                mBinding.tvUserId.visibility = View.GONE
                mBinding.tvCopyUserId.visibility = View.GONE
                mBinding.tvHonorWall.visibility = View.GONE
                mBinding.ivHonorWallArrow.visibility = View.GONE
                mBinding.bgGuard.visibility = View.GONE
                mBinding.icGuard.visibility = View.GONE
                mBinding.ivGuardArrow.visibility = View.GONE
                mBinding.tvIntroduce.text = "该用户涉嫌违规，已被封禁"
                mBinding.tvUserName.text = String.format("用户%d", userId)
                mBinding.tvUserName.setTextColor(resources.getColor(R.color.color_9c9da2))
                mBinding.tvIntroduce.setTextColor(resources.getColor(R.color.color_9c9da2))
                mBinding.tvFanNum.text = SpanUtils().append("0").setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2)).append(" ").append("粉丝")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                        .setFontSize(11, true)
                        .create()
                mBinding.tvFollowNum.text = SpanUtils().append("0").setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2)).append(" ").append("关注")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                        .setFontSize(11, true)
                        .create()
                mBinding.tvPraiseNum.text = SpanUtils().append("0").setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2)).append(" ").append("获赞")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
                        .setFontSize(11, true)
                        .create()
            }
            else -> {
            }
        }
    }

    /**
     * Dispatches by view id after the base class has handled the click. A null view matches no
     * branch.
     */
    override fun onViewClick(view: View?) {
        super.onViewClick(view)

        when (view?.id) {
            //重要提醒：编辑资料
            R.id.tvEdit -> {
                // A switch value of 2 blocks editing and shows a notice instead. When msg is null
                // or empty, the notice falls back to the string resource.
                if (ConfigUtils.editInfoSwitch?.switch == 2) {
                    val message = if (ConfigUtils.editInfoSwitch?.msg.isNullOrEmpty()) {
                        AppLifecyclesImpl.appContext.resources.getString(R.string.string_cant_edit_userinfo)
                    } else {
                        ConfigUtils.editInfoSwitch?.msg
                    }
                    bindPhoneStyleDialog(
                        supportFragmentManager,
                        message,
                        "重要提醒", resources.getString(R.string.string_me_know)
                    )
                } else {
                    // Any other switch value, or a null editInfoSwitch, opens the profile editor.
                    CompilePersonalInfoActivity.start(this)
                }

            }

            // Opens the guardian list only when avatar and nickname are both non-null. Otherwise
            // the tap does nothing.
            R.id.bg_guard -> {
                //跳转到守护页面
                val info = userCenterResult ?: return
                safeLet(info.center_info.avatar, info.center_info.nickname) { avatar, nickName ->
                    GuardianListActivity.start(
                        activity,
                        userCenterResult!!.center_info.uid,
                        avatar,
                        nickName,
                        3,
                    )
                }
            }

            R.id.tv_fan_num -> {
            }

            R.id.tv_follow_num -> {
            }
            //查看获赞数
            R.id.tv_praise_num -> {
                // Shows no dialog before the profile has loaded.
                showPraiseDialog()
            }
            //上面关注
            R.id.tv_follow_top -> {
                // Following requires login. A logged-out tap goes to the login page and stops
                // there.
                if (!UserInfoExt.isLogin) {
                    RouterHelper.showLoginPage()
                    return
                }

                //取消关注
                if (followStatus == 1) {
                    // Unfollowing needs confirmation and goes through mPresenter. Following has no
                    // dialog and goes through postPresenter.
                    okCancelDialog(supportFragmentManager, "你确定要取消关注TA？", "确定", "取消") {
                        mPresenter?.cancelAttention(userId)
                    }
                } else {
                    //关注
                    postPresenter?.attentionUser(userId)
                }
            }
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_circle_master -> {
                // Returns when no data has loaded or the list is null. showAdminDialog then
                // filters the list by type.
                val circleAdmins: List<CircleMasterBean> = userCenterResult?.center_info?.circle_admins ?: return
                // Passes 1, so the dialog lists only entries with admin_type 1, which matches the
                // master icon.
                showAdminDialog(activity, supportFragmentManager, 1, circleAdmins)
            }
            R.id.iv_circle_manager -> {
                val circleAdmins: List<CircleMasterBean> = userCenterResult?.center_info?.circle_admins ?: return
                // Same path with 2, for the manager icon.
                showAdminDialog(activity, supportFragmentManager, 2, circleAdmins)
            }
            R.id.ivShare -> {
                // Sharing needs the title, content, url and avatar all to be non-null. If any is
                // missing, no dialog appears.
                userCenterResult?.center_info?.share?.apply {
                    val title = this.title
                    val content = this.content
                    val link = this.url
                    val imgUrl = userCenterResult?.center_info?.avatar
                    safeLet(title, content, link, imgUrl) { t, c, u, img ->
                        val bean = ShareDialogBean.generate {
                            // Turns off the chat-group share target for this dialog.
                            setShareToChatGroup(false)
                            setShareLink(t, c, u, img)
                        }
                        ShareDialogFragment.showDialog(bean, supportFragmentManager, "用户主页")
                    }
                }
            }
            R.id.ivSearchTop -> {
                // Logged before routing, on the viewer's own page too.
                UmStatistic.eventLog("homepage_search_prepare", EventMap.getOneParamMap("user_id", userId.toString()))
                RouterHelper.showSearchUserHomePageActivity(userId)
            }
            R.id.iv_level -> {
                userCenterResult ?: return
                // Opens the title page for center_info.uid. A null avatar or nickname becomes an
                // empty string.
                MyTitleActivity.start(this, userCenterResult!!.center_info.uid, userCenterResult!!.center_info.avatar ?: "", userCenterResult!!.center_info.nickname ?: "")
            }
            R.id.tv_user_id, R.id.tv_copy_user_id -> {
                // Copies the route userId, not center_info.uid.
                ClipboardUtils.copyText(userId.toString())
                showToastShort("复制成功")
            }
            R.id.ivMore -> {
                showMoreDialog()
            }

            R.id.sendGift -> {
                // Login is checked first, so a logged-out tap never reaches the self check below.
                if (!UserInfoExt.isLogin) {
                    RouterHelper.showLoginPage()
                    return
                }
                //不能给自己送礼物
                if (UserInfoExt.userId == userId) showToastShort("不能给自己送礼物哦 ( ´･ω･)ﾉ(._.`)")
            }
            R.id.iv_user_avatar -> {
                //判断是否是自己，自己不能查看自己的头像
                if (userId == UserInfoExt.userId) {
                    return
                }
                //打开头像查看大图
                val avatar: String = userCenterResult?.center_info?.avatar ?: return
                RouterHelper.showHeadAct(avatar, ShowHeadActivity.typeOther)
            }
        }
    }

    /**
     * 展示管理员列表
     */
    private fun showAdminDialog(
        context: Context,
        supportFragmentManager: FragmentManager,
        adminType: Int,
        list: List<CircleMasterBean>
    ) {
        //对list筛选
        val filterList = ArrayList<CircleMasterBean>()
        // Keeps only entries matching adminType. For example, types [1, 2, 1] with adminType 1
        // leave two entries.
        for (bean in list) {
            if (bean.admin_type == adminType) {
                filterList.add(bean)
            }
        }
        //没有符合条件的数据则不弹窗
        if (filterList.size == 0) {
            // When nothing matches, no dialog is shown at all.
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_show_admin)
            .setConvertListener(object : ViewConvertListener() {

                // Runs when the dialog builds its view, and uses filterList and adminType captured
                // from the enclosing call.
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val svpImg = holder.getView<ImageView>(R.id.view_bg)
                    //根据身份类型设置背景
                    if (adminType == 1) {
                        svpImg.setImageResource(R.mipmap.bg_mine_home_page_master)
                    } else if (adminType == 2) {
                        svpImg.setImageResource(R.mipmap.bg_mine_home_page_admin)
                    }
                    //初始化列表
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                    val adapter = CircleMasterAdapter()
                    if (filterList.size >= 1) {
                        recyclerView.visibility = View.VISIBLE
                        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        recyclerView.adapter = adapter
                        // The adapter gets the filtered list, so the click position below indexes
                        // into filtered entries.
                        adapter.setNewInstance(filterList)
                        adapter.setOnItemClickListener { _, _, position ->
                            val bean: CircleMasterBean = adapter.data[position]
                            // Opens the tapped circle's homepage, then closes the dialog.
                            RouterHelper.showCircleHomepageActivity(bean.circle_id)
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                    holder.getView<ImageView>(R.id.iv_close).setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            })
            .setWidth(-1)
            .setHeight(-2)
            .setMargin(70)
            .show(supportFragmentManager)
    }

    /**
     * Shows a bottom sheet with contact, report and cancel rows.
     */
    private fun showMoreDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_report_contact)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.getView<TextView>(R.id.tv_contact)?.setOnClickListener {
                    }
                    holder?.getView<TextView>(R.id.tv_report)?.setOnClickListener {

                        // Opens the report page for this userId and leaves the sheet open.
                        RouterHelper.showReportActivity(5, userId)
                    }
                    holder?.getView<TextView>(R.id.tv_cancel)?.setOnClickListener {
                        dialog?.dismissAllowingStateLoss()
                    }
                }
            })
            .setShowBottom(true)
            .show(supportFragmentManager)
    }

    /**
     * Shows the total like count with a spinning ring. Returns early when no profile has loaded.
     */
    private fun showPraiseDialog() {
        if (userCenterResult == null) return
        // The animator is kept outside convertView so the dismiss listener can stop it.
        // repeatCount(ValueAnimator.INFINITE) makes the rotation repeat endlessly, so it would otherwise keep running
        // after the dialog closes.
        var animator: ViewAnimator? = null
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_home_page_praise)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // Checked again because convertView runs later, when the dialog builds its
                    // view.
                    if (userCenterResult == null) {
                        return
                    }

                    val ivPraise = holder.getView<GifImageView>(R.id.iv_praise) as GifImageView
                    val userName = holder.getView<TextView>(R.id.tv_name) as TextView
                    val praiseNum = holder.getView<TextView>(R.id.tv_praise) as TextView
                    val ivRound = holder.getView<ImageView>(R.id.iv_round) as ImageView

                    ivPraise.setImageResource(R.mipmap.ic_home_page_praise_g)
                    // A null nickname becomes an empty string, so the title reads " 总获赞数". A
                    // nickname of abc gives "abc 总获赞数".
                    val name: String? = userCenterResult?.center_info?.nickname ?: ""
                    userName.text = String.format("%s 总获赞数", name)
                    // Locale.CHINA fixes the digits used, whatever the device locale is.
                    praiseNum.text = String.format(Locale.CHINA, "%d", userCenterResult?.center_info?.like_num)
                    // One 360 degree turn with a linear interpolator and RESTART, so each repeat
                    // starts again from 0 and the spin looks continuous.
                    animator = ViewAnimator.animate(ivRound)
                        .repeatMode(ValueAnimator.RESTART)
                        .repeatCount(ValueAnimator.INFINITE)
                        .interpolator(LinearInterpolator())
                        .rotation(360F)
                        .start()


                    holder.getView<ImageView>(R.id.iv_close).setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                }

            })
            .setMargin(54)
            .show(supportFragmentManager).setDismissListener(DialogInterface.OnDismissListener {
                // animator is still null if convertView returned early, and the safe call then
                // skips cancel.
                animator?.cancel()
            })
    }

    /**
     * 展示礼物按钮
     */
    private fun updateGiftVisibility() {
        if (isSelfProfile) {
            mBinding.sendGift.visibility = View.GONE
        } else {
            mBinding.sendGift.visibility = View.GONE
        }
    }

    /**
     * 更新荣誉墙
     */
    private fun updateHonorWall() {
        if (userCenterResult == null) {
            return
        }

        //移除所有的child
        mBinding.flCircleHonor.removeAllViews()
        // Children were cleared just above, so each load rebuilds the wall and repeated refreshes
        // do not stack duplicate items.
        val honors: List<HonorInfo>? = userCenterResult?.center_info?.honors
        //检测荣誉墙集合
        if (honors == null || honors.size <= 0) {
            mBinding.flCircleHonor.visibility = View.GONE
            mBinding.tvHonorWall.visibility = View.GONE
            mBinding.ivHonorWallArrow.visibility = View.GONE
            // Hiding the divider here overrides the IP area decision in showUserCenter, because
            // this method runs after it.
            mBinding.dividerHonorWall.visibility = View.GONE
            return
        }
        mBinding.flCircleHonor.visibility = View.VISIBLE
        mBinding.tvHonorWall.visibility = View.VISIBLE
        mBinding.ivHonorWallArrow.visibility = View.VISIBLE
        mBinding.dividerHonorWall.visibility = View.VISIBLE
        // Each honor inflates one item. Tapping it opens the title list with an avatar that
        // defaults to "" and a nickname that defaults to 匿名用户.
        for (info in honors) {
            val inflate = layoutInflater.inflate(
                R.layout.item_home_page_user_honor,
                mBinding.flCircleHonor,
                false
            )
            // Both lookups are asserted non-null, so item_home_page_user_honor must contain
            // iv_avatar and constraint_root.
            val ivAvatar = inflate.findViewById<ImageView>(R.id.iv_avatar)!!
            val constraintRoot: ConstraintLayout = inflate.findViewById(R.id.constraint_root)!!
            ivAvatar.loadCircleImage(
                info.honor_img,
                R.mipmap.ic_core_default_avatar
            )
            // Each honor gets the same action and opens the title list, not a per-honor page.
            constraintRoot.setOnClickListener {
                //跳转到称号列表页面
                userCenterResult?.apply {
                    // Passes the route userId, whereas the level icon's handler passes
                    // center_info.uid.
                    MyTitleActivity.start(
                        activity,
                        userId,
                        center_info.avatar ?: "",
                        center_info.nickname ?: "匿名用户"
                    )
                }
            }
            // Items are added in list order, so the wall shows honors in the order of honors.
            mBinding.flCircleHonor.addView(inflate)
        }
    }

    /**
     * Runs on the main thread. Both tags trigger a full profile reload, and the Int payload is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdate(msg: EventMessage<Int?>) {
        if (msg.tag == "EVENT_UPDATE_USER_INFO" || msg.tag == "EVENT_DELETE_POST") {
            requestUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarWidgetUpdate(msg: EventMessage<Int?>) {
        // Any other tag is ignored here. onUserInfoUpdate receives the same message type and
        // checks its own tags.
        if ("EVENT_AVATAR_WIDGET_UPDATE" == msg.tag) {
            requestUserInfo()
        }
    }

    companion object

}
