/*
 * Runs the coins-for-cash screen: it shows two three-column grids of Daily entries (the promo list
 * and the daily list) and inserts a full-width description row after the row holding the selected
 * entry. The presenter answers refreshData through onCashPageInfo-style callbacks,
 * onCashOutPageInfo and onAccountInfo, and these fill the grids, the coin totals and the WeChat
 * binding state. A cash-out request passes through cashOut, then showCashOutSeeAdTip (binding
 * prompt or confirm dialog), then a reward video, and only then presenter.cashOutApply. A shared
 * RxTimerUtil countdown updates the description row, and onDestroy releases it together with
 * mComDisposable.
 */
package cashout.mvp.view.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import authcode.login.AuthLoginActivity
import authcode.login.LoginByPhoneActivity
import bean.Broadcast
import bean.CashOutAccountInfo
import bean.CashOutPageResponse
import bean.Daily
import com.pelletia.library.api.UserInfo
import cashout.adapter.SpecialWithdrawalAdapter
import cashout.adapter.SpecialWithdrawalAdapter.Companion.TYPE_DESC
import cashout.adapter.SpecialWithdrawalAdapter.Companion.TYPE_ITEM
import cashout.mvp.contract.CashOutContract
import cashout.mvp.presenter.CashOutPresenter
import cn.valmevik.welfareCom.event.TaskFinishEvent
import cn.valmevik.welfareCom.mvp.view.act.IntegralCenterActivity
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtils
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xiaomi.applibrary.data.OnlineConfigSPUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.custom.RxTimerUtil
import talvilia.lib.utils.SpanTextBuilder
import lordador.bean.WXUserInfo
import lordador.dialog.ConfirmDialogHelper
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.ui.activity.MyOrderActivity
import lordador.ui.activity.WebViewActivity
import find.util.LoadingDialogUtil
import home.utils.RewardAdHelper
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.activity_cash_out.*
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description:兑换页面
 */
class CashOutActivity : BaseMvpFragmentActivity<CashOutContract.IPresenter>(), CashOutContract.IView {
    /**
     * Copied from CashOutAccountInfo.times each time onAccountInfo runs.
     */
    private var cashOurTerms: Int = 0
    /**
     * Written only by setWxVis. When false, showCashOutSeeAdTip opens the binding prompt instead
     * of the confirm dialog.
     */
    private var isBindWx = false
    /**
     * Set by onAccountInfo. Until it is set, showCashOutSeeAdTip returns at once, because the
     * confirm dialog reads the nickname and avatar from it.
     */
    private lateinit var mAccountInfo: CashOutAccountInfo
    /**
     * Data index of the selected promo entry. It survives refreshes so that detailSpecialCashOut
     * can select the same slot again, and only showCashOutDetail updates it, only for the promo
     * adapter.
     */
    private var mClickSpecialPosition: Int = 0
    private val mComDisposable = CompositeDisposable()


    /**
     * Tells the MVP base class which presenter to create for this IView.
     */
    override fun registerPresenter(): Class<CashOutPresenter> {
        return CashOutPresenter::class.java
    }

    /**
     * Created on first access, which happens in wxLogin, so the WeChat API object is never built
     * unless the user starts a binding.
     */
    private val api by lazy {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api
    }


    /**
     * Called only from onDestroy. It disposes the composite once, because of the isDisposed guard,
     * and cancels the single shared RxTimerUtil countdown that downTimer may have started.
     */
    private fun disposableTimer() {
        if (!mComDisposable.isDisposed) {
            mComDisposable.dispose()
        }
        RxTimerUtil.cancel()
    }

    private fun getFrom():String{
        // The return type is non-null, so a missing KEY_COME_FROM gives an empty string.
        val stringExtra = intent.getStringExtra(KEY_COME_FROM)
        return stringExtra ?: ""
    }
    /**
     * Reloads the page and account info every time the screen returns to the front, so results
     * from the task, web, login and order pages show up.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposableTimer()

    }

    /**
     * Shows the loader that onCashOutPageInfo hides, then fires the page request and the account
     * request independently. Their callbacks can arrive in either order.
     */
    private fun refreshData() {
        showLoading()
        getPresenter()?.cashOutPageInfo()
        getBindWxinfo()
    }

    private fun getBindWxinfo() {
        getPresenter()?.cashOutAccountInfo()
    }

    /**
     * Logs the entry event with the source from openMe, sets up the promo grid before the daily
     * grid, and routes all listed views through this activity's onClick.
     */
    override fun initView() {
        super.initView()
        EventTracker.onEvent("apply_cash",EventParams.create(getFrom()))
        initRecyclerSpecialCashOut()
        initRecyclerDailyCashOut()

        tvBindWx.setOnClickListener(this)
        tvCashOut.setOnClickListener(this)
        tv_right.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tvCurrent.setOnClickListener(this)
        tv_cash_out_record.setOnClickListener(this)
        tv_daily_go_earn_gold.setOnClickListener(this)
        tv_get_more_coin.setOnClickListener(this)

        // In review mode only the promo section is hidden. Its adapter is still filled and can
        // still supply mSelectCashOutItem.
        if (OnlineConfigSPUtils.getInstance().isReview) {
            bg_special_cash_out.visibility = View.GONE
        } else {
            bg_special_cash_out.visibility = View.VISIBLE
        }
    }


    /**
     * Three columns. A TYPE_DESC row spans all three, so the description always sits on its own
     * line under the selected entry's row.
     */
    private fun initRecyclerDailyCashOut() {
        rv.adapter = mDailyAdapter
        val spanCount = 3
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        rv.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup =object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val daily = mDailyAdapter.data[position]
                if (daily.type == TYPE_DESC) {
                    return spanCount
                }
                return 1
            }
        }
        // Both grids share the same click handlers. The handlers use the adapter instance to tell
        // which grid was clicked.
        detailItemClick(mDailyAdapter)
        detailChildClick(mDailyAdapter)

    }

    private fun initRecyclerSpecialCashOut() {
        // The cast assumes the default SimpleItemAnimator. Turning change animations off means
        // downTimer's notifyItemChanged call each second does not play a change animation on this
        // grid.
        val itemAnimator = recycle_special_cash_out.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycle_special_cash_out.adapter = mSpecialAdapter
        val spanCount = 3
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        recycle_special_cash_out.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup =object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val daily = mSpecialAdapter.data[position]
                if (daily.type == TYPE_DESC) {
                    return spanCount
                }
                return 1
            }
        }
        detailItemClick(mSpecialAdapter)
        detailChildClick(mSpecialAdapter)
    }

    /**
     * Clicks on the description row are ignored. Otherwise the clicked entry becomes
     * mSelectCashOutItem and the only selected entry in this grid. The other grid is cleared and
     * loses its description row, the button is restyled, and a new description row is placed after
     * the clicked entry's row.
     */
    private fun detailItemClick(specialAdapter: SpecialWithdrawalAdapter) {
        specialAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val data = specialAdapter.data
                val daily = data[i]
                if (daily.type == TYPE_DESC) {
                    return
                }
                mSelectCashOutItem = daily
                val size = data.size
                for (j in 0 until size) {
                    data[j].select = i == j
                }
                specialAdapter.notifyDataSetChanged()
                // Compares adapter identity to decide which grid was clicked and which one to
                // clear.
                if (specialAdapter == mSpecialAdapter) {
                    unSelectAllDailyItem()
                } else {
                    unSelectAllSpecialItem()
                }
                detailTvCashOut(daily)
                showCashOutDetail(specialAdapter, i, daily)
            }

        })
    }

    /**
     * Handles only the btn_go_complete child. Here the third callback argument is the data index,
     * so it is checked against the list size first. Action by w_type: 3 opens the invitation web
     * page, 4 starts phone binding under REQUEST_BIND_PHONE_1000, and 2 plays a reward video, but
     * only when finish_status is 3.
     */
    private fun detailChildClick(specialAdapter: SpecialWithdrawalAdapter) {
        specialAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, id: Int) {
                if (view.id == R.id.btn_go_complete) {
                    val data = specialAdapter.data
                    if (data.size <= id) {
                        return
                    }
                    val daily = data[id]
                    val finish_status = daily.finish_status
                    val w_type = daily.w_type
                    when (w_type) {
                        3 -> WebViewActivity.start(
                            activity,
                            "",
                            "https://activity.example/invitation/index.html"
                        )
                        4 -> LoginByPhoneActivity.startForResult(activity as Activity,
                            REQUEST_BIND_PHONE_1000,
                            2)
                        2 -> {
                            if (finish_status != 3) {
                                return
                            }
                            EventTracker.onEvent("money_gift", EventParams.create("提现页面"))
                            LoadingDialogUtil.show(activity, "视频加载中...", true)
                            val rewardAdHelper = RewardAdHelper()
                            // The parity of today_finish_times picks the ad position. Counts 0 and
                            // 2 use the first id and count 1 uses the second.
                            val positionId = if (data[id].today_finish_times % 2 == 0) "421" else "422"
                            rewardAdHelper.showRewardVideo(activity,
                                false,
                                positionId,
                                "福利社_金币大礼包",
                                object : RewardAdHelper.RewardAdCallback {
                                    override fun onVideoLoadSuccess() {
                                        LoadingDialogUtil.dismiss()
                                    }

                                    override fun onError(error: String) {
                                        LoadingDialogUtil.dismiss()
                                    }

                                    // A finished video claims the gift through cashGiftTask, and
                                    // the presenter then reports back through onCashGiftSuc.
                                    override fun onSuccess(count: Int) {
                                        getPresenter()?.cashGiftTask()
                                    }
                                }, 0)
                        }
                    }
                }
            }

        })
    }


    /**
     * Clears every selection and removes the description row. The removal goes through the
     * iterator, because removing from the list during a for-each loop would throw
     * ConcurrentModificationException.
     */
    private fun unSelectAllSpecialItem() {
        if (mSpecialAdapter != null) {
            val iterator = mSpecialAdapter.data.iterator()
            while (iterator.hasNext()) {
                val daily = iterator.next()
                daily.select = false
                if (daily.type == TYPE_DESC) {
                    iterator.remove()
                }
            }
            mSpecialAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Does the same for the daily grid, so at most one grid shows a selection and a description
     * row.
     */
    private fun unSelectAllDailyItem() {
        if (mDailyAdapter != null) {
            val iterator = mDailyAdapter.data.iterator()
            while (iterator.hasNext()) {
                val daily = iterator.next()
                daily.select = false
                if (daily.type == TYPE_DESC) {
                    iterator.remove()
                }
            }
            mDailyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The label comes from the argument, but the background comes from
     * mSelectCashOutItem.apply_btn_status. Both callers assign mSelectCashOutItem before the call,
     * so the two match. Statuses 1, 4 and 5 use the "can" drawable, 2 uses "submit", and 3 or any
     * other value uses "no".
     */
    private fun detailTvCashOut(daily: Daily?) {
        if (daily != null) {
            tvCashOut.text = daily.apply_btn_msg
            when (mSelectCashOutItem.apply_btn_status) {
                1 -> tvCashOut.background =resources.getDrawable(R.drawable.bg_cash_out_btn_can)
                2 -> tvCashOut.background =resources.getDrawable(R.drawable.bg_cash_out_btn_submit)
                3 -> tvCashOut.background =resources.getDrawable(R.drawable.bg_cash_out_btn_no)
                4 -> tvCashOut.background =resources.getDrawable(R.drawable.bg_cash_out_btn_can)
                5 -> tvCashOut.background =resources.getDrawable(R.drawable.bg_cash_out_btn_can)
                else -> tvCashOut.background =resources.getDrawable(R.drawable.bg_cash_out_btn_no)
            }

        }
    }

    /**
     * The title bar's right action opens the withdrawal record list.
     */
    override fun rightClick() {
        super.rightClick()
        CashOutRecordActivity.start(this)
    }


    // 提现确认弹框，看完广告后提交提现申请
    private fun showCashOutSeeAdTip() {
        // The guards run in order: account info must be loaded, an entry must be selected, and
        // WeChat must be bound. An unbound account sees the binding prompt instead.
        if (!::mAccountInfo.isInitialized) {
            return
        }
        if (!::mSelectCashOutItem.isInitialized) {
            return
        }
        if (!isBindWx) {
            showBindWXTips()
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_cash_out_tips)
            .setConvertListener(object : ViewConvertListener() {
                @SuppressLint("SimpleDateFormat")
                override fun convertView(
                    holder: ViewHolder?,
                    dialog: BaseNiceDialog?
                ) {
                    val tvName = holder?.getView(R.id.tv_name) as TextView?
                    val ivAvatar = holder?.getView(R.id.iv_avatar) as ImageView?
                    val tvTime = holder?.getView(R.id.tv_time) as TextView?
                    val tvMoney = holder?.getView(R.id.tv_money) as TextView?
                    val floatValue = mSelectCashOutItem.money
                    // toInt truncates, so a nonzero fraction means the amount has cents. For
                    // example, 0.3 has a fraction of 0.3 and prints "0.3元", while 5.0 has a
                    // fraction of 0 and prints "5元".
                    val intValue: Int = mSelectCashOutItem.money.toInt()
                    if (floatValue - intValue > 0) {
                        tvMoney?.text =
                            String.format(Locale.CHINA, "%.1f元", floatValue.toDouble())
                    } else {
                        tvMoney?.text = String.format(Locale.CHINA, "%d元", intValue)
                    }

                    // The dialog shows today's date on the device clock in yyyy-MM-dd form.
                    val now = System.currentTimeMillis()
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    val messageDate = format.format(now)
                    tvTime?.text = messageDate

                    tvName?.text = mAccountInfo.account_info?.nickname
                    DensityUtil.loadImageWithListener(ivAvatar,mAccountInfo.account_info?.avatar) { _, _ -> }
                    // Tapping the dialog body plays a reward video. Only onSuccess submits
                    // cashOutApply for the selected id and closes the dialog. A load error only
                    // hides the loader and leaves the dialog open for another try.
                    holder?.getView(R.id.bg_view)?.setOnClickListener {
                        EventTracker.onEvent("cash_sure_ad", EventParams.create(""))
                        LoadingDialogUtil.show(activity, "视频加载中...", true)
                        val rewardAdHelper = RewardAdHelper()

                        rewardAdHelper.showRewardVideo(activity, "423", "提现看广告", object : RewardAdHelper.RewardAdCallback {
                            override fun onVideoLoadSuccess() {
                                LoadingDialogUtil.dismiss()
                            }

                            override fun onError(error: String) {
                                LoadingDialogUtil.dismiss()
                            }

                            override fun onSuccess(count: Int) {
                                getPresenter()?.cashOutApply(mSelectCashOutItem.id)
                                dialog?.dismissAllowingStateLoss()
                            }

                        }, 0)
                    }

                    (holder?.getView(R.id.iv_close) as ImageView?)?.setOnClickListener {
                        dialog?.dismissAllowingStateLoss()
                    }
                }
            })
            .setMargin(42)
            .setOutCancel(true)
            .show(supportFragmentManager)

    }

    /**
     * Dispatches on view identity after the base class has handled the click. Views not listed
     * here do nothing.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when {
            v == tv_right ->
                WebViewActivity.start(
                    this,
                    "提现规则",
                    "https://activity.example/rules/withdraw.html"
                )
            v == tv_get_more_coin -> toCoinsTaskPage()
            v == tvBindWx   -> showBindWXTips()
            // Logs the submit event before cashOut runs its status checks, so the event is logged
            // even when nothing else happens.
            v == tvCashOut  -> {
                EventTracker.onEvent("apply_cash_submit", EventParams.create(""))
                cashOut()
            }
            v == iv_back    -> onBackPressed()
            v == tv_cash_out_record -> CashOutRecordActivity.start(activity)
            v == tv_daily_go_earn_gold -> IntegralCenterActivity.start(activity,
                "提现页面_金币不足做任务",
                0,
                false
            )
            v == tvCurrent  -> MyOrderActivity.start(activity)
        }

    }

    /**
     * Opens the same invitation page as w_type 3 and button status 4. onUnEnable also uses it.
     */
    private fun toCoinsTaskPage() {
        WebViewActivity.start(
            activity,
            "",
            "https://activity.example/invitation/index.html")
    }

    /**
     * Called by the presenter after bindWx succeeds. It shows the WeChat user at once, then asks
     * for account info again so that isBindWx and mAccountInfo follow the server.
     */
    override fun onAccountBind(name: String, avatar: String) {
        EventTracker.onEvent("apply_cash_wechat", EventParams.create(""))

        DensityUtil.loadImage(ivWxUser,avatar)
        tvWxUser.text = name
        setWxVis(true)
        getBindWxinfo()
    }

    /**
     * Notifies listeners that the selected entry's task finished. A second event is logged when
     * this completion makes the day's count 3, for example when today_finish_times was 2 before
     * the refresh. The refresh then reloads the counts.
     */
    override fun onCashGiftSuc() {
        if (::mSelectCashOutItem.isInitialized) {
            EventBus.getDefault()
                .post(TaskFinishEvent(mSelectCashOutItem.task_id))
        }
        val today = mSelectCashOutItem.today_finish_times + 1
        if (today == 3) {
            EventTracker.onEvent("money_gift_finish", EventParams.create("提现页面"))
        }
        refreshData()
    }

    /**
     * Shows a confirm dialog in which only the OK button (btn_ok) leads to the coin task page.
     * Cancel just closes it.
     */
    override fun onUnEnable() {
        ConfirmDialogHelper.show(
            supportFragmentManager,
            "您还未获得王者精灵以上的头衔暂时不能申请，赶快去做任务升级吧",
            "好的",
            "取消",
            View.OnClickListener {
                if (it.id == R.id.btn_ok) {
                    toCoinsTaskPage()
                }
            }
        )
    }

    /**
     * The promo list is handled before the daily list, so every refresh makes a promo entry
     * mSelectCashOutItem again. Daily selection is not restored.
     */
    override fun onCashOutPageInfo(info: CashOutPageResponse) {
        hidingLoading()
        val broadcast = info.broadcast
        val daily_list = info.daily_list
        val promo_list = info.promo_list
        val user_info = info.user_info
        detailBroadcast(broadcast)
        updateCoins(user_info)
        detailSpecialCashOut(promo_list)
        detailDailyCahOut(daily_list)
    }

    /**
     * Marks every entry as an ordinary grid item and replaces the list, which drops any
     * description row held from before.
     */
    private fun detailDailyCahOut(daily_list: MutableList<Daily>) {
        for (daily in daily_list) {
            daily.type = TYPE_ITEM
        }

        mDailyAdapter.setNewInstance(daily_list)
    }

    /**
     * Reselects the previous promo slot. If the list has shrunk below the stored index, for
     * example index 4 with only 3 entries, the selection falls back to the first entry.
     */
    private fun detailSpecialCashOut(promo_list: MutableList<Daily>) {
        if (mClickSpecialPosition >= promo_list.size) {
            mClickSpecialPosition = 0
        }
        val daily = promo_list[mClickSpecialPosition]
        daily.select = true
        mSelectCashOutItem = daily
        detailTvCashOut(mSelectCashOutItem)
        for (daily1 in promo_list) {
            daily1.type = TYPE_ITEM
        }
        mSpecialAdapter.setNewInstance(promo_list)
        showCashOutDetail(mSpecialAdapter, mClickSpecialPosition, daily)
    }

    /**
     * True only for a w_type 2 entry with finish_status 3 whose nonzero next_timestamp, in epoch
     * seconds, is still in the future. For example, next 1000 at now 990 gives 10 seconds left, so
     * true.
     */
    private fun neeDownTime(daily: Daily): Boolean {

        val next_timestamp = daily.next_timestamp
        val currentTimeMillis = System.currentTimeMillis() / 1000
        var intervalTime = (next_timestamp - currentTimeMillis).toInt()

        if (daily.w_type == 2 && daily.finish_status == 3) {
            if (next_timestamp.toInt() == 0) {
                return false
            }
            if (intervalTime > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Cancels any earlier countdown first, since RxTimerUtil runs one timer at a time. The
     * description row shares its id with its source entry and is inserted after it, so the last
     * match by id in the adapter holding this object is the description row.
     */
    private fun downTimer(daily: Daily) {
        RxTimerUtil.cancel()
        var findPosition = 0
        val id = daily.id
        val type = daily.type
        val adapter = if (mDailyAdapter.data.any { it === daily }) mDailyAdapter else mSpecialAdapter
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i].id == id && type == TYPE_DESC) {
                findPosition = i
            }
        }
        if (findPosition >= adapter.data.size) {
            return
        }
        val descItem = adapter.data.get(findPosition)
        // Each second it recomputes the remaining seconds from next_timestamp. For example, next
        // 1000060 at now 1000000 shows "60". When the time runs out, the row switches to
        // finish_status 3 with the "去完成" label and the timer stops.
        RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
            override fun doNext(t: Long) {
                val currentTimeMillis = System.currentTimeMillis() / 1000
                val next_timestamp = daily.next_timestamp
                var intervalTime = (next_timestamp - currentTimeMillis).toInt()
                if (next_timestamp > 0 && intervalTime > 0) {
                    descItem.icon_name = intervalTime.toString()
                    adapter.notifyItemChanged(findPosition)
                } else {
                    descItem.finish_status = 3
                    descItem.icon_name = "去完成"
                    adapter.notifyItemChanged(findPosition)
                    RxTimerUtil.cancel()
                }
            }

        })
    }

    /**
     * Removes the grid's existing description row, adjusts the clicked index for that removal, and
     * inserts a new one after the row of the target entry. For example, with i0 i1 i2 D i3 i4 i5,
     * clicking i4 at index 5 removes D, gives index 4, and inserts at 6, the end of the second
     * row.
     */
    private fun showCashOutDetail(specialAdapter: SpecialWithdrawalAdapter, i: Int, daily: Daily) {
        val size = specialAdapter.data.size
        var desc_index = 0
        var needDown = false
        for (j in 0 until size) {
            if (specialAdapter.data[j].type == TYPE_DESC) {
                desc_index = j
            }
        }
        var index = i
        if (desc_index > 0) {
            specialAdapter.removeAt(desc_index)
            // When the removed row came before the target, every later index shifts down by one.
            if (index > desc_index) {
                index--
            }
        }
        // An entry without a title gets no description row, although the old row has already been
        // removed.
        if (TextUtils.isEmpty(daily.desc_title)) {
            return
        }
        // Only the promo grid's index is kept, because detailSpecialCashOut uses it to restore the
        // selection.
        if (specialAdapter == mSpecialAdapter) {
            mClickSpecialPosition = index
        }
        val specialDesc = Daily()
        specialDesc.type = TYPE_DESC
        specialDesc.desc_title = daily.desc_title
        specialDesc.desc_info = daily.desc_info


        // A pending cooldown shows the remaining seconds with finish_status 0 instead of the
        // entry's own status and label, and it starts the countdown once the row is in place.
        if (neeDownTime(daily)) {
            val currentTimeMillis = System.currentTimeMillis() / 1000
            val next_timestamp = daily.next_timestamp
            val intervalTime = (next_timestamp - currentTimeMillis).toInt()
            specialDesc.finish_status = 0
            specialDesc.icon_name = intervalTime.toString()
            needDown = true
        } else {
            specialDesc.finish_status = daily.finish_status
            specialDesc.icon_name = daily.icon_name
        }

        specialDesc.w_type = daily.w_type
        specialDesc.task_id = daily.task_id
        specialDesc.id = daily.id
        specialDesc.today_finish_times = daily.today_finish_times
        specialDesc.next_timestamp = daily.next_timestamp
        // Records the selected entry's column so the description row can tell which column it
        // belongs to.
        specialDesc.parentPosition = getParentPosition(index)
        specialAdapter.addData(getDetailPosition(specialAdapter, index), specialDesc)
        if (needDown) {
            downTimer(specialDesc)
        }

    }


    /**
     * 计算parentPosition
     */
    private fun getParentPosition(position: Int): Int {
        // Column within the three-column grid, for example 4 gives 1.
        return position % 3
    }

    /**
     * 计算插入的item
     */
    private fun getDetailPosition(adapter: SpecialWithdrawalAdapter, position: Int): Int {
        // Returns the index just after the last entry in the same row as position, capped at the
        // list size when the last row is short. For example, position 0 with size 6 gives 3, and
        // position 3 with size 5 gives 5.
        val size = adapter.data.size
        return when (position % 3) {
            0 -> {
                if (position + 3 <= size) {
                    position + 3
                } else if (position + 2 <= size) {
                    position + 2
                } else {
                    position + 1
                }
            }
            1 -> if (position + 2 <= size) {
                position + 2
            } else {
                position + 1
            }
            2 -> {
                position + 1
            }
            else -> {
                // Only a negative position gets here.
                0
            }
        }
    }

    /**
     * Shows the coin balance and its cash estimate to two decimals, for example 1.5 shows as
     * "约1.50元".
     */
    private fun updateCoins(user_info: UserInfo) {
        val left_coins = user_info.left_coins
        val money = user_info.money
        tvCoin.text = left_coins.toString()
        tv_coin_to_money.text =String.format(Locale.CHINA, "约%.2f元", money)
    }

    /**
     * An empty list keeps the current marquee text. Otherwise each item adds a coloured nickname,
     * a space, its message and a wide gap, all on one line.
     */
    private fun detailBroadcast(broadcast: List<Broadcast>) {
        if (broadcast.isEmpty()) {
            return
        }
        val builder = SpanTextBuilder.getBuilder("")
        for (one in broadcast) {
            builder.append(one.nickname)
                .setForegroundColor(resources.getColor(R.color.font_color_FF8C3D))
                .append(" ")
                .append(one.msg)
                .append("        ")
        }
        marqueeView.text = builder.create()

    }

    /**
     * Keeps the flag in step with the views. When bound, the bind button is hidden and the WeChat
     * user views are shown, and the reverse when not bound.
     */
    private fun setWxVis(isBindWx: Boolean) {
        this.isBindWx = isBindWx
        if (isBindWx) {
            tvBindWx.visibility = View.GONE
            tvWx.visibility = View.VISIBLE
            ivWxUser.visibility = View.VISIBLE
            tvWxUser.visibility = View.VISIBLE
        } else {
            tvBindWx.visibility = View.VISIBLE
            tvWx.visibility = View.GONE
            ivWxUser.visibility = View.GONE
            tvWxUser.visibility = View.GONE
        }
    }

    /**
     * Tapping OK starts the WeChat login and then closes the prompt. The close icon only closes
     * it.
     */
    private fun showBindWXTips() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_wx_bind_tip)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    val tvOk = holder?.getView(R.id.tv_ok) as TextView?
                    tvOk?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(p0: View) {
                            wxLogin()
                            dialog?.dismissAllowingStateLoss()
                        }
                    })
                    val ivClose = holder?.getView(R.id.iv_close) as ImageView?
                    ivClose?.setOnClickListener {
                        dialog?.dismissAllowingStateLoss()
                    }
                }
            })
            .setMargin(42)
            .setOutCancel(true)
            .setWidth(-1)
            .show(supportFragmentManager)
    }

    /**
     * If WeChat is not installed, a toast appears. Otherwise an authorization request with the
     * userinfo scope is sent. This method only sends the request, and binding continues in
     * wXUserInfo.
     */
    private fun wxLogin() {
        val flag = api.isWXAppInstalled
        if (flag) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_微信登录"
            req.transaction= "WX_LOGIN"
            api.sendReq(req)
        } else {
            ToastUtils.showShort("请安装微信╰(￣▽￣)╭")
        }
    }

    /**
     * Only button statuses 1, 4 and 5 do anything. Status 1 first checks whether online config
     * requires a phone binding, and if so opens binding instead of the confirm dialog.
     */
    private fun cashOut() {
        if (!::mSelectCashOutItem.isInitialized) {
            return
        }

        when (mSelectCashOutItem.apply_btn_status) {
            1 -> if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone) {
                AuthLoginActivity.startLoginWithBind(activity,true)
                ToastUtils.showShort("请先绑定手机号")
            } else {
                showCashOutSeeAdTip()
            }
            4 -> WebViewActivity.start(
                activity,
                "",
                "https://activity.example/invitation/index.html"
            )
            5 -> IntegralCenterActivity.start(activity,
                "提现页面_申请提现",
                0,
                false
            )
        }
    }

    /**
     * Runs on the main thread. Only events that carry user info start bindWx, whose success comes
     * back through onAccountBind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wXUserInfo(data: WXUserInfo) {
        when {
            data.isHasInfo -> {
                val openid = data.openid
                val unionid = data.unionid
                val nickname = data.nickname
                val headimgurl = data.headimgurl
                getPresenter()?.bindWx(openid, unionid, nickname,headimgurl)

            }
        }
    }

    /**
     * After a successful application, the page is reloaded, the returned value is stored as the
     * integral, and EventMessage 11 is posted with it.
     */
    override fun onApplySuccess(integer: Int) {
        ToastUtils.showShort("提现申请成功")
        refreshData()
        UserInfoSPUtils.getInstance().saveIntegral(integer)
        EventBusHelper.post(EventMessage(11, integer))
    }

    /**
     * bind_type 1 counts as bound. Storing the info here is what allows showCashOutSeeAdTip to
     * open its dialog.
     */
    override fun onAccountInfo(info: CashOutAccountInfo) {
        val bindType = info.bind_type
        setWxVis(bindType ==1 )
        mAccountInfo = info
        val account_info = info.account_info
        if (account_info != null){
            tvWx.text = account_info.nickname
            DensityUtil.loadImage(ivWxUser,account_info.avatar)
        }

        cashOurTerms = info.times
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_out
    }

    /**
     * Any result for the phone-binding request reloads the page, whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_BIND_PHONE_1000) {
            refreshData()
        }
    }

    /**
     * The two grids use separate instances of the same adapter class, and the click handlers
     * compare these instances to tell the grids apart.
     */
    private val mSpecialAdapter: SpecialWithdrawalAdapter by lazy { SpecialWithdrawalAdapter() }

    private val mDailyAdapter: SpecialWithdrawalAdapter by lazy { SpecialWithdrawalAdapter() }

    /**
     * Set on each page refresh from the promo list and on each item click. cashOut and
     * showCashOutSeeAdTip check that it is initialized before using it.
     */
    private lateinit var mSelectCashOutItem: Daily

    companion object {
        const val REQUEST_BIND_PHONE_1000 = 1000
        const val KEY_COME_FROM = "KEY_COME_FROM"

        /**
         * Entry point. The comeFrom value is stored under KEY_COME_FROM, and getFrom reads it back
         * for the entry event.
         */
        @JvmStatic
        fun openMe(context: Context, comeFrom: String) {
            val intent = Intent(context, CashOutActivity::class.java)
            intent.putExtra(KEY_COME_FROM, comeFrom)
            context.startActivity(intent)
        }

    }
}
