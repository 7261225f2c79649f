/*
 * Shows one circle's home page: header info, membership state, pinned posts and activity, a
 * chat-group entry and a tabbed pager of post lists, one tab per topic. On start it logs an entry
 * event and asks the presenter for the circle's data by circleId. The presenter answers through
 * showHomePage, which stores the response in the nullable fields and then rebuilds tabs, pager and
 * header in a fixed order. Click handling and the app bar listener read those same fields, so
 * before the first response they do little. Joining, the power dialog's callback and two bus
 * events each trigger a fresh load that repeats the whole rebuild.
 */
package circle.main.mvp.ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import circle.main.R
import circle.main.adapter.CircleDetailTopAdapter
import circle.main.contract.CircleHomeView
import circle.main.databinding.ActivityCircleDetailBinding
import circle.main.di.DaggerCircleDetailComponent
import circle.main.di2.CircleDetailModule
import circle.main.mvp.presenter.CircleDetailPresenter
import circle.main.mvp.ui.dialog.CirclePowerDialogFragment
import circle.main.mvp.ui.fragment.CircleHomePagePostListFragment
import circle.main.net.CircleDetailTopAndActBean
import circle.main.net.CircleHomePageData
import circle.main.net.SupportInfoBean
import circle.main.net.TagBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.share.ShareDialogBean
import com.belviria.share.ShareDialogFragment
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter
import com.pelletia.library.adapter.CircleHomeTabStyleAdapter
import find.bean.AttentionBean
import com.pelletia.library.api.ChatGroupBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.ShareBean
import com.pelletia.library.api.UserCircleLevel
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import lordador.utils.ClickUtils
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.setVisible
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadBlurImage
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.image.load
import com.pelletia.library.listener.AppBarStateChangeListener
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import java.util.Locale
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements CircleHomeView so the presenter can deliver the page data and the join result back to
 * this screen; the binding type gives access to the layout's views through mBinding.
 */
@Route(path = "/Circle/circleDetail")
class CircleDetailActivity : BaseMvpActivity<CircleDetailPresenter, ActivityCircleDetailBinding>(), CircleHomeView  {
    /**
     * Circle to load; ARouter's generated injector replaces this default with the mCid extra when
     * present, and it goes into every detail request and statistics event.
     */
    @Autowired
    @JvmField
    var circleId = 1
    /**
     * Topic to preselect: selectCurrentTag opens the tab whose id matches, falling back to the
     * first tab when none does.
     */
    @Autowired
    @JvmField
    var tagId = 0 // 话题id
    /**
     * Shared with the pager adapter: setupTabs refills it in tab order, so index i holds the post
     * list for tags[i].
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * These response parts are replaced on each showHomePage call and stay null until the first
     * load arrives, which is why most click branches check them first.
     */
    private var circleInfo: CircleInfoBean? = null
    private var shareBean: ShareBean? = null
    private var userCircleLevel: UserCircleLevel? = null
    private var supportInfo: SupportInfoBean? = null
    /**
     * After setupTabs this holds two fixed entries, ids -1 and -2, ahead of the server's topics;
     * it is the same list object the response carried.
     */
    private var tags: MutableList<TagBean>? = null
    private var chatGroups: List<ChatGroupBean>? = null
    /**
     * Passed unchanged to the member screen from the manager name and master avatar taps.
     */
    private var adminType = 0

    /**
     * Only used by the join button; while it is null that tap does nothing.
     */
    @JvmField
    var postMainPresenter: PostMainPresenter? = null

    /**
     * Created once and reused across reloads; bindTopList only swaps its data.
     */
    private val mAdapter by lazy { CircleDetailTopAdapter() }


    private var pagerAdapter: BubbleEditTextPanelPagerAdapter? = null
    /**
     * Spacer for the tab strip: a default ColorDrawable is transparent, so only its 20dp intrinsic
     * width matters, giving a gap between tab titles.
     */
    class DividerDrawable : ColorDrawable() {
        override fun getIntrinsicWidth(): Int {
            return UIUtil.dip2px(
                AppLifecyclesImpl.appContext,
                20.0
            )
        }
    }
    /**
     * Routes all these header views to onViewClick, which dispatches by view id.
     */
    private fun bindClickListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvCircleStatus.setOnClickListener(this)
        mBinding.ivPower.setOnClickListener(this)
        mBinding.tvManagerNickname.setOnClickListener(this)
        mBinding.ivMasterAvatar.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)
        mBinding.tvName.setOnClickListener(this)
        mBinding.tvCircleDesc.setOnClickListener(this)
        mBinding.tvChat.setOnClickListener(this)
        mBinding.tvChatNumber.setOnClickListener(this)
        mBinding.avatarList.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.constraintTop.setOnClickListener(this)
        mBinding.ivMemberAvatar.setOnClickListener(this)
        mBinding.ivMemberLevel.setOnClickListener(this)
    }

    private fun setupAppBarListener() {
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarLayoutState?, verticalOffset: Int) {
                // White is set first on every state change and replaced with the rounded-top
                // drawable only when collapsed, so leaving the collapsed state restores plain
                // white.
                mBinding.magicIndicator.background = AppLifecyclesImpl.appContext.resources.getDrawable(R.color.color_white)
                if (state == AppBarLayoutState.COLLAPSED) {
                    mBinding.magicIndicator.background = AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.bg_core_whit_corner_topleft_topright)
                } else if (state == AppBarLayoutState.EXPANDED) {
                    // Expanded shows the full header, so the toolbar title is hidden; while
                    // collapsed its visibility is left as it was.
                    mBinding.tvCircleName.visibility = View.GONE
                } else {
                    // Any other state shows the circle name in the toolbar, but only once
                    // circleInfo has been loaded.
                    circleInfo?.let {
                        mBinding.tvCircleName.text = it.circle_name
                        mBinding.tvCircleName.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun setupViewPager(){
        // A new adapter is built on every load over the fragments list that setupTabs has just
        // refilled.
        pagerAdapter = BubbleEditTextPanelPagerAdapter(supportFragmentManager)
        pagerAdapter?.setFragments(fragments)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Guards page changes before any data exists; no event is logged then.
                if (circleInfo==null){
                    showToastShort("请尝试重新打开吧")
                    return
                }
                tags?.let {
                    // Logs only positions inside the tag list; the two fixed tabs are reported by
                    // name, e.g. position 0 (id -1) logs 精选 as both area_id and area_name, while a
                    // topic with id 7 logs 7 and its topic_name.
                    if (it.size > position) {
                        UmStatistic.eventLog(
                            "circle_detail_area",
                            EventMap.getThreeParamMap(
                                "circle_id",
                                circleId.toString(),
                                "area_id",
                                when (val id = it.getOrNull(position)?.id) {
                                    -1 -> "精选"
                                    -2 -> "热门"
                                    else -> id.toString()
                                },
                                "area_name",
                                when (val id = it.getOrNull(position)?.id) {
                                    -1 -> "精选"
                                    -2 -> "热门"
                                    else -> it.getOrNull(position)?.topic_name.toString()
                                }
                            )
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    /**
     * Shared reload path: every refresh ends in showHomePage via the presenter.
     */
    private fun requestCircleDetail(){
        mPresenter?.loadCircleDetail(circleId)
    }

    /**
     * Only the first chat group is shown; a null or empty list hides the whole chat entry.
     */
    private fun updateChatGroup() {
        val groups = chatGroups
        groups?.let {
            if (it.size > 0) {
                mBinding.gpChat.visibility = View.VISIBLE

                // For current_num 12 the label reads 12人参与.
                mBinding.tvChatNumber.text = "${it[0].current_num}人参与"
                val members = it[0].members
                val urlList = ArrayList<String?>()
                for (member in members!!) {
                    urlList.add(member.avatar)
                }
                // A group whose member list is empty shows the default avatar instead of an empty
                // row.
                if (urlList.size > 0) {
                    mBinding.avatarList.initDatas(urlList)
                } else {
                    mBinding.avatarList.initEmpty(R.mipmap.ic_core_default_avatar)
                }
            } else {
                mBinding.gpChat.visibility = View.GONE
            }
        } ?: run {
            mBinding.gpChat.visibility = View.GONE
        }
    }

    /**
     * Reads circleInfo, which showHomePage sets before calling this; the bean is used only for the
     * pending review counts.
     */
    private fun bindCircleInfo(bean: CircleHomePageData) {
        circleInfo?.let {
            mBinding.ivAvatar.loadRoundCornerImage(it.circle_logo, 12)
            mBinding.tvName.text = it.circle_name
            mBinding.tvCircleDesc.setContent(it.circle_desc)
            bindMemberInfo(it.member_num, it.user_nick)
            mBinding.ivMasterAvatar.loadCircleImage(it.master?.avatar, 0, 0, R.mipmap.ic_circle_empty)
            // Hidden first so a count from an earlier load does not linger; it reappears only when
            // both counts are present and their sum is positive, e.g. 2 appeals plus 3
            // applications shows 5.
            mBinding.tvExamineNumber.visibility = View.GONE
            safeLet(bean.admin_info?.appeal_num, bean.admin_info?.apply_num) { appealNum, applyNum ->
                val examineNumber = appealNum + applyNum
                if (examineNumber > 0) {
                    mBinding.tvExamineNumber.text = examineNumber.toString()
                    mBinding.tvExamineNumber.visibility = View.VISIBLE
                }
            }

            mBinding.tvManagerNickname.text = it.admin_nick

            bindCareStatus(it.status_care)

            mBinding.ivOfficial.setVisible(it.is_official == 1)

            // The same logo is also loaded blurred into the header background image.
            mBinding.ivCircleImage.loadBlurImage(it.circle_logo)
        }
    }

    /**
     * Status 1 means the user has joined: show the power entry and the user's level badge,
     * otherwise show the join button. Depends on userCircleLevel already being set for the current
     * load.
     */
    private fun bindCareStatus(status:Int) {
        if (status == 1) {
            mBinding.gpPower.visibility = View.VISIBLE
            mBinding.tvCircleStatus.visibility = View.GONE

            mBinding.ivMemberAvatar.loadCircleImage(userCircleLevel?.user_avatar)
            mBinding.ivMemberLevel.load(userCircleLevel?.level_img)
            mBinding.ivMemberAvatar.visibility = View.VISIBLE
            mBinding.ivMemberLevel.visibility = View.VISIBLE
        } else {
            mBinding.gpPower.visibility = View.GONE
            mBinding.tvCircleStatus.visibility = View.VISIBLE
            mBinding.ivMemberAvatar.visibility = View.GONE
            mBinding.ivMemberLevel.visibility = View.GONE
        }
        mBinding.gpPower.requestLayout()
    }

    /**
     * Scans every tag and keeps the last one whose id equals tagId; with no match it stays at 0,
     * the 精选 tab. For example ids [-1, -2, 4, 9] with tagId 9 select position 3.
     */
    private fun selectCurrentTag(){
        tags?.let {
            var selectPosition = 0
            for (i in it.indices) {
                if (it[i].id == tagId) {
                    selectPosition = i
                }
            }
            // Runs last in showHomePage, after the adapter exists, so the pager has a page to move
            // to.
            mBinding.viewPager.setCurrentItem(selectPosition)
        }
    }

    /**
     * Rebuilds the tab strip and the fragment list from tags; a null tags list leaves both empty.
     */
    private fun setupTabs(){
        fragments.clear()
        // Drops the indicator and statistics listeners of an earlier load before they are re-added.
        mBinding.viewPager.clearOnPageChangeListeners()
        tags?.let {
            // Inserting at index 0 twice puts 精选 (-1) first and 热门 (-2) second: server topics [A,
            // B] become [精选, 热门, A, B], each paired with a post list fragment for that id.
            it.add(0, TagBean(-2, "热门"))
            it.add(0, TagBean(-1, "精选"))
            val list = ArrayList<String>()
            for (bean in it) {
                list.add(bean.topic_name)
                fragments.add(CircleHomePagePostListFragment.newInstance(bean.id, circleId))
            }
            val commonNavigator = CommonNavigator(this)
            // Adjust mode off: titles keep their natural widths instead of being spread evenly
            // across the strip.
            commonNavigator.setAdjustMode(false)
            val tabStyleAdapter = CircleHomeTabStyleAdapter(list, true)
            tabStyleAdapter.setOnTabSelectListener(object : CircleHomeTabStyleAdapter.OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    mBinding.viewPager.setCurrentItem(position)
                }
            })
            commonNavigator.setAdapter(tabStyleAdapter)
            mBinding.magicIndicator.navigator = commonNavigator
            val titleContainer = commonNavigator.titleContainer
            // Dividers appear only between titles, using the transparent DividerDrawable as
            // spacing.
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            titleContainer.dividerDrawable = DividerDrawable()
            // Couples the indicator with the pager so swipes move the indicator; taps go the other
            // way through the tab listener above.
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        }
    }

    /**
     * A null or empty nick falls back to the generic label 成员.
     */
    private fun bindMemberInfo(memberNum:Int, nick:String?){
        mBinding.tvMemberNick.text = if (TextUtils.isEmpty(nick)) "成员" else nick
        mBinding.tvMemberNumber.text = TypeConversionUtil.getFormatNum(memberNum)
    }

    /**
     * Lists pinned posts first, then at most one activity row; the row type decides the click
     * route: pinned rows open the post detail, the activity row opens the topic detail with the
     * activity's tag_id.
     */
    private fun bindTopList(bean: CircleHomePageData){
        mBinding.rvTopAct.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if ((mAdapter.data[position] as CircleDetailTopAndActBean).type == CircleDetailTopAndActBean.TYPE_TOP) {
                    RouterHelper.showPostDetailActivity(activity, (mAdapter.data[position] as CircleDetailTopAndActBean).id)
                } else {
                    RouterHelper.showTopicDetailActivity((mAdapter.data[position] as CircleDetailTopAndActBean).id.toString())
                }
            }
            adapter = mAdapter
        }
        val list = ArrayList<CircleDetailTopAndActBean>()
        val posts = bean.top_posts
        posts?.let {
            for (s in it) {
                list.add(
                    CircleDetailTopAndActBean(
                        CircleDetailTopAndActBean.TYPE_TOP,
                        s.title,
                        s.id
                    )
                )
            }
        }
        bean.circle_activity?.let {
            list.add(
                CircleDetailTopAndActBean(
                    CircleDetailTopAndActBean.TYPE_ACT,
                    it.title,
                    it.tag_id
                )
            )
        }
        mAdapter.setNewInstance(list)

        // The separator is hidden only when there is no activity and the pinned list is present
        // but empty; a null list does not hide it.
        mBinding.actLine.setGone(bean.circle_activity == null && posts != null && posts.size == 0)
    }

    /**
     * Reloads the page when an EVENT_CANCEL_CIRCLE message arrives; other tags with the same
     * payload type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuiteCircle(eventMessage: EventMessage<Int>){
        if (eventMessage.tag == "EVENT_CANCEL_CIRCLE"){
            requestCircleDetail()
        }
    }

    /**
     * Reloads the page when a post is pinned or unpinned elsewhere, keyed by the
     * EVENT_TOP_OR_CANCEL_TOP_POST tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopOrCancelPost(message: EventMessage<Boolean>){
        if (message.tag == "EVENT_TOP_OR_CANCEL_TOP_POST"){
            requestCircleDetail()
        }
    }

    override fun initTitle() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circle_detail
    }

    /**
     * The app bar listener and click listeners are installed before the request, so they are in
     * place when data arrives; the loading page stays until showHomePage swaps in the content.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        UmStatistic.eventLog("circle_detail_enter", EventMap.getOneParamMap("circle_id", circleId.toString()))
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mBinding.toolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        showLoadingPage()
        setupAppBarListener()
        bindClickListeners()
        requestCircleDetail()
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_circle_status -> {
                // Guests are sent to login; logged-in users are throttled by the fast-click check
                // before the join request, and joinCircleSuc reloads the page.
                if (UserInfoExt.isLogin()) {
                    if (ClickUtils.isFastClick()) {
                        return
                    }
                    circleInfo?.let {
                        postMainPresenter?.joinCircle(it.id)
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
            R.id.ivPower -> {
                // Both values stay 0 when no level info was loaded. Example: level_experience_next
                // 500 and experience 320 give 180 still needed.
                var nextNeedExpress = 0
                var level = 0
                userCircleLevel?.let {
                    nextNeedExpress = it.level_experience_next - it.experience
                    level = it.level
                }
                // The dialog needs support info, so without it the tap does nothing; its callback
                // reloads the page.
                supportInfo?.let{
                    CirclePowerDialogFragment.newInstance(circleId, nextNeedExpress, level, it) {
                        requestCircleDetail()
                    }.show(supportFragmentManager)
                }
            }
            R.id.tv_manager_nickname,
            R.id.iv_master_avatar -> {
                circleInfo?.let {
                    RouterHelper.showCircleMember(adminType, it)
                }
            }
            R.id.iv_member_avatar,
            R.id.iv_member_level -> {
                circleInfo?.let {
                    // Opens the level info page with the circle id as the c_id query parameter.
                    RouterHelper.showWebViewActivity(
                        String.format(
                            Locale.CHINA,
                            "%s?c_id=%d",
                            "https://app.example/circle/level_info.html",
                            it.id
                        )
                    )
                }
            }
            R.id.tv_circle_desc,
            R.id.iv_avatar,
            R.id.tv_name -> {
                // 只有加入了圈子才跳转到圈子信息
                val status = circleInfo?.status_care
                if (status == 1) {
                    CircleInfoActivity.start(this, circleId)
                } else {
                    showToastShort("请先加入圈子")
                }
            }
            R.id.tvChat,
            R.id.tvChatNumber,
            R.id.avatarList -> {
                // 加入群聊
                if (!UserInfoExt.isLogin()) {
                    RouterHelper.showLoginPage()
                    return
                }
                // Only the first group is used, matching updateChatGroup.
                chatGroups?.let {
                    if (it.isNotEmpty()) {
                        val chatGroup = it[0]
                        // Any state other than 0, 1 and 2 does nothing.
                        when (chatGroup.member_state) {
                            // 0 未进群 1 正常 2 封号
                            0 -> {
                                // Not yet in the group: a dialog offers to join through
                                // toggleFollow with the group id and closes itself after the tap.
                                NiceDialog.init()
                                    .setLayoutId(R.layout.dialog_circle_group)
                                    .setConvertListener(object : ViewConvertListener() {
                                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                            val tvGroupNum = holder.getView(R.id.tv_group_num) as TextView
                                            val btnChat = holder.getView(R.id.btn_chat_group) as TextView
                                            btnChat.setOnClickListener {
                                                mPresenter?.toggleFollow(chatGroup.id)
                                                dialog.dismissAllowingStateLoss()
                                            }
                                            // A full group gets a (满) suffix: current_num 50 with
                                            // max_num 50 shows 当前人数：50(满), while 49 shows 当前人数：49.
                                            val memberSate = if (chatGroup.current_num >= chatGroup.max_num) {
                                                String.format(Locale.CHINA, "(%s)", "满")
                                            } else {
                                                ""
                                            }
                                            val tvGroup = String.format(
                                                Locale.CHINA,
                                                "当前人数：%d%s",
                                                chatGroup.current_num,
                                                memberSate
                                            )
                                            tvGroupNum.text = tvGroup
                                            (holder.getView(R.id.iv_close) as ImageView).setOnClickListener { dialog.dismissAllowingStateLoss() }
                                        }
                                    })
                                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setMargin(50)
                                    .show(supportFragmentManager)
                            }
                            // Already a member: only the entry event is logged here.
                            1 -> {
                                UmStatistic.eventLog(
                                    "circle_detail_chat_enter",
                                    EventMap.getOneParamMap("circle_id", circleId.toString())
                                )
                            }
                            2 -> {
                                showToastShort("你已经被该圈子拉黑")
                            }
                        }
                    }
                }
            }
            R.id.ivShare -> {
                // An empty share text falls back to the circle name; this writes into shareBean
                // itself, so the fallback holds until the next load replaces it.
                if (shareBean?.content.isNullOrEmpty()) {
                    shareBean?.content = circleInfo?.circle_name
                }
                // The share dialog is built from these four values: title, content, link, and the
                // circle logo as image.
                safeLet(
                    shareBean?.title,
                    shareBean?.content,
                    shareBean?.url,
                    circleInfo?.circle_logo
                ) { title, content, url, image ->
                    ShareDialogFragment.showDialog(
                        ShareDialogBean.generate{
                            setShareLink(
                                title,
                                content,
                                url,
                                image
                            )
                        }, supportFragmentManager,
                        "圈子主页"
                    )
                }
            }
            R.id.constraint_top -> {
            }
        }
    }

    /**
     * Join confirmation toast only; nothing is reloaded here.
     */
    override fun showCircleById(groupId: Long) {
        showToastShort("加入成功")
    }

    override fun attentionUser(attentionBean: AttentionBean) {
        super.attentionUser(attentionBean)
    }

    override fun cancelAttentionUser(position: Int) {
        super.cancelAttentionUser(position)
    }

    /**
     * A successful join reloads the whole page so the membership-dependent views update.
     */
    override fun joinCircleSuc() {
        mPresenter?.loadCircleDetail(circleId)
    }

    override fun praiseSuc(praisePostInfo: PraiseInfo, position: Int) {
        super.praiseSuc(praisePostInfo, position)
    }

    /**
     * A null bean only leaves the loading page; nothing else changes.
     */
    override fun showHomePage(bean: CircleHomePageData?) {
        showContentPage()
        bean?.run {
            // All fields are assigned before any binding, because setupTabs, bindCircleInfo and
            // bindCareStatus read them rather than the bean.
            circleInfo = bean.circle_info
            shareBean = bean.share
            userCircleLevel = bean.user_circle_level_info
            supportInfo = bean.support_info
            chatGroups = bean.chats
            this@CircleDetailActivity.tags = bean.tags
            adminType = bean.admin_type
            // setupTabs must precede setupViewPager: it clears the old page listeners and refills
            // the fragments that the new adapter takes.
            setupTabs()
            setupViewPager()
            bindCircleInfo(this)
            bindTopList(this)
            // Progress shows raw experience, or 0 without level info.
            mBinding.progressBar.progress = userCircleLevel?.experience ?: 0
            updateChatGroup()
            selectCurrentTag()
        }
    }

    /**
     * Builds the Dagger component with a module holding this view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCircleDetailComponent
            .builder()
            .appComponent(appComponent)
            .circleDetailModule(CircleDetailModule(this))
            .build()
            .inject(this)
    }
}
