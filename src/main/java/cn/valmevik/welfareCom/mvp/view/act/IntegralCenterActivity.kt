/*
 * Runs the points center screen. It shows the coin balance, a seven-day sign-in strip, a
 * horizontal lottery (scratch) strip and two task fragments in a ViewPager, plus a switch for a
 * calendar sign-in reminder. Loading is chained: initView asks the presenter for sign-in info,
 * getSignInfoSuccess then asks for lottery info, and getLotteryInfoSuccess picks the starting tab
 * once and may start the newcomer countdown. The countdown lives in newUserLotteryTime and a
 * one-second ticker; onPause stops the ticker and onResume refetches to restart it. The sign-in,
 * double and scratch callbacks update the balance and show a success dialog that a 2-second timer
 * closes.
 */
package cn.valmevik.welfareCom.mvp.view.act

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bean.CheckInInfo
import bean.LotteryBean
import mine.main.net.MallBean
import bean.SignInInfo
import com.pelletia.library.api.SignInShareBean
import cashout.mvp.view.act.CashOutActivity
import cn.valmevik.welfareCom.dialog.NewUser3000Dialog
import cn.valmevik.welfareCom.dialog.SignInDialog
import cn.valmevik.welfareCom.dialog.TaskSuccessDialog
import cn.valmevik.welfareCom.adapter.SignInInfoAdapter
import cn.valmevik.welfareCom.adapter.SignInLotteryAdapter
import cn.valmevik.welfareCom.event.WelfarePointsEvent
import cn.valmevik.welfareCom.utils.CalendarReminderPrefs
import cn.valmevik.welfareCom.utils.DisposableUtils
import cn.valmevik.welfareCom.mvp.contract.IntegralCenterContract
import cn.valmevik.welfareCom.mvp.presenter.IntegralCenterPresenter
import cn.valmevik.welfareCom.mvp.view.component.LotteryGuideComponent
import cn.valmevik.welfareCom.mvp.view.component.SignInGuideComponent
import mine.main.net.AddPointBean
import cn.valmevik.welfareCom.model.CheckInBean
import cn.valmevik.welfareCom.model.CheckInData
import mine.main.mvp.ui.fragment.DailyTaskFragment
import mine.main.mvp.ui.fragment.NewTaskFragment
import com.android.valmevik.lordador.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.util.AppContextUtils
import com.common.ToastUtil
import com.common.ToastUtils
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xiaomi.applibrary.data.OnlineConfigSPUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import talvilia.lib.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import talvilia.lib.nicedialog.ResumableNiceDialog
import talvilia.lib.utils.SpanTextBuilder
import talvilia.lib.widget.StatusBarUtils
import talvilia.lib.widget.guideview.Guide
import talvilia.lib.widget.guideview.GuideBuilder
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.ui.adapter.FragmentTabAdapter
import lordador.ui.activity.BuyIntegralActivity
import lordador.ui.activity.MyOrderActivity
import lordador.ui.activity.WebViewActivity
import lordador.ui.util.ClickUtils2
import find.ui.fragment.ContributionFragment
import home.ui.effects.BigSmallBoldTranstionPagerTitleView
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import kotlinx.android.synthetic.main.act_integral_center.*
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import velmera.storage.SpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener and as the presenter's view. onRefreshFinished lets the hosted
 * fragment end the pull-to-refresh.
 */
class IntegralCenterActivity : BaseMvpFragmentActivity<IntegralCenterContract.IPresenter>(),
    View.OnClickListener,
    IntegralCenterContract.IView, ContributionFragment.OnRefreshFinished {
    /**
     * Holds the latest success dialog from either doubleCheckSuccess or signInScratchSuccess. The
     * 2-second timers and onDestroy dismiss whichever one was assigned last.
     */
    private var taskSuccessDialog: BaseNiceDialog? = null
    /**
     * Rebuilt on every showSignInAlertDialog call, which first dismisses any picker that is still
     * open.
     */
    private var optionsPickerView: TimePickerView? = null
    /**
     * Set only from inside the scratch timer's first tick. It is disposed by that tick, by the
     * dialog's dismiss listener and in onDestroy.
     */
    private var lotteryDisposable: Disposable? = null
    private var signInDialog: SignInDialog? = null
    /**
     * Last non-null lottery response. onResume checks it, together with newUserLotteryTime, to
     * decide whether a countdown needs restarting.
     */
    private var lotteryBean: LotteryBean? = null
    /**
     * Stays null until the interval first ticks, because it is captured from inside onTick rather
     * than when the interval is started.
     */
    private var newUserLotteryTipsDispose: Disposable? = null
    /**
     * Seconds left on the newcomer countdown. Each lottery response resets it from the server, and
     * each tick lowers it by one.
     */
    private var newUserLotteryTime: Long = 0
    private var doubleCheckDisposable: Disposable? = null
    /**
     * showGuideView returns early while this is non-null, so the sign-in guide appears at most
     * once per activity instance. showLotteryGuideView then replaces it with the lottery guide.
     */
    var guide: Guide? = null

    /**
     * The parallax translation is mOffset minus this value.
     */
    private var mScrollY = 0
    /**
     * Half the refresh header's pull offset, so the parallax background moves at half the finger's
     * speed.
     */
    private var mOffset = 0

    /**
     * Assigned only when a non-null lottery response arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signInLotteryAdapter: SignInLotteryAdapter
    /**
     * Rebuilt on every non-null sign-in response; doubleCheckSuccess and its tip text read it, so
     * it must already be set by then.
     */
    private lateinit var signInInfoAdapter: SignInInfoAdapter

    override fun getLayoutId(): Int {
        return R.layout.act_integral_center;
    }

    /**
     * Read from the intent in initView. When false, signInSuccess does not request the daily card
     * dialog.
     */
    private var needSignIn: Boolean = true
    /**
     * -1 means the starting tab has not been chosen yet. getLotteryInfoSuccess chooses a tab only
     * while it is -1 and then records the current page, so later refreshes leave the user's tab
     * alone.
     */
    private var currentIndex = -1

    override fun registerPresenter(): Class<IntegralCenterPresenter> {
        return IntegralCenterPresenter::class.java;
    }

    /**
     * Reads the extras before anything runs, then requests sign-in info with onlySignInfo false so
     * the lottery request follows. It applies the review-mode visibility, builds the pager, lists
     * and refresh header, and restores the reminder switch. Listeners are wired last.
     */
    override fun initView() {
        super.initView()
        needSignIn = intent.getBooleanExtra(KEY_NEED_SIGN_IN, true)
        getPresenter()?.getSignInInfo(false)
        StatusBarUtils.setupHeader(this, header)
        val reView = OnlineConfigSPUtils.getInstance()
        // In review mode the mall, timer, lottery and sign-in sections are hidden, and both
        // branches set every view, so the state does not depend on the layout defaults.
        if (reView.isReview()) {
            tv_right.visibility = View.GONE
            tv_mall.visibility = View.GONE
            ll_time.visibility = View.GONE
            tv_goto_mall.visibility = View.GONE
            group_lottery.visibility = View.GONE
            group_sign_in.visibility = View.GONE
        } else {
            tv_right.visibility = View.VISIBLE
            tv_mall.visibility = View.VISIBLE
            ll_time.visibility = View.VISIBLE
            tv_goto_mall.visibility = View.VISIBLE
            group_lottery.visibility = View.VISIBLE
            group_sign_in.visibility = View.VISIBLE
        }
        initViewPager()
        initSignRecyclerView()
        initLotteryRecyclerView()
        initRefreshView()
        // The switch is set without firing its listener, so restoring the saved state does not
        // start a permission request.
        if (CalendarReminderPrefs.isReminderEnabled()) {
            sb_sign_alert.setCheckedImmediatelyNoEvent(true)
        } else {
            sb_sign_alert.setCheckedImmediatelyNoEvent(false)
        }
        setEvent()
    }

    /**
     * A pull-to-refresh reloads sign-in info with onlySignInfo true, so no second lottery request
     * is chained. It asks for lottery info directly, and only the task fragment on screen reloads.
     * Load-more is disabled.
     */
    private fun initRefreshView() {
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getPresenter()?.getSignInInfo(true)
                getPresenter()?.getLotteryInfo()

                // offscreenPageLimit keeps both fragments alive, but only the visible page is told
                // to refresh.
                if (view_pager != null && view_pager.currentItem == PAGE_DAILY_TASK) {
                    dailyTaskFragment.refreshData()
                }

                if (view_pager != null && view_pager.currentItem == PAGE_NEW_USER_TASK) {
                    newTaskFragment.refreshData()
                }
            }

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Example: a 200 px pull gives mOffset 100, so the parallax moves down 100 px. At
                // percent 0.5 the toolbar alpha is 0.5, and any percent of 1 or more makes the
                // toolbar fully transparent.
                mOffset = offset / 2
                parallax.translationY = (mOffset - mScrollY).toFloat()
                toolbar.alpha = 1 - percent.coerceAtMost(1f)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    /**
     * Tells "no page requested" apart from an explicit request for page 0, because getPage falls
     * back to PAGE_DAILY_TASK.
     */
    private fun hasPage() = intent.hasExtra(KEY_JUMP_PAGE)

    private fun getPage() = intent.getIntExtra(KEY_JUMP_PAGE, PAGE_DAILY_TASK)

    private fun setEvent() {
        // Both calendar permissions are requested through requestEach, which emits one result per
        // permission, so this block can run once per permission. Any denial turns the switch back
        // off, while a grant either opens the time picker or cancels the stored reminder.
        sb_sign_alert.setOnCheckedChangeListener { buttonView, isChecked ->
            val rxPermission = RxPermissions(this)
            rxPermission.requestEach(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ).subscribe { permission ->
                if (permission.granted) {
                    if (isChecked) {
                        showSignInAlertDialog()
                    } else {
                        CalendarReminderPrefs.cancelReminder(getActivity())
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    buttonView.isChecked = false
                } else {
                    buttonView.isChecked = false
                }
            }
        }
        iv_back.setOnClickListener(this)
        tv_right.setOnClickListener(this)
        tvCurrent.setOnClickListener(this)
        tv_cash_out_record.setOnClickListener(this)
        tv_charge.setOnClickListener(this)
        view_bottom.setOnClickListener(this)
    }

    /**
     * The picker uses a custom layout. Submit calls returnData, which hands the chosen time to the
     * OnTimeSelectListener and so to sendCalenderEvent. Cancel turns the switch off without firing
     * its listener. Tapping outside is disabled, so the picker closes through these buttons, which
     * keep the switch in step.
     */
    private fun showSignInAlertDialog() {
        if (optionsPickerView != null) {
            optionsPickerView?.dismiss()
            optionsPickerView = null
        }
        optionsPickerView = TimePickerBuilder(getActivity(),
            OnTimeSelectListener { date, v -> sendCalenderEvent(date) }).apply {
            setLayoutRes(R.layout.dialog_sign_in_alert, object : CustomListener {
                override fun customLayout(v: View) {
                    val tv_submit = v.findViewById<TextView>(R.id.tv_submit)
                    val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tv_submit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            optionsPickerView?.returnData()
                            optionsPickerView?.dismiss()
                        }
                    })

                    tv_cancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            optionsPickerView?.dismiss()
                            sb_sign_alert.setCheckedImmediatelyNoEvent(false)
                        }

                    })
                }

            })
            setOutSideCancelable(false)
            // The flags line up with the six labels below, so only the hour and minute wheels are
            // shown.
            setType(booleanArrayOf(false, false, false, true, true, false))
            setLabel("年", "月", "日", "时", "分", "秒")
            setOutSideCancelable(false)
        }.build()
        optionsPickerView?.show()
    }

    /**
     * Only the hour and minute of the chosen Date are stored, using the deprecated local-time
     * getters. If setReminder reports failure, the reminder is cancelled and the switch is reset
     * without an event.
     */
    private fun sendCalenderEvent(date: Date) {
        CalendarReminderPrefs.setHour(date.hours)
        CalendarReminderPrefs.setMinute(date.minutes)
        if (CalendarReminderPrefs.setReminder(getActivity())) {
            ToastUtils.show("已成功开启签到提醒")
        } else {
            ToastUtils.show("开启签到提醒失败")
            CalendarReminderPrefs.cancelReminder(getActivity())
            sb_sign_alert.setCheckedImmediatelyNoEvent(false)
        }
    }

    /**
     * Titles and fragments are matched by index: index 0 is the daily fragment (PAGE_DAILY_TASK)
     * and index 1 is the newcomer fragment (PAGE_NEW_USER_TASK). The adapter is attached before
     * setData fills it, and the indicator reads the same title list.
     */
    private fun initViewPager() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        val strings: MutableList<String> = ArrayList()
        strings.add("每日赚钱")
        strings.add("新手赚钱")
        fragmentList.add(dailyTaskFragment)
        fragmentList.add(newTaskFragment)
        val fragmentTabAdapter = FragmentTabAdapter(supportFragmentManager)
        view_pager.adapter = fragmentTabAdapter
        view_pager.offscreenPageLimit = 2
        setViewPagerListener()
        fragmentTabAdapter.setData(fragmentList, strings)
        initTileIndicator(strings)
    }

    /**
     * Lazy, so the pager and the refresh handler share one instance of each fragment.
     */
    private val dailyTaskFragment by lazy {
        DailyTaskFragment()
    }

    private val newTaskFragment by lazy {
        NewTaskFragment()
    }

    /**
     * Only the layout manager is set here; the adapter is attached later, in
     * getLotteryInfoSuccess.
     */
    private fun initLotteryRecyclerView() {
        squeegee_recycler_view.layoutManager = MyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
    }

    private fun initSignRecyclerView() {
        signInRv.layoutManager = MyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
    }

    /**
     * IntegralCenterPageListener is registered before the adapter gets its data.
     */
    private fun setViewPagerListener() {
        view_pager.addOnPageChangeListener(IntegralCenterPageListener())
    }

    /**
     * Builds the tab strip from the title list. The first title gets 20 dp of right padding and
     * each later title gets 20 dp of left padding, so two tabs end up 40 dp apart. Tapping a title
     * jumps the pager, and ViewPagerHelper.bind keeps the indicator in sync with swipes.
     */
    private fun initTileIndicator(mDataList: List<String>?) {
        val commonNavigator = CommonNavigator(getActivity())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList?.size ?: 0
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView: BigSmallBoldTranstionPagerTitleView =
                    BigSmallBoldTranstionPagerTitleView(context)
                if (i == 0) {
                    simplePagerTitleView.setPadding(
                        simplePagerTitleView.paddingLeft,
                        simplePagerTitleView.paddingTop,
                        DensityUtil.dp2px(20).toInt(), simplePagerTitleView.paddingBottom
                    )
                } else {
                    simplePagerTitleView.setPadding(
                        DensityUtil.dp2px(20).toInt(),
                        simplePagerTitleView.paddingTop,
                        simplePagerTitleView.paddingRight,
                        simplePagerTitleView.paddingBottom
                    )
                }
                // getTitleView is only asked for indices below getCount, and a null list gives a
                // count of 0, so this line is not reached with a null list.
                simplePagerTitleView.text = mDataList!![i]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.toFloat())

                simplePagerTitleView.setSelectedSize(15)
                simplePagerTitleView.normalColor = Color.parseColor("#2B262F")
                simplePagerTitleView.selectedColor = Color.parseColor("#2B262F")
                simplePagerTitleView.setOnClickListener {
                    view_pager.currentItem = i
                    talvilia.lib.utils.LogUtils.d(
                        "xyz simplePagerTitleView position : ",
                        i.toString()
                    )
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.lineWidth = UIUtil.dip2px(context, 20.toDouble()).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.toDouble()).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.toDouble()).toFloat()
                indicator.startInterpolator = AccelerateInterpolator() as Interpolator
                indicator.endInterpolator = DecelerateInterpolator(2.0f) as Interpolator
                indicator.setColors(Color.parseColor("#FF7685"))
                return indicator
            }


        }
        // With adjust mode off, the titles keep their own widths instead of being stretched
        // evenly.
        commonNavigator.isAdjustMode = false
        title_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(title_indicator, view_pager)
    }

    /**
     * Unless onlySignInfo is set, this chains the lottery request and passes has_checkin with the
     * timer enabled. The adapter is rebuilt on every response. Old attach listeners are cleared
     * before the new one is added, so repeated loads do not stack guide triggers.
     */
    override fun getSignInfoSuccess(info: SignInInfo?, onlySignInfo: Boolean) {
        if (info != null) {
            if (!onlySignInfo) {
                getPresenter()?.getLotteryInfo(info.has_checkin, true)
            }
            tvCoin.text = info.user_integral.toString()
            val signInData = getSignInData(
                info.checkin_tag,
                info.has_checkin,
                info.double_coin_list
            )
            signInInfoAdapter = SignInInfoAdapter(
                info.checkin_tag,
                info.gift_icon,
                info.has_doubled == 1,
                signInData
            )
            signInRv.adapter = signInInfoAdapter
            signInRv.clearOnChildAttachStateChangeListeners()
            signInRv.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                }

                override fun onChildViewAttachedToWindow(view: View) {
                    val childAdapterPosition = signInRv.getChildAdapterPosition(view)
                    val guide =
                        SpUtils.get("INTEGRAL_CENTER_GUIDE", false) as Boolean
                    // The guide shows when the first sign-in item attaches and the flag is still
                    // false. That flag is set only in showLotteryGuideView, so the guide comes
                    // back on later visits until the lottery step has been shown.
                    if (childAdapterPosition == 0 && !guide) {
                        val childAt = signInRv.getChildAt(0)
                        // post waits for the child's layout, so the guide measures a laid-out
                        // target.
                        childAt.post {
                            showGuideView(childAt)
                        }
                    }
                }
            })
            signInInfoAdapter.setOnItemClickListener(
                SignInItemClickListener(
                    info,
                    this,
                    onlySignInfo
                )
            )
        }
    }

    /**
     * The refresh spinner stops even when the response is null. The newcomer flag is saved, the
     * default tab and the banner texts are chosen, and the countdown starts for newcomers. If the
     * user has not checked in (hasCheckin != 1), daily task info is requested.
     */
    override fun getLotteryInfoSuccess(
        lotteryBean: LotteryBean?,
        hasCheckin: Int,
        needTimer: Boolean
    ) {
        refresh_layout?.finishRefresh()
        if (lotteryBean != null) {
            this.lotteryBean = lotteryBean
            UserInfoSPUtils.getInstance().saveIsNewComer(lotteryBean.is_new_comer == 1)
            if (lotteryBean.is_new_comer == 1) {
                //新用户活动
                if (currentIndex == -1) {
                    view_pager.setCurrentItem(PAGE_NEW_USER_TASK)
                }
                ll_time.visibility = View.VISIBLE
                val builder = SpanTextBuilder.of("新用户七天刮刮乐 快速提现")
                    .color(resources.getColor(R.color.color_4f1121))
                    .append("1.4")
                    .color(resources.getColor(R.color.font_color_FF7685))
                    .append("元")
                    .color(resources.getColor(R.color.color_4f1121))
                    .build()
                tv_squeegee_title.text = builder
                tv_squeegee_tips.text = "每24小时可领取800-1000金币奖励"
                // The server countdown replaces the local one before setNewUserTime reads it.
                newUserLotteryTime = lotteryBean.countdown
                setNewUserTime(lotteryBean, needTimer)
            } else {
                if (currentIndex == -1) {
                    view_pager.setCurrentItem(PAGE_DAILY_TASK)
                }
                ll_time.visibility = View.GONE
                tv_squeegee_title.text = "金币天天领 刮刮乐一夏"
                tv_squeegee_tips.text = "每天领取，最高1000金币"
            }

            // This runs after the newcomer or regular default, so a page passed in the intent wins
            // on first load. It must also come before currentIndex is recorded.
            if (hasPage() && currentIndex == -1) {
                view_pager.setCurrentItem(getPage())
            }
            currentIndex = view_pager.currentItem

            signInLotteryAdapter = SignInLotteryAdapter(lotteryBean)
            squeegee_recycler_view.adapter = signInLotteryAdapter
            signInLotteryAdapter.setOnItemClickListener(
                LotteryItemClickListener(
                    lotteryBean,
                    this,
                    needTimer,
                    hasCheckin
                )
            )
            if (hasCheckin != 1) {
                getPresenter()?.getDailyTaskInfo()
            }
        }
    }

    /**
     * The sign-in guide blocks outside touches and does not close itself. Once shown, it chains to
     * the lottery guide on the first lottery item, if that item exists.
     */
    private fun showGuideView(view: View) {
        if (guide != null) return
        val builder = GuideBuilder()
        builder.setTargetView(view)
            .setAlpha(150)
            .setHighTargetCorner(5)
            .setHighTargetPadding(5)
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
        builder.setOnVisibilityChangedListener(object :
            GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
                val findViewByPosition = squeegee_recycler_view?.getChildAt(0)
                if (findViewByPosition != null) {
                    showLotteryGuideView(findViewByPosition)
                }
            }

            override fun onDismiss() {

            }
        })
        builder.addComponent(SignInGuideComponent())
        guide = builder.build()
        guide?.setShouldCheckLocInWindow(true)
        guide?.show(getActivity() as Activity?)
    }

    /**
     * Posts EventMessage code 39 when a newcomer sees the guide. It then stores the preference
     * flag that stops the sign-in guide from triggering again.
     */
    fun showLotteryGuideView(view: View) {
        val builder = GuideBuilder()
        builder.setTargetView(view)
            .setAlpha(150)
            .setHighTargetCorner(5)
            .setHighTargetPadding(5)

        builder.setOnVisibilityChangedListener(object :
            GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
                val bean = signInLotteryAdapter.lotteryBean
                if (bean.is_new_comer == 1) {
                    EventBusHelper.post(
                        EventMessage(
                            39,
                            39,
                        )
                    )
                }
            }

            override fun onDismiss() {

            }
        })
        builder.addComponent(LotteryGuideComponent())
        guide = builder.build()
        guide?.show(this)
        SpUtils.put("INTEGRAL_CENTER_GUIDE", true)
    }

    /**
     * Splits the remaining seconds into two-digit day, hour, minute and second cells. Example:
     * 93784 s gives day 1, hour 26 % 24 = 2, minute 1563 % 60 = 3 and second 4, shown as 01 02 03
     * 04. When needTimer is set, a one-second interval lowers the count and redraws through a call
     * with needTimer false, so no second interval starts. At zero, the interval is disposed and
     * lottery info is refetched.
     */
    private fun setNewUserTime(bean: LotteryBean, needTimer: Boolean) {
        val countdown = bean.countdown
        val hours = countdown / 60 / 60
        val days = hours / 24
        val day = newUserLotteryTime / 60 / 60 / 24
        val hour = newUserLotteryTime / 60 / 60 % 24
        val miniute = newUserLotteryTime / 60 % 60
        val second = newUserLotteryTime % 60
        tv_day_1.text = (day / 10).toString()
        tv_day_2.text = (day % 10).toString()
        tv_hour_1.text = (hour / 10).toString()
        tv_hour_2.text = (hour % 10).toString()
        tv_min_1.text = (miniute / 10).toString()
        tv_min_2.text = (miniute % 10).toString()
        tv_sec_1.text = (second / 10).toString()
        tv_sec_2.text = (second % 10).toString()
        if (needTimer) {
            DisposableUtils.startInterval(
                1000,
                object : DisposableUtils.DisposableTickListener {
                    override fun onTick(l: Long, disposable: Disposable) {
                        newUserLotteryTipsDispose = disposable
                        newUserLotteryTime--
                        if (newUserLotteryTime <= 0) {
                            DisposableUtils.dispose(newUserLotteryTipsDispose)
                            getPresenter()?.getLotteryInfo()
                        } else {
                            setNewUserTime(bean, false)
                        }
                    }
                })
        }

        // days comes from the bean's countdown and day from the live count. Example: countdown
        // 90000 gives days 1, and after 3601 ticks 86399 gives day 0, so the ticker is dropped and
        // lottery info is refetched with the timer on.
        if (days > day) {
            DisposableUtils.dispose(newUserLotteryTipsDispose)
            getPresenter()?.getLotteryInfo(1, true)
        }
    }

    /**
     * Refreshes only the sign-in strip. When needSignIn is set, it also requests the daily card
     * with the earned and previous integral; the card arrives in getDailyCardSuccess.
     */
    override fun signInSuccess(info: CheckInInfo?, integralBefore: Int) {
        refresh_layout?.finishRefresh()
        if (info != null) {
            getPresenter()?.getSignInInfo(true)
            if (needSignIn) {
                getPresenter()?.dailyCards(info.integral, integralBefore)
            }
        }
    }

    override fun getDailyCardSuccess(bean: SignInShareBean?) {
        if (bean != null) {
            // Once created, the dialog is updated in place by later cards instead of a second one
            // being shown.
            if (signInDialog == null) {
                showSignInDialog(bean)
            } else {
                signInDialog?.setData(bean)
                signInDialog?.refresh()
            }
        }
    }

    /**
     * Returns the shown dialog from the builder chain. Signing in from the dialog refetches
     * lottery info.
     */
    private fun showSignInDialog(bean: SignInShareBean): BaseNiceDialog? {
        signInDialog = SignInDialog(bean)
        return signInDialog?.
        setCallback(object: SignInDialog.SignInDialogCallback{
            override fun onSignInClick() {
               getPresenter()?.getLotteryInfo()
            }

        })?.
        setOnResumeListener(object : ResumableNiceDialog.OnResumeListener {
            override fun onResumeListener(bottomDialog: DialogFragment) {
                // A share counts when the user returns more than 3 s after it started. Example:
                // shared at t and resumed at t+5000 gives an award, and shareTime is reset to 0 so
                // the same share is not paid twice. Resuming at t+2000 keeps shareTime, so a later
                // resume can still award it. WeChat is handled the same way.
                if (signInDialog?.qqShare != null && signInDialog?.qqShare!!.shareTime != 0L) {
                    if (System.currentTimeMillis() - signInDialog?.qqShare!!.shareTime > 3000) {
                        signInDialog?.qqShare!!.shareTime = 0L
                        getPresenter()?.addWelfarePoints(23)
                    }
                }
                if (signInDialog?.weChatShare != null && signInDialog?.weChatShare!!.shareTime != 0L) {
                    if (System.currentTimeMillis() - signInDialog?.weChatShare!!.shareTime > 3000) {
                        signInDialog?.weChatShare!!.shareTime = 0L
                        getPresenter()?.addWelfarePoints(23)
                    }
                }
            }
        })?.
        setShowBottom(true)?.
        show(supportFragmentManager)
    }

    /**
     * Sign-in info is refreshed even when info is null. The tip text reads the next day's gold
     * from the adapter data at mSignInDay, and day 6 gets the gift text instead. The item
     * animation is stopped before the success dialog shows.
     */
    @SuppressLint("SetTextI18n")
    override fun doubleCheckSuccess(info: CheckInInfo?) {
        getPresenter()?.getSignInInfo(true)
        if (info != null) {
            UserInfoSPUtils.getInstance().saveIntegral(info.user_now_integral.toInt())
            tvCoin.text = info.user_now_integral.toString();
            val tip = when (signInInfoAdapter.mSignInDay) {
                0 -> {
                    "今日已签到，明日再来领${signInInfoAdapter.data[signInInfoAdapter.mSignInDay].goldCount}金币～"
                }
                6 -> {
                    "今日已签到，明日再来领大礼包～"
                }
                else -> {
                    "今日已签到，明日再来领${signInInfoAdapter.data[signInInfoAdapter.mSignInDay].goldCount}金币～"
                }
            }

            tv_sign_in_tips.text = tip
            signInInfoAdapter.animatorSet?.cancel()
            taskSuccessDialog =
                TaskSuccessDialog(info.integral).setDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(p0: DialogInterface?) {
                        DisposableUtils.dispose(doubleCheckDisposable)
                    }
                }).setHeight(-1).setWidth(-1).show(supportFragmentManager)
        }

        // The timer starts even when info is null, so a dialog still open from earlier is closed
        // too. dismissAllowingStateLoss lets this run after the state is saved.
        DisposableUtils.startTimer(
            2000,
            object : DisposableUtils.DisposableTickListener {
                override fun onTick(l: Long, disposable: Disposable) {
                    doubleCheckDisposable = disposable
                    DisposableUtils.dispose(doubleCheckDisposable)
                    taskSuccessDialog?.dismissAllowingStateLoss()
                }
            })
    }

    /**
     * Lottery info is refetched first. For a newcomer whose balance reaches 3000 and who has not
     * seen the cash-out tip, the 3000 dialog is shown instead of the success dialog.
     * return@scratch leaves only the run block, so the 2-second timer below still starts.
     */
    override fun signInScratchSuccess(info: CheckInInfo?) {
        getPresenter()?.getLotteryInfo()
        run scratch@{
            if (info != null) {
                UserInfoSPUtils.getInstance().saveIntegral(info.user_now_integral.toInt())
                tvCoin.text = info.user_now_integral.toString();
                if ((info.user_now_integral >= 3000) && !(SpUtils.get(
                        "CASH_OUT_TIPS",
                        false
                    ) as Boolean)
                ) {
                    if (UserInfoSPUtils.getInstance().isNewComer) {
                        NewUser3000Dialog(info.integral)
                            .setWidth(-1)
                            .setMargin(41)
                            .show(supportFragmentManager)
                        EventTracker.track("new_user_3000_dialog", EventParams.of("福利社"))
                        // the new-user dialog replaces the task success dialog
                        return@scratch
                    }

                }
                signInLotteryAdapter.animatorSet?.cancel()
                taskSuccessDialog =
                    TaskSuccessDialog(info.integral).setDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(p0: DialogInterface?) {
                            DisposableUtils.dispose(lotteryDisposable);
                        }
                    }).setHeight(-1).setWidth(-1)
                        .show(supportFragmentManager)
            }
        }

        DisposableUtils.startTimer(
            2000,
            object : DisposableUtils.DisposableTickListener {
                override fun onTick(l: Long, disposable: Disposable) {
                    lotteryDisposable = disposable
                    DisposableUtils.dispose(disposable);
                    taskSuccessDialog?.dismissAllowingStateLoss()
                }
            });
    }

    /**
     * Opens the returned mall URL in the in-app web page; a null result does nothing.
     */
    override fun getMallDataSuccess(bean: MallBean?) {
        if (bean != null) {
            WebViewActivity.start(getActivity(), "金币兑换", bean.url)
        }
    }

    /**
     * Marks the share as done, tells the sign-in dialog and, when a balance comes back, stores it
     * before posting EventMessage code 11. upDateGoldIcon answers code 11 by reading the stored
     * value, so the save must come before the post.
     */
    override fun addWelfarePointsSuccess(bean: AddPointBean?) {
        ToastUtil.show("任务成功")
        UserInfoSPUtils.getInstance().saveHasShare(true)
        signInDialog?.onShareSuccess()
        if (bean != null) {
            UserInfoSPUtils.getInstance().saveIntegral(bean.points)
            tvCoin.text = bean.points.toString();
            EventBusHelper.post(
                EventMessage(
                    11,
                    bean.points
                )
            )
        }
        EventBus.getDefault().post(WelfarePointsEvent(23))
    }

    /**
     * 制造签到模拟数据
     * currentSignInDay 当前签到天数
     */
    private fun getSignInData(
        currentSignInDay: Int,
        hasCheckin: Int,
        scoreList: List<Int>?
    ): CheckInData {
        val checkInBeans: ArrayList<CheckInBean> = ArrayList()
        val oneDay = AppContextUtils.getAppContext().resources.getString(R.string.one_day)
        val twoDay = AppContextUtils.getAppContext().resources.getString(R.string.two_day)
        val threeDay = AppContextUtils.getAppContext().resources.getString(R.string.three_day)
        val fourDay = AppContextUtils.getAppContext().resources.getString(R.string.four_day)
        val fiveDay = AppContextUtils.getAppContext().resources.getString(R.string.five_day)
        val sixDay = AppContextUtils.getAppContext().resources.getString(R.string.six_day)
        val sevenDay = AppContextUtils.getAppContext().resources.getString(R.string.seven_day)

        when (currentSignInDay) {
            0, 1, 2, 3, 4, 5, 6 -> {
                getList(
                    scoreList, checkInBeans, oneDay, twoDay, threeDay, fourDay, fiveDay,
                    sixDay, sevenDay, currentSignInDay, hasCheckin == 1
                )
            }
        }

        val goldCoin = UserInfoSPUtils.getInstance().getIntegral()
        return CheckInData(hasCheckin, currentSignInDay, goldCoin, checkInBeans)
    }

    /**
     * Fills seven entries whose flag is set from signDay and isSign. Example with scores
     * [10,20,30,40,50,60,100]: signDay 3 gives flags T,T,T,F,F,F,F with those golds. signDay 0
     * gives six trues, and the seventh follows isSign. If scoreList is missing or shorter than 7,
     * the same flags are used with gold 0.
     */
    private fun getList(
        scoreList: List<Int>?,
        checkInBeans: ArrayList<CheckInBean>,
        oneDay: String,
        twoDay: String,
        threeDay: String,
        fourDay: String,
        fiveDay: String,
        sixDay: String,
        sevenDay: String,
        signDay: Int,
        isSign: Boolean
    ) {
        if (scoreList == null || scoreList.size < 7) {
            checkInBeans.add(CheckInBean(signDay == 0 || signDay > 0, oneDay, 0))
            checkInBeans.add(CheckInBean(signDay == 0 || signDay > 1, twoDay, 0))
            checkInBeans.add(CheckInBean(signDay == 0 || signDay > 2, threeDay, 0))
            checkInBeans.add(CheckInBean(signDay == 0 || signDay > 3, fourDay, 0))
            checkInBeans.add(CheckInBean(signDay == 0 || signDay > 4, fiveDay, 0))
            checkInBeans.add(CheckInBean(signDay == 0 || signDay > 5, sixDay, 0))
            checkInBeans.add(CheckInBean(signDay == 0 && isSign, sevenDay, 0))
        } else {
            if (signDay == 0) {
                checkInBeans.add(CheckInBean(true, oneDay, scoreList[0]))
                checkInBeans.add(CheckInBean(true, twoDay, scoreList[1]))
                checkInBeans.add(CheckInBean(true, threeDay, scoreList[2]))
                checkInBeans.add(CheckInBean(true, fourDay, scoreList[3]))
                checkInBeans.add(CheckInBean(true, fiveDay, scoreList[4]))
                checkInBeans.add(CheckInBean(true, sixDay, scoreList[5]))
                checkInBeans.add(CheckInBean(isSign, sevenDay, scoreList[6]))
            } else {
                checkInBeans.add(CheckInBean(signDay > 0, oneDay, scoreList[0]))
                checkInBeans.add(CheckInBean(signDay > 1, twoDay, scoreList[1]))
                checkInBeans.add(CheckInBean(signDay > 2, threeDay, scoreList[2]))
                checkInBeans.add(CheckInBean(signDay > 3, fourDay, scoreList[3]))
                checkInBeans.add(CheckInBean(signDay > 4, fiveDay, scoreList[4]))
                checkInBeans.add(CheckInBean(signDay > 5, sixDay, scoreList[5]))
                checkInBeans.add(CheckInBean(signDay == 0, sevenDay, scoreList[6]))
            }
        }
    }

    /**
     * Each tappable view is routed by id after the base class handles the click. Review mode hides
     * the guide link and mall entry, and goToMail checks review mode again.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_right -> {
                WebViewActivity.start(
                    getActivity(),
                    "赚钱攻略",
                    "https://hd.app.example/strategy/index.html"
                )
                EventTracker.track("cash_how", EventParams.of("福利社"))
            }
            R.id.view_bottom -> {
                goToMail(v!!)
            }
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.tv_cash_out_record -> {
                MyOrderActivity.start(getActivity())
            }
            R.id.tv_charge -> {
                BuyIntegralActivity.start(getActivity(), "福利社")
            }
            R.id.tvCurrent -> {
                CashOutActivity.start(getActivity(), "金币中心")
            }
        }
    }

    /**
     * Leaves early in review mode, or when logged out, where it posts a login event instead. Fast
     * repeat taps are ignored. Otherwise it asks the presenter for mall data; the result arrives
     * in getMallDataSuccess.
     */
    private fun goToMail(v: View) {
        val reView = OnlineConfigSPUtils.getInstance()
        if (reView.isReview()) {
            return
        }
        if (!UserInfoSPUtils.getInstance().isLogin) {
            EventBus.getDefault().post(OpenQQLoginEvent())
            return
        }
        if (ClickUtils2.isFastClick(v)) return
        getPresenter()?.getMallData(1)
    }

    /**
     * Runs on the main thread and acts only on code 11, reading the balance saved before the post.
     * The null-tolerant call covers a view that is already gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDateGoldIcon(eventMessage: EventMessage<Any>) {
        if (eventMessage.code == 11) {
            tvCoin?.text = UserInfoSPUtils.getInstance().getIntegral().toString()
        }
    }

    override fun isRegisterEventBus() = true;

    /**
     * If no ticker is running (never started, paused or finished) and a countdown was in progress,
     * lottery info is refetched with the timer on, so the countdown resumes from server time.
     * Recording the current tab first stops the response from switching tabs.
     */
    override fun onResume() {
        super.onResume()
        if (newUserLotteryTipsDispose == null || newUserLotteryTipsDispose?.isDisposed == true) {
            if (newUserLotteryTime > 0 && lotteryBean != null) {
                getPresenter()?.getLotteryInfo(1, true)
                currentIndex = view_pager.currentItem
            }
        }
    }

    /**
     * Stops the ticker but keeps newUserLotteryTime, which onResume uses to tell that a countdown
     * needs restarting.
     */
    override fun onPause() {
        super.onPause()
        DisposableUtils.dispose(newUserLotteryTipsDispose)
    }

    /**
     * Closes any open success dialog and drops both dialog timers before disposing everything
     * tracked by DisposableUtils.
     */
    override fun onDestroy() {
        super.onDestroy()
        taskSuccessDialog?.dismissAllowingStateLoss()
        DisposableUtils.dispose(doubleCheckDisposable)
        DisposableUtils.dispose(lotteryDisposable)
        DisposableUtils.disposeAll()
    }

    /**
     * Called back by the hosted fragment when its reload finishes, to stop the spinner.
     */
    override fun onRefreshFinished() {
        refresh_layout?.finishRefresh()
    }

    companion object {
        const val KEY_JUMP_PAGE = "KEY_JUMP_PAGE"
        const val KEY_NEED_SIGN_IN = "KEY_NEED_SIGN_IN"

        /**
         * These values match the fragment order in initViewPager.
         */
        public const val PAGE_DAILY_TASK = 0
        public const val PAGE_NEW_USER_TASK = 1


        /**
         * With no extras, hasPage is false and needSignIn defaults to true, so the tab is picked
         * from newcomer status.
         */
        @JvmStatic
        fun openActivity(context: Context, comeFrom: String) {
            context.startActivity(Intent(context, IntegralCenterActivity::class.java))
            EventTracker.track("Me_004", EventParams.of(comeFrom))
        }

        /**
         * The page extra overrides the tab on first load; needSignIn false skips the daily card
         * after a sign-in.
         */
        @JvmStatic
        fun openActivity(
            context: Context,
            comeFrom: String,
            page: Int,
            needSignIn: Boolean = true
        ) {
            val intent = Intent(context, IntegralCenterActivity::class.java)
            intent.putExtra(KEY_JUMP_PAGE, page)
            intent.putExtra(KEY_NEED_SIGN_IN, needSignIn)
            context.startActivity(intent)
            EventTracker.track("Me_004", EventParams.of(comeFrom))
        }
    }
}
