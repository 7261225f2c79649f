/*
 * Renders the profile tab as a RecyclerView whose rows are MineFragmentItemBean entries keyed by
 * an integer type, with the user header at index 0. Profile data comes from UserInfoExt plus an
 * optional UserInfoResult; notices and message counts come from MinePresenter through the
 * NotifyView callbacks. The row list is built locally in items, but it reaches the adapter only
 * when showNotify or showNotifyError calls setNewInstance, so a notify request must follow the
 * first build. Later profile changes are patched straight into the adapter's first row. EventBus
 * messages and lifecycle callbacks trigger refetches and count refreshes.
 */
package mine.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.GetUserInfoExt
import com.pelletia.library.custom.OnUserInfoListener
import com.pelletia.library.custom.QQUtils
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.openAppStore
import com.pelletia.library.custom.safeLet
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import mine.main.R
import mine.main.contract.NotifyView
import mine.main.databinding.FragmentMineBinding
import mine.main.di.DaggerMineComponent
import mine.main.di.module.MineModule
import mine.main.mvp.presenter.MinePresenter
import mine.main.mvp.ui.activity.CompilePersonalInfoActivity
import mine.main.mvp.ui.activity.FeedBackActivity
import mine.main.mvp.ui.activity.GoldCentreActivity
import mine.main.mvp.ui.activity.MineGoodHistroyActivity
import mine.main.mvp.ui.activity.MyTitleActivity
import mine.main.mvp.ui.activity.SettingActivity
import mine.main.mvp.ui.adapter.BaseMineAdapter
import mine.main.net.MineFragmentItemBean
import mine.main.net.MineNotifyBean
import mine.main.net.MineUserBean
import mine.main.net.NotifyBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/Mine/mineFragment")
class MineFragment : BaseMvpFragment<MinePresenter, FragmentMineBinding>(), NotifyView {

    /**
     * Created lazily on first access, which is in initRecyclerView, so the host activity is
     * already attached when the adapter is built.
     */
    private val baseAdapter by lazy {
        BaseMineAdapter(this.activity, childFragmentManager, "我的页面")
    }
    /**
     * Row list for the next setNewInstance call; null until buildItems runs, and every items?.add
     * before then does nothing.
     */
    private var items: MutableList<MineFragmentItemBean>? = null
    /**
     * Pinned notice from the last full notify load; updateUserBean copies it into the header, and
     * the header close action passes it to handleJump.
     */
    private var topMsg: NotifyBean? = null
    private var lastMsg: NotifyBean? = null
    private var isVisible = true
    private var isResumed = true

    /**
     * Replaces items with a fresh two-row list: a type 1 header and a type 2 row. The header bean
     * leaves out topMsg, and the adapter is not touched here.
     */
    private fun buildItems(userInfoResult: UserInfoResult?) {
        // Fields missing from a null result fall back to null for the level image and honors and
        // to 0 for the three counters.
        val bean = MineUserBean(
            UserInfoExt.getAvatar(),
            UserInfoExt.getAvatarWidget(),
            UserInfoExt.getNickName(),
            userInfoResult?.user_info?.level?.img, TypeConversionUtil.intToString(UserInfoExt.getUserId()),
            UserInfoExt.isShare(),
            UserInfoExt.hasCheckIn(),
            UserInfoExt.getVipEndTime(),
            userInfoResult?.user_ext_info?.honors,
            userInfoResult?.user_ext_info?.fans_num ?: 0,
            userInfoResult?.user_ext_info?.follow_num ?: 0,
            userInfoResult?.user_ext_info?.like_num ?: 0,
            UserInfoExt.getSex()
        )
        // Notice rows added earlier by showNotify are dropped here, because the list is replaced
        // rather than edited.
        items = mutableListOf(
            MineFragmentItemBean(1, bean, null),
            MineFragmentItemBean(2, null, null)
        )
    }

    /**
     * Rebuilds the header bean in the same way as buildItems, but also attaches topMsg. It then
     * edits the adapter's live data in place instead of items.
     */
    private fun updateUserBean(userInfoResult: UserInfoResult?) {
        val bean = MineUserBean(
            UserInfoExt.getAvatar(),
            UserInfoExt.getAvatarWidget(),
            UserInfoExt.getNickName(),
            userInfoResult?.user_info?.level?.img, TypeConversionUtil.intToString(UserInfoExt.getUserId()),
            UserInfoExt.isShare(),
            UserInfoExt.hasCheckIn(),
            UserInfoExt.getVipEndTime(),
            userInfoResult?.user_ext_info?.honors,
            userInfoResult?.user_ext_info?.fans_num ?: 0,
            userInfoResult?.user_ext_info?.follow_num ?: 0,
            userInfoResult?.user_ext_info?.like_num ?: 0,
            UserInfoExt.getSex(),
            topMsg
        )
        // Only the row at index 0 is patched; this relies on the header always being first in the
        // adapter data.
        if (baseAdapter.data != null && baseAdapter.data.isNotEmpty()) {
            val mineFragmentItemBean = baseAdapter.data[0] as MineFragmentItemBean
            mineFragmentItemBean.mineUserBean = bean
            baseAdapter.notifyItemChanged(0)
        }
        // Row 1 is also redrawn whenever it exists, so a two-row list such as [1, 2] refreshes
        // both positions.
        if (baseAdapter.data.isNotEmpty() && baseAdapter.data.size > 1) {
            baseAdapter.notifyItemChanged(1)
        }
    }


    /**
     * Asks the presenter for notices with both flags true and this fragment as the view; the
     * result comes back through the NotifyView callbacks.
     */
    private fun requestMessageCount() {
        loggerE("Mine_updateMessageCount","MineLog")
        mPresenter?.refreshNotify(true, true, this)
    }

    /**
     * Does nothing when logged out. Success and failure both end in buildItems, and failure builds
     * the header from UserInfoExt alone.
     */
    private fun fetchUserInfo() {
        // 登录后才更新用户资料
        if (UserInfoExt.isLogin()) {
            GetUserInfoExt.getUserInfo(this, object : OnUserInfoListener {
                override fun onUserInfoFail() {
                    buildItems(null)
                }

                override fun onUserInfoSuccess(userInfoResult: UserInfoResult) {
                    buildItems(userInfoResult)
                }
            }, 1, 1)
        }
    }

    private fun initRecyclerView() {
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = baseAdapter
        // Each callback maps an adapter click to one destination. Several callbacks log a
        // statistics event before navigating.
        baseAdapter.setOnMineAdapterClickListener(object : BaseMineAdapter.MineAdapterClickListener {

            override fun onFeedbackClick() {
                // Feedback is available only to logged-in users; everyone else is sent to the
                // login page.
                if(UserInfoExt.isLogin()){
                    activity?.let {
                        FeedBackActivity.start(it)
                    }
                }else{
                    RouterHelper.showLoginPage()
                }
            }

            override fun onSaveClick() {
                UmStatistic.eventLog("mine_my_posts",EventMap.getNoParamMap())
                RouterHelper.showUserHomePage(UserInfoExt.getUserId())
            }

            override fun onCopyClick() {
                activity?.let {
                    SettingActivity.start(it)
                }
            }

            // Opens whatever the pinned notice points to; if topMsg is still null, handleJump does
            // nothing.
            override fun onCloseClick() {
                handleJump(topMsg)
            }

            override fun onQqClick() {
                // When no group number is configured, an empty string is passed on.
                val qq = ConfigUtils.aboutUsInfo?.qq?.android?:""
                activity?.let {
                    QQUtils(it).joinHbQQGroup(qq)
                }
            }

            // Inside the run block, the fragment manager still resolves to this fragment's child
            // manager.
            override fun onToolClick(i: Int, it: NewToolBean?) {
                activity?.run {
                    RouterHelper.actionTo(this, childFragmentManager, it, "我的页面")
                }
            }

            override fun onRefuteClick() {
                RouterHelper.showWebViewActivity("http://notice.news-site.example/")
            }

            // Opens the title page only when the activity, the avatar and the nickname are all
            // non-null; otherwise the click is ignored.
            override fun onLoginClick() {
                val activity1=activity
                val avatar=UserInfoExt.getAvatar()
                val nickName=UserInfoExt.getNickName()
               safeLet(activity1,avatar,nickName){
                   context,avatar,nickName-> MyTitleActivity.start(
                   context,UserInfoExt.getUserId(),avatar,nickName)
               }
            }

            override fun onShareClick() {
                UmStatistic.eventLog("mine_my_collection", EventMap.getNoParamMap())
                RouterHelper.showUserAlumListActivity(UserInfoExt.getUserId())
            }

            override fun onLogoutClick() {
                UmStatistic.eventLog("mine_my_likes", EventMap.getNoParamMap())
                context?.run {
                    MineGoodHistroyActivity.start(this)
                }


            }

            // Opens the store listing for this app's own package, and only for logged-in users.
            override fun onEncourageClick() {
                if(UserInfoExt.isLogin()){
                    activity?.let{
                        val appPackageName = it.packageName //自己包名
                        openAppStore(it,appPackageName)
                    }
                }else{
                    RouterHelper.showLoginPage()
                }
            }

            override fun onVipClick() {
                UmStatistic.eventLog("mine_my_coins", EventMap.getNoParamMap())
               context?.let { GoldCentreActivity.start(it) }
            }

            override fun onBuyVipClick() {
                UmStatistic.eventLog("mine_vip_shop", EventMap.getNoParamMap())
                RouterHelper.showBuyVipActivity("我的页面","常驻_我的_会员banner")
            }

            override fun onVipPrivilegeClick() {
                UmStatistic.eventLog("mine_creator_center", EventMap.getNoParamMap())
                activity?.run {
                    RouterHelper.showMineCreativeCenter()
                }

            }

            // Editing is blocked when the config switch equals 2. In that case a dialog is shown
            // instead of the edit screen.
            override fun onMoreClick() {
                UmStatistic.eventLog("mine_edit_info", EventMap.getNoParamMap())
                val editInfoSwitch = ConfigUtils.editInfoSwitch
                if(editInfoSwitch != null && editInfoSwitch.`switch` == 2){
                    // A null or empty configured message falls back to the bundled string
                    // resource.
                    val msg = if(ConfigUtils.editInfoSwitch?.msg.isNullOrEmpty()){
                        AppLifecyclesImpl.appContext.resources.getString(R.string.string_cant_edit_userinfo)
                    }else{
                        ConfigUtils.editInfoSwitch?.msg
                    }
                    bindPhoneStyleDialog(childFragmentManager, msg, "重要提醒",resources.getString(R.string.string_me_know))
                }else{
                    activity?.let { CompilePersonalInfoActivity.start(it) }
                }
            }

            override fun onPrivacyAgreementClick() {
                RouterHelper.showWebViewActivity("https://hd.mine-site.example/secrets/secrets.html")
            }

            override fun onUserAgreementClick() {
                RouterHelper.showWebViewActivity("https://hd.mine-site.example/secrets/android_agreement.html")
            }

            override fun onUpdateClick() {
                // The fragment itself is passed along with its child manager, so the sign-in flow
                // is hosted from this screen.
                RouterHelper.showSignIn(childFragmentManager, this@MineFragment)
            }

        })
    }

    /**
     * Routes a notice by jump_type: 1 opens a web page, 2 a post, 3 a topic, 4 a tool and 5 the
     * app store. Any other value, or a null notice, does nothing.
     */
    private fun handleJump(msgOrNotifyBean: NotifyBean?) {
        msgOrNotifyBean?.let {
            when (it.jump_type) {
                1 -> {
                    RouterHelper.showWebViewActivity(it.target)
                }
                2 -> {
                    // The target string must parse to a positive id. For example, "42" opens post
                    // 42, while "0" is ignored.
                    if (TypeConversionUtil.stringToInt(it.target) > 0) {
                        RouterHelper.showPostDetailActivity(requireActivity(), TypeConversionUtil.stringToInt(it.target))
                    }
                }
                3 -> {
                    // The elvis operator binds tighter than the comparison, so a missing topic or
                    // id becomes 0 and the jump is skipped.
                    if (it.target_topic?.id ?: 0 > 0) {
                        RouterHelper.showTopicDetailActivity(it.target_topic?.id.toString())
                    }
                }
                4 -> {
                    // The jump happens only when both the tool and the activity are non-null.
                    safeLet(it.tool, activity) { it1, it2 ->
                        RouterHelper.actionTo(it2, childFragmentManager, it1, "精灵广播站")
                    }
                }
                5 -> {
                    activity?.run {
                        val appPackageName = this.packageName //自己包名
                        openAppStore(this,appPackageName)
                    }
                }
            }
        }
    }

    /**
     * On failure, the list is still published, with a type 5 row appended once. The none check
     * stops a second error from adding a duplicate row.
     */
    override fun showNotifyError(e: Throwable?) {
        // When items is null, the check yields null, which is not true, so nothing is added and a
        // null list is passed on.
        if (items?.none { it.type == 5 } == true) {
            items?.add(MineFragmentItemBean(5, null, null))
        }
        baseAdapter.setNewInstance(items)
    }

    /**
     * Has two modes. A count update patches one row in place, while a full load appends notice
     * rows and republishes items.
     */
    override fun showNotify(notifyBean: MineNotifyBean?, isUpdateMsgNum: Boolean) {
        notifyBean?.let {
            lastMsg = it.last_msg
            if (isUpdateMsgNum) {
                // The newest message title is copied into the count bean so that the count row can
                // show it.
                if(it.msg_count != null){
                    it.msg_count?.last_msg_str = it.last_msg?.title
                }
                // The size check needs more than three rows. After a full load the list is [1, 2,
                // 3, 5], so index 2 is the type 3 row that takes the count.
                if (baseAdapter.data != null && baseAdapter.data.isNotEmpty() && baseAdapter.data.size > 3) {
                    (baseAdapter.data[2] as MineFragmentItemBean).messageCountBean = it.msg_count
                    baseAdapter.notifyItemChanged(2)
                }
            } else {
                AppLifecyclesImpl.appContext.filesDir.canonicalPath
                // Rows of type 3 and type 5 are appended to whatever items holds, so this path
                // relies on buildItems having run first.
                items?.add(MineFragmentItemBean(3,
                        null, null, null, null
                ))
                items?.add(MineFragmentItemBean(5, null, null))
                // The pinned notice is put into the header bean before publishing, so the header
                // shows it without a separate updateUserBean call.
                items?.forEach { item ->
                    if (item.type == 1) {
                        item.mineUserBean?.apply {
                            this.notifyBean = it.top_msg
                        }
                    }
                }
                topMsg = it.top_msg
                baseAdapter.setNewInstance(items)
            }

        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mine, container, false)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginOut(eventMessage:EventMessage<Int>){
        when(eventMessage.tag){
            "EVENT_LOGIN_OUT"->{
                updateUserBean(null)
            }
        }
    }

    //头像挂件更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarWidgetUpdate(message: EventMessage<Int>) {
        //更新头像挂件资料
        if ("EVENT_AVATAR_WIDGET_UPDATE" == message.tag) {
            // A widget change refetches the full profile, which rebuilds items.
            fetchUserInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Showing and hiding through fragment transactions does not call onResume, so the profile is
     * also refetched here whenever the tab becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        loggerE("onHiddenChanged","MineLog")
        super.onHiddenChanged(hidden)
        isVisible = !hidden
        if (!hidden) {
            fetchUserInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        loggerE("MineOnResume","MineLog")
        super.onResume()
        isResumed = true
        // The profile is refetched on every resume, for example when returning from an edit
        // screen.
        fetchUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchToTool(eventMessage: EventMessage<Int>) {
        // Profile-related tags trigger a refetch, and message-related tags trigger a count
        // refresh.
        when (eventMessage.tag) {
            "EVENT_UPDATE_USER_INFO" -> {
                fetchUserInfo()
            }
            "EVENT_INIT_JPUSH_JMESSAGE_SUC" -> {
                loggerE("Mine_EVENT_INIT_JPUSH_JMESSAGE_SUC","MineLog")
                requestMessageCount()
            }
            "EVENT_HOME_TAB_CHANGE_MINE" -> {
                fetchUserInfo()
            }
            "EVENT_BACK_MESSAGE" -> {
                requestMessageCount()
            }
            "EVENT_MESSAGE_COUNT_CHANGE" -> {
                loggerE("Mine_EVENT_MESSAGE_COUNT_CHANGE","MineLog")
                requestMessageCount()
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module bound to this fragment as the view, then
        // injects the presenter.
        DaggerMineComponent.newBuilder().appComponent(appComponent).mineModule(MineModule(this)).build().inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(eventMessage: EventMessage<UserInfoResult>) {
        when (eventMessage.tag) {
            "EVENT_GET_USER_INFO_SUC" -> {
                // The result already delivered by the event is applied straight to the visible
                // header, without a new request.
                updateUserBean(eventMessage.data)

            }
        }
    }

    /**
     * Order matters. The adapter is attached first, then items is created, and only then is the
     * full notify load requested, because that load appends to items and publishes it.
     */
    override fun initView() {
        initRecyclerView()
        buildItems(null)
        mPresenter?.refreshNotify(false, false, this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setData(data: Any?) {

    }

    companion object
}
