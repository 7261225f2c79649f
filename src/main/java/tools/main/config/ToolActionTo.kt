/*
 * Decides what happens when a user taps a tool entry, then opens that tool. clickTool turns away
 * logged-out users, null beans and a few tools restricted by name. checkUnlockAndRoute then asks
 * TimerLockUtil whether the tool is locked, and either routes at once or shows the unlock dialog.
 * That dialog, built in showUnlockDialog, offers buy-VIP, share or direct-use actions depending on
 * the bean's lockType; direct use goes through onToolClicked, which routes and then records the
 * unlock with TimerLockUtil. routeTool is the single exit point: it stamps the action time, sends
 * two analytics events and dispatches on the tool type to a page, an external app, a toast or
 * nothing.
 */
package tools.main.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.valmevik.market.android.sdk.AppMarketHelper
import com.belviria.share.ShareDialogBean
import com.belviria.share.ShareDialogFragment
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.AppUtil
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.QQUtils
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.cantUse14
import com.pelletia.library.custom.openAppStore
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.logcollection.LogDataUtil
import com.pelletia.library.logcollection.LogUploadUtil
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import tools.main.R
import tools.main.net.ChatBean
import tools.main.net.OpenOtherAppBean
import tools.main.net.ToolPreviewBean

/**
 * Holds no fields, so every call works only from its arguments and the global user, config and
 * lock helpers; the methods can be called from any screen that has a FragmentActivity and a
 * FragmentManager.
 */
object ToolActionTo {

    /**
     * The order of checks matters: login is tested before the null check, so a logged-out user
     * sees the login page even when bean is null. After the elvis return, bean is smart-cast to
     * non-null for the rest of the method.
     */
    fun clickTool(
        mContext: FragmentActivity,
        fragmentManager: FragmentManager,
        bean: NewToolBean?,
        comeFrom: String
    ) {
        if (!UserInfoExt.isLogin()) {
            RouterHelper.showLoginPage()
            return
        }

        bean ?: return

        // Exact string match against three fixed tool names; any other name, including a null
        // name, leaves isLimitedUseTool false.
        val isLimitedUseTool = (bean.name == "休闲游戏" || bean.name == "改战区" || bean.name == "领皮肤")
        // The tool is blocked only when cantUse14() and the name match both hold; the toast text
        // is read from the application context's resources, not from mContext.
        if (cantUse14() && isLimitedUseTool) {
            showToastShort(AppLifecyclesImpl.appContext.resources.getString(R.string.string_14_cant_use))
            return
        }

        checkUnlockAndRoute(mContext, fragmentManager, bean, comeFrom)
    }

    /**
     * Decision table: if the tool is not locked, or review mode is on, it routes directly. If it
     * is locked and the user is not VIP, the unlock dialog opens. If it is locked and the user is
     * VIP, the dialog opens only when lockType is 4 or the tool type is 29; otherwise it routes.
     * Example: a locked tool with lockType 3 and type 12 routes a VIP user straight away but shows
     * a non-VIP user the dialog.
     */
    private fun checkUnlockAndRoute(
        activity: FragmentActivity,
        manager: FragmentManager,
        bean: NewToolBean,
        comeFrom: String
    ) {
        val type = bean.type
        val lockType = bean.lockType
        // Lock state is computed by TimerLockUtil from the whole bean, not read from a single bean
        // field.
        val isRealLock = TimerLockUtil.isLocked(bean)
        // Review mode overrides every lock: with isReview true the tool always goes to routeTool,
        // whatever the VIP or lock state.
        val isReview = ConfigUtils.isReview
        val isVip = UserInfoExt.isVip()

        if (isRealLock && !isReview) {
            if (isVip) {
                if (lockType == 4) {
                    showUnlockDialog(activity, manager, bean, comeFrom)
                } else if (type == 29) {
                    showUnlockDialog(activity, manager, bean, comeFrom)
                } else {
                    routeTool(activity, bean, comeFrom, manager)
                }
            } else {
                showUnlockDialog(activity, manager, bean, comeFrom)
            }
        } else {
            routeTool(activity, bean, comeFrom, manager)
        }
    }

    /**
     * 显示锁定工具的弹窗
     */
    private fun showUnlockDialog(
        activity: FragmentActivity,
        manager: FragmentManager,
        bean: NewToolBean,
        comeFrom: String
    ) {
        // lockType is captured once, so the resume listener and the click handlers below all see
        // the value the bean had when the dialog was built.
        val lockType = bean.lockType
        // Compared against the wall-clock time on resume; the guard below treats a value of 0 or
        // less as no recorded time and does nothing.
        var resumeTime = 0
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_unlock_function)
            .setOnLifecycleListener(object : NiceDialog.OnLifecycleListener {
                // Runs on every resume of the dialog, but acts only for lockType 3. The tool opens
                // when resumeTime is set and at least 3000 ms have passed since it; e.g.
                // resumeTime 10000 and a current time of 13500 give 3500 ≥ 3000, so onToolClicked
                // routes, records the unlock and dismisses.
                override fun onResumeListener(dialog: DialogFragment) {
                    if (lockType == 3) {
                        val currentTimeResume = 3000
                        val currentTime = System.currentTimeMillis()
                        if (resumeTime > 0 && currentTime - resumeTime >= currentTimeResume) {
                            onToolClicked(activity, bean, comeFrom, dialog, manager)
                        }
                    }
                }
            })
            .setConvertListener(object : ViewConvertListener() {
                // Fills the dialog from defaults, overrides them from the bean's JSON preview
                // config when present, then wires the close, join-VIP and quick-see click
                // handlers.
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // These defaults stay in place when toolPreviewData is empty or fails to
                    // parse; the share fields and emoji then stay empty.
                    var joinVipText = "加入会员"
                    var quickSeeText = "点击查看"
                    var tipText = "小精灵美化"
                    var emoji = ""
                    var shareTitle = ""
                    var shareContent = ""
                    var shareUrl = ""
                    val tvTitle = holder.getView<TextView>(R.id.tv_pop_title)
                    val tvQuickSee = holder.getView<TextView>(R.id.tv_quick_see)
                    val tvJoinVip = holder.getView<TextView>(R.id.tv_join_vip)
                    val tvEmoji = holder.getView<TextView>(R.id.tv_emoji)

                    val toolPreviewData = bean.toolPreviewData
                    val toolPreview = bean.toolPreview
                    // Malformed JSON is caught and printed, which leaves the defaults. A
                    // successful parse replaces all seven texts together, so the title, buttons,
                    // emoji and share data always come from the same config.
                    if (!TextUtils.isEmpty(toolPreviewData)) {
                        try {
                            val toolBean = GsonUtils.fromJson(toolPreviewData, ToolPreviewBean::class.java)
                            if (toolBean != null) {
                                tipText = toolBean.previewDesc!!
                                joinVipText = toolBean.joinVipDesc!!
                                quickSeeText = toolBean.btnDesc!!
                                shareTitle = toolBean.shareTitle!!
                                shareContent = toolBean.shareContent!!
                                shareUrl = toolBean.shareUrl!!
                                emoji = toolBean.previewEmoji!!
                            }
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                    // Lock types 1, 2 and 6 show the join-VIP button with the configured text;
                    // every other lock type hides it.
                    if (isSpecialType(lockType)) {
                        tvJoinVip.visibility = View.VISIBLE
                        tvJoinVip.text = joinVipText
                    } else {
                        tvJoinVip.visibility = View.GONE
                    }
                    // An empty emoji hides its view entirely, so no blank space is left in the
                    // layout.
                    if (TextUtils.isEmpty(emoji)) {
                        tvEmoji.visibility = View.GONE
                    } else {
                        tvEmoji.visibility = View.VISIBLE
                        tvEmoji.text = emoji
                    }
                    tvTitle.text = tipText
                    tvQuickSee.text = quickSeeText

                    // Close only dismisses; nothing is recorded, so the tool stays locked.
                    // dismissAllowingStateLoss lets the dismiss run even after the activity has
                    // saved its state.
                    holder.getView<View>(R.id.iv_close).setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }.also {
                        // Opens the VIP purchase page with comeFrom and a source label made of a
                        // fixed prefix plus the tool name, then closes the dialog.
                        holder.getView<View>(R.id.tv_join_vip).setOnClickListener {
                            RouterHelper.showBuyVipActivity(
                                comeFrom,
                                "功能_工具_工具" + bean.name
                            )
                            dialog.dismissAllowingStateLoss()
                        }
                        // What quick-see does depends on the lock type. Types 1, 2 and 6 route
                        // directly, record no unlock and leave the dialog open. Type 3 opens the
                        // share sheet. Type 5 opens VIP purchase and dismisses. Any other type,
                        // e.g. 4, goes through onToolClicked, which routes, records the unlock and
                        // dismisses.
                        tvQuickSee.setOnClickListener {
                            if (isSpecialType(lockType)) {
                                routeTool(activity, bean, comeFrom, manager)
                            } else if (lockType == 3) {
                                ShareDialogFragment.showDialog(ShareDialogBean.generate {
                                    // The share link is set only when toolPreview is non-null;
                                    // otherwise the share dialog is still shown, but without that
                                    // link.
                                    bean.toolPreview?.let {
                                        setShareLink(shareTitle, shareContent, shareUrl, it)
                                    }
                                }, manager)
                            } else if (lockType == 5) {
                                RouterHelper.showBuyVipActivity(
                                    comeFrom,
                                    "功能_工具_工具" + bean.name
                                )
                                dialog.dismissAllowingStateLoss()
                            } else {
                                onToolClicked(activity, bean, comeFrom, dialog, manager)
                            }
                        }
                    }
                }

            }).setMargin(50).show(manager)
    }


    /**
     * Routes first, then persists the tool's type with its lockType through TimerLockUtil, then
     * dismisses. dialog is nullable: with null, only the routing and saving steps run.
     */
    private fun onToolClicked(
        activity: FragmentActivity,
        bean: NewToolBean,
        comeFrom: String,
        dialog: DialogFragment?,
        manager: FragmentManager
    ) {
        routeTool(activity, bean, comeFrom, manager)
        TimerLockUtil.saveIntByKey(bean.type, bean.lockType)
        dialog?.dismissAllowingStateLoss()
    }

    /**
     * 路由到对应的工具页面（根据 toolType 跳转不同页面）
     */
    private fun routeTool(
        context: Context,
        bean: NewToolBean,
        comeFrom: String,
        manager: FragmentManager
    ) {
        // The action time is saved before any dispatch, so it is recorded even for types that only
        // show a toast or do nothing.
        TimerLockUtil.saveActionTime(bean.type)
        val toolType = bean.type
        // Destination pages receive saveLockType, not the lockType used by the unlock checks
        // above.
        val lockType = bean.saveLockType
        val toolName = bean.name
        // extra is read differently per type: as a URL, a numeric id string or a JSON payload.
        val toolUrl = bean.extra
        // This log point and the analytics event below fire for every routed tool, including
        // unsupported and unknown types.
        LogUploadUtil.addLogPoint(
            LogDataUtil.getLogBean(
                33,
                33001,
                TypeConversionUtil.intToString(bean.type),
                bean.toolId
            )
        )
        //友盟点击数据埋点
        UmStatistic.eventLog(
            "tool_click", EventMap.getFourParamMap(
                "tool_id",
                "${bean.toolId}",
                "tool_name",
                "${bean.name}",
                "module_name",
                "${bean.module_name}",
                "tool_type",
                "$toolType"
            )
        )

        // Each branch maps one tool type to one action. Types that are not listed, such as 20 and
        // 25, fall to else and show the unsupported toast, as do many listed types.
        when (toolType) {
            1 -> {
                showUnsupportedToast()
                // Only some branches add a second, type-specific log point after their action,
                // each with an empty string and 0 as its last two arguments.
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(12, 12001, "", 0)
                )
            }

            2 -> {
                showUnsupportedToast()
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(13, 13001, "", 0)
                )
            }

            3 -> {
                showUnsupportedToast()
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(18, 18001, "", 0)
                )
            }

            4 -> {
                showUnsupportedToast()
            }

            5 -> {
                showUnsupportedToast()
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(14, 14001, "", 0)
                )
            }

            6 -> {
                showUnsupportedToast()
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(15, 15001, "", 0)
                )
            }

            7 -> {
                showUnsupportedToast()
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(21, 21001, "", 0)
                )
            }

            8 -> {
                showUnsupportedToast()
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(23, 23001, "", 0)
                )
            }

            9 -> {
                showUnsupportedToast()
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(20, 20001, "", 0)
                )
            }

            10 -> {
                showUnsupportedToast()
            }

            11 -> {
            }

            // Like the other local pages, this one receives comeFrom and saveLockType so it can
            // apply the lock itself.
            12 -> {
                //本地处理隐藏图片
                RouterHelper.showJalroZa(comeFrom, lockType)

                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(24, 24001, "", 0)
                )
            }

            13 -> {
                //本地处理九宫格图片
                RouterHelper.showSudokuImageAct(comeFrom, lockType)
            }

            14 -> {
                showUnsupportedToast()
            }

            15 -> {
                RouterHelper.showMellaTor(comeFrom, lockType)
            }

            16 -> {
                // The timer home page is opened with fixed false and 0 arguments; lockType is not
                // passed.
                RouterHelper.showTimerHomePageActivity(false, 0, comeFrom)
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(16, 16001, "", 0)
                )
            }

            17 -> {
                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(19, 19001, "", 0)
                )
            }

            18 -> {
                RouterHelper.toUserSettingPage(comeFrom, lockType)
            }

            19 -> {
                showUnsupportedToast()
            }

            21 -> {
                showUnsupportedToast()
            }

            22 -> {
                RouterHelper.showSkinList(comeFrom, lockType)

                LogUploadUtil.addLogPoint(
                    LogDataUtil.getLogBean(17, 17001, "", 0)
                )
            }

            23 -> {
                showUnsupportedToast()
            }

            24 -> {
                //应用市场 SDK 未处理该链接时用网页打开
                if (!TextUtils.isEmpty(toolUrl) && !AppMarketHelper.create(context).openMarket(toolUrl)) {
                    RouterHelper.showWebViewActivity(toolUrl!!)
                }
            }

            26 -> {
                //打开外部链接
                try {
                    if (!TextUtils.isEmpty(toolUrl)) {
                        val uri = Uri.parse(toolUrl)
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            27 -> {
                if (!TextUtils.isEmpty(toolUrl)) {
                    // Uses the application context rather than the passed context, and only for a
                    // non-empty extra.
                    val qqUtils = QQUtils(AppLifecyclesImpl.appContext)
                    qqUtils.joinHbQQGroup(toolUrl!!)
                }
            }

            28 -> {
                //跳转其他app的处理办法
                if (!TextUtils.isEmpty(toolUrl)) {
                    // Malformed JSON yields null instead of throwing. The clipboard copy runs
                    // before the app launch, and only when both scheme and copyString are
                    // non-empty.
                    val openOtherAppBean = try { Gson().fromJson(toolUrl, OpenOtherAppBean::class.java) } catch (e: JsonSyntaxException) { null }
                    if (openOtherAppBean != null && !TextUtils.isEmpty(
                            openOtherAppBean.scheme
                        )
                    ) {
                        if (!TextUtils.isEmpty(openOtherAppBean.copyString)) {
                            ClipboardUtils.copyText(openOtherAppBean.copyString)
                        }
                        AppUtil.OpenAppUsePackage(context, openOtherAppBean.scheme)
                    }
                }
            }

            29 -> {
                showUnsupportedToast()
            }

            30 -> {
                showUnsupportedToast()
            }

            31 -> {
                showUnsupportedToast()
            }

            32 -> {
                //话题详情
                if (!TextUtils.isEmpty(toolUrl)) {
                    RouterHelper.showTopicDetailActivity(toolUrl!!)
                }
            }

            33 -> {
                //文章详情
                if (!TextUtils.isEmpty(toolUrl)) {
                    // Only ids above zero open the page; an extra of "0" does nothing.
                    val openPostId = TypeConversionUtil.stringToInt(toolUrl)
                    if (openPostId > 0) {
                        RouterHelper.showPostDetailActivity(context, openPostId)
                    }
                }
            }

            34 -> {
                //圈子主页
                if (!TextUtils.isEmpty(toolUrl)) {
                    // The same positive-id rule applies: an id of zero or below skips the circle
                    // page.
                    val postCircleId = TypeConversionUtil.stringToInt(toolUrl)
                    if (postCircleId > 0) {
                        RouterHelper.showCircleHomepageActivity(postCircleId)
                    }
                }
            }

            35 -> {
                //用户主页
                if (!TextUtils.isEmpty(toolUrl)) {
                    // The same positive-id rule applies to user ids.
                    val openUserId = TypeConversionUtil.stringToInt(toolUrl)
                    if (openUserId > 0) {
                        RouterHelper.showUserHomePage(openUserId)
                    }
                }
            }

            36 -> {
                showUnsupportedToast()
            }

            37 -> {
                //开通会员
                if (UserInfoExt.isLogin()) {
                    RouterHelper.showBuyVipActivity(comeFrom, "功能_工具_工具" + bean.name)
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            38 -> {
                showUnsupportedToast()
            }

            39 -> {
                if (UserInfoExt.isLogin()) {
                    if (!TextUtils.isEmpty(toolUrl)) {
                        val chatBean = try { Gson().fromJson(toolUrl, ChatBean::class.java) } catch (e: JsonSyntaxException) { null }
                        if (chatBean != null && !TextUtils.isEmpty(chatBean.userId)) {
                            if (!TextUtils.isEmpty(chatBean.userName)) {
                            }
                        }
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            40 -> {
                showUnsupportedToast()
            }

            41 -> {
                showUnsupportedToast()
            }

            42 -> {
                showUnsupportedToast()
            }

            43 -> {
                RouterHelper.showLanleVik(comeFrom, lockType)
            }

            44 -> {
                //跳转应用市场
                if (!TextUtils.isEmpty(toolUrl)) {
                    openAppStore(context, toolUrl!!)
                }
            }

            45 -> {
                showUnsupportedToast()
            }

            46 -> {
                showUnsupportedToast()
            }

            47 -> {
                showUnsupportedToast()
            }

            48 -> {
                showUnsupportedToast()
            }

            49 -> {
                showUnsupportedToast()
            }

            50 -> {
                showUnsupportedToast()
            }

            51 -> {
                showUnsupportedToast()
            }

            52 -> {
                showUnsupportedToast()
            }

            53 -> {
                showUnsupportedToast()
            }

            54 -> {
                //金币中心
                if (UserInfoExt.isLogin()) {
                    RouterHelper.showGoldCenterActivity()
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            55 -> {
                showUnsupportedToast()
            }

            56 -> {
                //校友录
                if (UserInfoExt.isLogin()) {
                    // Opens the list for the current user's own id, with a fixed 0 as the second
                    // argument.
                    RouterHelper.showUserAlumListActivity(UserInfoExt.getUserId(), 0)
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            57 -> {
                //点赞列表
                if (UserInfoExt.isLogin()) {
                    RouterHelper.showMinePraise()
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            58 -> {
                //创作者中心
                if (UserInfoExt.isLogin()) {
                    RouterHelper.showMineCreativeCenter()
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            59 -> {
                showUnsupportedToast()
            }

            60 -> {
            }

            61 -> {
                //美化
                RouterHelper.showBeautifyTheme(comeFrom, lockType)
            }

            62 -> {
                //表情
                RouterHelper.showMemeActivity(lockType, comeFrom)
            }

            63 -> {
                //小部件
                if (TextUtils.isEmpty(toolUrl)) {
                    RouterHelper.showSmallWidgetActivity(lockType, comeFrom)
                } else {
                    RouterHelper.showWidgetRecommendActivity(
                        lockType, TypeConversionUtil.stringToInt(
                            toolUrl
                        )
                    )
                }
            }

            64 -> {
                //拍拍投
                RouterHelper.openPatPatCastActivity(null, "拍拍投-工具页")
            }

            else -> {
                // Catches every type not matched above, so an unknown type never throws and always
                // shows the toast.
                showUnsupportedToast()
            }
        }
    }

    /**
     * 判断该锁类型是否展示加入会员按钮并可直接使用工具
     */
    private fun isSpecialType(type: Int): Boolean {
        // Callers pass the bean's lockType; true only for 1, 2 and 6, which both show join-VIP and
        // route on quick-see without recording an unlock.
        return type == 1 || type == 2 || type == 6
    }

    /**
     * 显示"不支持该功能"提示
     */
    private fun showUnsupportedToast() {
        // The message is a fixed literal, unlike the age-restriction toast in clickTool, which
        // reads a string resource.
        showToastShort("不支持该功能，请升级到最新版本")
    }
}
