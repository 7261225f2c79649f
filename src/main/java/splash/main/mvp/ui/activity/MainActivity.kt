/*
 * Hosts the main screen. initTitle only adds a splash fragment; the five-page ViewPager2, bottom
 * tabs, banners and link handling start when initAfterPrivacy runs with privacy accepted, and the
 * tabs are rebuilt on each new intent. The account-binding, VIP-purchase and VIP-renewal banners
 * are recomputed from user state whenever login, binding or purchase events arrive on the event
 * bus. Links come from intent data, from a path_type marker on the clipboard and from Umeng smart
 * links; every handled case opens the PatPatCast page. currentPosition is the shared tab index: it
 * is filled from an intent extra or saved state, picks the default tab, follows tab selection and
 * limits which tab icons events may change.
 */
package splash.main.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.umeng.socialize.UMShareAPI
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.PrivacyUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.exitApp
import com.pelletia.library.custom.isVivoChannel
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.entity.UpdateMainTabIcon
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import splash.main.R
import splash.main.contract.MainView
import splash.main.databinding.ActivityMainBinding
import splash.main.databinding.IncludeBindBottomBinding
import splash.main.databinding.IncludeVipDueTipBottomBinding
import splash.main.databinding.MainHomeLayoutCopyBinding
import splash.main.component.DaggerMainComponent
import splash.main.di.MainPresenter2
import splash.main.mvp.presenter.MainPresenter
import splash.main.mvp.ui.dialog.PrivacyUpdateDialog
import splash.main.mvp.ui.view.MainTabView

@Route(path = "/Splash/main")
class MainActivity : BaseMvpActivity<MainPresenter, ActivityMainBinding>(), MainView,
    UMLinkListener {

    /**
     * Set by the first back press and cleared by a delayed post 2000 ms later; a second press
     * while it is true exits the app.
     */
    private var backPressedOnce = false
    /**
     * Each of these lazy bindings looks up its included layout's views inside the activity root,
     * so it must not be read before mBinding exists; after the first read it stays cached.
     */
    private val mBindThirdBinding by lazy { IncludeBindBottomBinding.bind(mBinding.root) }
    private val mMainLayoutBinding by lazy { MainHomeLayoutCopyBinding.bind(mBinding.root) }
    private val mBindVipRenewBinding by lazy { IncludeVipDueTipBottomBinding.bind(mBinding.root) }

    /**
     * Holds the selected tab index. ARouter fills it from the "curPositionSaved" extra, and saved
     * state also restores it. initConfigAndTabs treats 0 as "not chosen yet", so a real choice of
     * tab 0 cannot be told apart from no choice.
     */
    @JvmField
    @Autowired(name = "curPositionSaved")
    var currentPosition = 0
    private var showingGoTop = false
    /**
     * Holds the last UpdateMainTabIcon event; onTabReselected reads it to decide whether a
     * reselect posts a go-top event, and which one.
     */
    private var mainTabIcon: UpdateMainTabIcon? = null

    /**
     * Reads a "path_type" value of the form "<href>_<id>". For example, "1_42" gives href 1 and
     * idx "42", which opens the PatPatCast page. Intent data is used when present; otherwise the
     * clipboard is searched. A missing underscore (index out of range) or a non-numeric href
     * (NumberFormatException) is caught and printed, and no page opens.
     */
    private fun handleDeepLink() {
        var idx: String = ""
        var href: Int = 0
        val path = intent.data
        if (path != null) {
            try {
                val ints = path.getQueryParameter("path_type")
                // With no path_type parameter, href stays 0 and the when below opens nothing.
                ints?.split("_")?.let {
                    href = it[0].toInt()
                    idx = it[1]
                }
                // Only href 1 has a target; any other number is ignored.
                when (href) {
                    1 -> RouterHelper.openPatPatCastActivity(idx, "拍拍投_网页_分享")
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        } else {
            try {
                // Clipboard route: the text must contain the marker, e.g. "see path_type=1_42".
                val fullStr = ClipboardUtils.getText()
                val start = fullStr.indexOf("path_type=")
                // Without the marker the clipboard is left untouched and nothing happens.
                if (start < 0) {
                    return
                }
                // The clipboard is cleared before parsing, so the same text is not acted on again
                // by a later call even if parsing fails.
                ClipboardUtils.copyText("")
                // start + 10 skips the ten characters of "path_type=" and keeps everything after
                // them. "x path_type=1_42" yields "1_42", split into ["1", "42"].
                val ints =
                    fullStr.subSequence(start + 10, fullStr.length).toString().split("_")
                        //note 第0位是href.转成int,第1位是id
                ints.also {
                    href = it[0].toInt()
                    idx = it[1]
                }
                when (href) {
                    1 -> RouterHelper.openPatPatCastActivity(idx, "拍拍投_网页_分享")
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * Shows the desk-effect view and label only while the effect is switched on. Tapping asks for
     * confirmation; on OK the effect is switched off and both views are hidden.
     */
    private fun updateDeskEffectView() {
        if (RouterHelper.showDeskEffectOpen()) {
            mBinding.viewDeskEffect.visibility = View.VISIBLE
            mBinding.tvDeskEffect.visibility = View.VISIBLE
            mBinding.viewDeskEffect.setOnClickListener {
                okCancelDialog(supportFragmentManager, "要关闭浮屏特效吗？", "关闭特效", "以后再说") {
                    RouterHelper.showSwitchDeskEffect(false)
                    mBinding.viewDeskEffect.visibility = View.GONE
                    mBinding.tvDeskEffect.visibility = View.GONE
                }
            }
        } else {
            mBinding.viewDeskEffect.visibility = View.GONE
            mBinding.tvDeskEffect.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_main
    /**
     * Only the splash fragment is added here. The tabs are built later, by initAfterPrivacy or
     * onNewIntent.
     */
    override fun initTitle() {
        showSplashFragment()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {}
    /**
     * Builds the Dagger component with this activity passed into the module and injects this
     * activity's fields, mPresenter among them.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mainModule(MainPresenter2(this))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to Umeng's share API, which needs it to finish auth flows
        // started from this activity, such as the QQ and WeChat binding below.
        UMShareAPI.get(Utils.getApp()).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Click handler for the banner views. The update methods register this activity as the
     * listener only when they show the matching banner.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBg -> {
                // The bind banner opens a dialog with three choices: QQ and WeChat go through
                // bindThirdAccount with this activity as context and callback, and phone opens the
                // binding page. Each choice dismisses the dialog.
                NiceDialog.init()
                    .setLayoutId(R.layout.dialog_splash_bind_third)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.getView<TextView>(R.id.tvBindQQ).setOnClickListener {
                                RouterHelper.bindThirdAccount(
                                    this@MainActivity,
                                    12,
                                    this@MainActivity
                                )
                                dialog.dismissAllowingStateLoss()
                            }
                            holder.getView<TextView>(R.id.tvBindWx).setOnClickListener {
                                RouterHelper.bindThirdAccount(
                                    this@MainActivity,
                                    14,
                                    this@MainActivity
                                )
                                dialog.dismissAllowingStateLoss()
                            }
                            holder.getView<TextView>(R.id.tvBindPhone).setOnClickListener {
                                RouterHelper.showBindingPhonePage()
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    })
                    .setMargin(50)
                    .show(supportFragmentManager)
            }

            R.id.ivBindClose -> {
                // Hides the banner only for now. The next login, bind or VIP event runs
                // updateBindBottomView, which may show it again.
                mBinding.includeBindBottom.rootLayout.visibility = View.GONE
            }
            R.id.ivHomeVip, R.id.ivRenewBg -> {
                RouterHelper.showBuyVipActivity("底部悬浮会员banner", "活动_首页_VIPBanner")
            }
            R.id.ivHomeVipClose -> {
                mBinding.groupVip.visibility = View.GONE
            }
            R.id.ivRenewClose -> {
                mBinding.includeBindRenew.layout.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a tab position to its selected or unselected icon. Position 1 depends on the vivo
     * channel check, and any position other than 0 to 3 falls through to the profile icon.
     */
    private fun getTabIconRes(isSelected: Boolean, position: Int): Int {
        return if (isSelected) {
            when (position) {
                0 -> {
                    R.mipmap.tab_home
                }
                1 -> {
                    if (isVivoChannel()) {
                        R.mipmap.tab_desk_beauty
                    } else {
                        R.mipmap.tab_widget_icon
                    }
                }
                2 -> {
                    R.mipmap.tab_find_photo
                }
                3 -> {
                    R.mipmap.tab_circle
                }
                else -> {
                    R.mipmap.tab_mine
                }
            }
        } else {
            when (position) {
                0 -> {
                    R.mipmap.splash_home
                }
                1 -> {
                    if (isVivoChannel()) {
                        R.mipmap.tab_desk_beauty_unselect
                    } else {
                        R.mipmap.tab_widget_un_selected
                    }
                }
                2 -> {
                    R.mipmap.splash_find_image
                }
                3 -> {
                    R.mipmap.splash_circle
                }
                else -> {
                    R.mipmap.splash_profile
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Both branches return true, so back never reaches the default handling that would finish
        // the activity. Only the second press within 2 seconds exits, through exitApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //按返回键的逻辑
            if (!backPressedOnce) {
                showToastShort("再按一次退出app")
                backPressedOnce = true
                // The no-argument Handler uses the calling thread's looper, which is the main
                // thread here, so the flag is reset there.
                Handler().postDelayed({ backPressedOnce = false }, 2000L)
                return true
            } else {
                exitApp()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Emits one unused value on an io thread and observes it on the main thread. The effect is to
     * run the privacy check and the "EVENT_INIT_JPUSH_JMESSAGE_SUC" post on a later main-thread
     * pass instead of inline.
     */
    private fun initJPushAsync() {
        Observable.create<Int> { emitter ->
            emitter.onNext(0)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Int) {
                    if (AppCommonDataExt.isAgreePrivacy) {
                        EventBusManager.getInstance()
                            .post(0, "EVENT_INIT_JPUSH_JMESSAGE_SUC")
                    }
                }

                override fun onError(e: Throwable) {
                    loggerE(e.message ?: "出错了", "main_log")
                }

                override fun onComplete() {
                }
            })
    }

    override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
        // Asks Umeng for the install parameters again, with this activity as the listener.
        MobclickLink.getInstallParams(this, true, this)
    }

    /**
     * Only "/cast/patPatCastAc" is handled. fid stays null when params is null or empty or has no
     * "userID" key, and the page still opens with null.
     */
    override fun onLink(path: String?, params: HashMap<String, String>?) {
        when (path) {
            "/cast/patPatCastAc" -> {
                var fid: String? = null
                if (!params.isNullOrEmpty()) {
                    fid = params["userID"]
                }
                RouterHelper.openPatPatCastActivity(fid, "拍拍投_网页_分享")
            }
        }
    }

    override fun onError(error: String?) {
        showToastShort(error ?: "未知错误")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(eventMessage: EventMessage<Int>) {
        when (eventMessage.tag) {
            "EVENT_BIND_WX_QQ_SUC", "EVENT_BIND_PHONE_SUCCESS", "EVENT_LOGIN_OUT" -> {//绑定手机成功，更新三方绑定提示状态，3日VIP提示状态
                updateBindBottomView()
                updateRenewBottomView()
            }
            "EVENT_LOGIN_SUCCESS" -> {
                updateBindBottomView()
                val tempSelectedTags = AppCommonDataExt.getNewUserChooseInterest()
                if (!TextUtils.isEmpty(tempSelectedTags)) {
                    // After the presenter saves the tags it calls onTagsSaved, which clears the
                    // stored string, so the tags are sent only once.
                    mPresenter?.saveInitTags(tempSelectedTags)
                }
                updateVipGroup()
                updateRenewBottomView()
            }
            "EVENT_BUY_VIP_SUCCESS" -> {
                updateBindBottomView()
                updateVipGroup()
                updateRenewBottomView()
            }
            "EVENT_SWITCH_MAIN_TAB" -> {
                val data = eventMessage.data
                mMainLayoutBinding.viewPager.setCurrentItem(data, false)
            }
            "EVENT_INIT_JPUSH_JMESSAGE" -> {
                PrivacyUtil.initOaid()
                initJPushAsync()
            }
        }
    }

    private fun updateBindBottomView() {
        // The bind banner needs a promote channel, a logged-in user and VIP status. For example, a
        // logged-in VIP on a promote channel who has bound a phone sees no banner.
        if (ConfigUtils.isPromoteChannel.not() || !UserInfoExt.isLogin || !UserInfoExt.isVip) {
            mBinding.includeBindBottom.rootLayout.visibility = View.GONE
            return
        }
        if (isAccountUnbound()) {
            mBinding.includeBindBottom.rootLayout.visibility = View.VISIBLE
            mBindThirdBinding.ivBg.setOnClickListener(this)
            mBindThirdBinding.ivBindClose.setOnClickListener(this)
        } else {
            mBinding.includeBindBottom.rootLayout.visibility = View.GONE
        }
    }

    /**
     * True only when QQ and WeChat are both unbound and the phone is null or empty.
     */
    private fun isAccountUnbound(): Boolean =
        !(UserInfoExt.isBindQQ || UserInfoExt.isBindWx || !UserInfoExt.phone.isNullOrEmpty())

    private fun updateRenewBottomView() {
        // These early returns leave the renew banner's visibility unchanged instead of hiding it.
        // Because an unbound account returns here, the renew banner and the bind banner never both
        // get shown by one refresh.
        if (!UserInfoExt.isLogin || !UserInfoExt.isVip) {
            return
        }
        if (isAccountUnbound()) {
            return
        }
        // vipEndTime is in seconds, so it is scaled to milliseconds. The span is the end time
        // minus now, divided by one day with truncation. For example, 3.5 days left gives 3 and
        // shows the banner, 4.2 days gives 4 and hides it, and an expired VIP gives 0 or less and
        // shows it.
        val timeSpanByNow = TimeUtils.getTimeSpanByNow(UserInfoExt.vipEndTime * 1000L, TimeConstants.DAY)
        if (timeSpanByNow <= 3) {
            mBinding.includeBindRenew.layout.visibility = View.VISIBLE
            mBindVipRenewBinding.renewBgView.setOnClickListener(this)
            mBindVipRenewBinding.renewCloseView.setOnClickListener(this)
        } else {
            mBinding.includeBindRenew.layout.visibility = View.GONE
        }
    }

    private fun updateVipGroup() {
        // Only non-VIP users see the VIP banner, and its listeners are attached only in that case.
        if (UserInfoExt.isVip) {
            mBinding.groupVip.visibility = View.GONE
        } else {
            mBinding.groupVip.visibility = View.VISIBLE
            mBinding.ivHomeVip.setOnClickListener(this)
            mBinding.ivHomeVipClose.setOnClickListener(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first: the ARouter injection, handleDeepLink and the Umeng call all
        // read the activity's intent. Injection reloads currentPosition from "curPositionSaved"
        // and keeps the old value when the extra is absent.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        initConfigAndTabs()
        handleDeepLink()
        //note 友盟智能链接跳转
        MobclickLink.handleUMLinkURI(this, intent?.data, this)
    }

    private fun showSplashFragment() {
        val splashFragment = RouterHelper.showSplashFragment(true)
        // Uses a commit that allows state loss, so adding the splash fragment does not throw after
        // the state has been saved.
        supportFragmentManager.beginTransaction().add(R.id.splash, splashFragment).show(splashFragment).commitAllowingStateLoss()
    }

    override fun onTagsSaved() {
        // Clears the stored interest tags so the next login does not upload them again.
        AppCommonDataExt.saveNewUserChooseInterest("")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate and onRestoreInstanceState read back.
        outState.putInt("KEY_SAVE_CURRENT_POSITION", currentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        currentPosition = savedInstanceState.getInt("KEY_SAVE_CURRENT_POSITION")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views created during creation use
        // AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // If a launcher start arrives while this activity is not the root of its task, it finishes
        // at once and skips the rest of setup.
        if (!isTaskRoot && null != intent && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && Intent.ACTION_MAIN == intent.action) {
            finish()
            return
        }
        if (null != savedInstanceState) {
            currentPosition = savedInstanceState.getInt("KEY_SAVE_CURRENT_POSITION", 0)
        }
    }

    /**
     * Called from outside this class, and does nothing until privacy has been accepted. A stored
     * first-entry time of 0 means none is recorded yet, so the current time is saved once.
     */
    fun initAfterPrivacy() {
        if (AppCommonDataExt.isAgreePrivacy) {
            if (AppCommonDataExt.getFirstIntoAppTime() == 0L) { //首次进入主页，保存当前时间
                AppCommonDataExt.saveFirstIntoAppTime(TimeUtils.getNowMills())
            }
            initConfigAndTabs()
            val currentPrivacyVersion = AppCommonDataExt.getCurrentPrivacyVersion()
            // A null config counts as version 0. For example, stored version 2 and config version
            // 3 show the update dialog and store 3. In that case this call skips link handling,
            // star loading and the widget and desk-effect updates.
            if (currentPrivacyVersion < (ConfigUtils.configBean?.privacy_version ?: 0)) {
                PrivacyUpdateDialog.show(supportFragmentManager)
                ConfigUtils.configBean?.let {
                    AppCommonDataExt.saveCurrentPrivacyVersion(it.privacy_version)
                }
            } else {
                MobclickLink.handleUMLinkURI(this, intent.data, this)
                handleDeepLink()
                mPresenter?.loadStarList()
                // Posting through the tab layout runs the widget update on the main thread 5000 ms
                // later.
                mMainLayoutBinding.tabLayout.postDelayed({
                    RouterHelper.appStartUpdateWidget(this)
                }, 5000)
                updateDeskEffectView()
                RouterHelper.updateWidgetWithLocation()
            }
        }
    }

    /**
     * Refreshes the three banners, then picks the starting tab. home_type 2 gives tab 2, and
     * home_type 1 or any other value gives tab 0. The config default applies only while
     * currentPosition is 0: with home_type 2, position 0 becomes 2, but a restored position 3
     * stays 3. With no config, the current position is used as is.
     */
    fun initConfigAndTabs() {
        updateBindBottomView()
        updateVipGroup()
        updateRenewBottomView()
        //加载默认启动页
        val configBean = ConfigUtils.configBean
        if (configBean != null) {
            val homeType = configBean.home_type
            var defaultTab = 0
            if (homeType == 1) {
                defaultTab = 0
            } else if (homeType == 2) {
                defaultTab = 2
            }
            if (currentPosition == 0) {
                currentPosition = defaultTab
            }
        }
        setupViewPager(currentPosition)
    }

    private fun setupViewPager(defaultPosition: Int) {
        // Titles come from a resource array, while the page count comes from the titles.
        // getItemCount uses tabList.size, so the array must have as many entries as the fragment
        // list below, or createFragment indexes past it.
        val tabList: Array<String> = if (isVivoChannel()) {
            resources.getStringArray(R.array.main_bottom_tab_title_array_vivo)
        } else {
            resources.getStringArray(R.array.main_bottom_tab_title_array)
        }
        val fragments = ArrayList<Fragment>()
        fragments.add(RouterHelper.getFragment("/Home/homeFragment"))
        if (isVivoChannel()) {
            fragments.add(RouterHelper.getFragment("/change/beautyRecommend"))
        } else
            fragments.add(RouterHelper.getFragment("/widget/home"))
        fragments.add(RouterHelper.getFragment("/FindImage/findImageFragment"))
        fragments.add(RouterHelper.getFragment("/Tool/toolFragment"))
        fragments.add(RouterHelper.getFragment("/Mine/mineFragment"))

        // Swiping is off, so pages change only through tab taps or setCurrentItem. The offscreen
        // limit equals the tab count, so every page is kept alive.
        mMainLayoutBinding.viewPager.isUserInputEnabled = false
        mMainLayoutBinding.viewPager.offscreenPageLimit = tabList.size
        mMainLayoutBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabList.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        // This method runs again on each new intent, so earlier listeners are removed first;
        // otherwise every tab change would be handled once per earlier setup.
        mMainLayoutBinding.tabLayout.clearOnTabSelectedListeners()
        mMainLayoutBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A reselect does something only while mainTabIcon says to show the top icon. Tab 0
            // posts the home go-top event. Tab 2 posts by type: 2 means follow, 4 means rank, and
            // 1, 3 or anything else means find.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    if (mainTabIcon != null && mainTabIcon!!.isShow) {
                        if (position == 0) {
                            EventBusManager.getInstance().post(0, "EVENT_HOME_GO_TOP")
                        } else if (position == 2) {
                            EventBusManager.getInstance()
                                .post(0,
                                    when (mainTabIcon?.type) {
                                        1 -> {
                                            "EVENT_FIND_IMG_GO_TOP"
                                        }
                                        2 -> {
                                            "EVENT_FOLLOW_IMG_GO_TOP"
                                        }
                                        4 -> {
                                            "EVENT_RANK_IMG_GO_TOP"
                                        }
                                        else -> {
                                            "EVENT_FIND_IMG_GO_TOP"
                                        }
                                    })
                        }
                    }
                }
            }

            // Only a tab whose custom view is a MainTabView updates currentPosition, its icon and
            // the pager. Every selection sets the status bar and logs a statistic. Tab 0 gets a
            // solid color, the other tabs a transparent bar with dark text, and tab 4 also posts
            // the mine-tab event.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val view = customView
                    if (view != null && view is MainTabView) {
                        currentPosition = tab.position
                        view.updateTab(true, getTabIconRes(true, position))
                        mMainLayoutBinding.viewPager.setCurrentItem(position, false)
                    }
                }
                if (tab != null && tab.position == 0) {
                    ImmersionBar.with(this@MainActivity).statusBarColor(R.color.color_F7F8FE).init()
                } else {
                    ImmersionBar.with(this@MainActivity).transparentStatusBar().statusBarDarkFont(true, .2f).init()
                }
                when (tab?.position) {
                    0 -> {
                        UmStatistic.eventLog("idx_tab_home", EventMap.getNoParamMap())
                    }
                    1 -> {
                        UmStatistic.eventLog("idx_tab_widget", EventMap.getNoParamMap())
                    }
                    2 -> {
                        UmStatistic.eventLog("idx_tab_explore", EventMap.getNoParamMap())
                    }
                    3 -> {
                        UmStatistic.eventLog("idx_tab_tool", EventMap.getNoParamMap())
                    }
                    4 -> {
                        UmStatistic.eventLog("idx_tab_mine", EventMap.getNoParamMap())
                        EventBusManager.getInstance().post(0, "EVENT_HOME_TAB_CHANGE_MINE")
                    }
                }
            }

            // Turns the unselected tab's icon back to its unselected image.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val view = customView
                    if (view != null && view is MainTabView) {
                        view.updateTab(false, getTabIconRes(false, position))
                    }
                }
            }
        })

        //关联ViewPager2
        TabLayoutMediator(
            mMainLayoutBinding.tabLayout,
            mMainLayoutBinding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val mainTabView = MainTabView(this@MainActivity)
                // Each tab gets a MainTabView titled from tabList. Only defaultPosition starts
                // with the selected icon; for example, with default 2, tab 2 is highlighted and
                // tabs 0, 1, 3 and 4 are not.
                val title = tabList[position]
                mainTabView.setTabTitle(title)
                mainTabView.updateTab(position == defaultPosition,
                    getTabIconRes(position == defaultPosition, position))
                tab.setCustomView(mainTabView)
            }
        ).attach()
        // Moves the pager to the default tab after attaching, without animation, so pager and tabs
        // start on the same page.
        mMainLayoutBinding.viewPager.setCurrentItem(defaultPosition, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowToTopEvent(message: EventMessage<Boolean>) {
        if (message.tag == "EVENT_SHOW_BACK_TOP") {
            val showBackTop = message.data as Boolean
            if (currentPosition != 0) {
                return
            }
            if (showBackTop) {
                showingGoTop = true
                mMainLayoutBinding.tabLayout.getTabAt(0)?.let {
                    it.customView?.apply {
                        if (this is MainTabView) {
                            this.updateTab(false, R.mipmap.tab_go_back_to_home)
                            this.setTabTitle(this.resources.getString(R.string.go_top))
                        }
                    }
                }
            } else {
                showingGoTop = false
                mMainLayoutBinding.tabLayout.getTabAt(0)?.let {
                    it.customView?.apply {
                        if (this is MainTabView) {
                            this.updateTab(false, R.mipmap.tab_home_static)
                            this.setTabTitle(this.resources.getStringArray(if (isVivoChannel()) R.array.main_bottom_tab_title_array_vivo else R.array.main_bottom_tab_title_array)[0])
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTabIcon(event: EventMessage<UpdateMainTabIcon>) {
        if (event.tag == "event_update_main_tab_icon") {
            mainTabIcon = event.data
            if (event.data.isShow) {
                if (event.data.type == 1) {
                    if (currentPosition != 0) {
                        return
                    }
                    mMainLayoutBinding.tabLayout.getTabAt(0)?.let {
                        it.customView?.apply {
                            if (this is MainTabView) {
                                this.setShowTopDrawable(R.mipmap.tab_home_top_icon)
                            }
                        }
                    }
                } else if (event.data.type == 2 || event.data.type == 3 || event.data.type == 4) {
                    if (currentPosition != 2) {
                        return
                    }
                    mMainLayoutBinding.tabLayout.getTabAt(2)?.let {
                        it.customView?.apply {
                            if (this is MainTabView) {
                                this.setShowTopDrawable(R.mipmap.tab_home_top_icon)
                            }
                        }
                    }
                }
            } else {
                if (event.data.type == 1) {
                    if (currentPosition != 0) {
                        return
                    }
                    mMainLayoutBinding.tabLayout.getTabAt(0)?.let {
                        it.customView?.apply {
                            if (this is MainTabView) {
                                this.setShowTopDrawable(R.mipmap.splash_home_select)
                            }
                        }
                    }
                } else if (event.data.type == 2 || event.data.type == 3 || event.data.type == 4) {
                    if (currentPosition != 2) {
                        return
                    }
                    mMainLayoutBinding.tabLayout.getTabAt(2)?.let {
                        it.customView?.apply {
                            if (this is MainTabView) {
                                this.setShowTopDrawable(R.mipmap.splash_find_image_select)
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishStatus(eventMessage: EventMessage<Int>) {
        eventMessage.tag
    }

    companion object
}
