/*
 * Bottom-sheet dialog where the user spends points on support gifts for the circle identified by
 * cid. It shows the experience left until the next level, the circle's support total with rank
 * avatars, and the user's point balance. Arguments packed by newInstance are read in initViews,
 * and initData asks the presenter for the gift list, which arrives in showSupportGifts with the
 * first gift preselected. Tapping the power button sends the selected gift, and showSupportResult
 * updates the labels and may open LevelUpDialog. A free gift (integral 0) with a future last_time
 * drives a one-second RxTimerUtil countdown that keeps the button disabled; each new countdown
 * cancels the previous timer first.
 */
package circle.main.mvp.ui.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import circle.main.R
import circle.main.contract.GiftView
import circle.main.adapter.CirclePowerAdapter
import circle.main.databinding.FragmentCirclePowerDialogBinding
import circle.main.di.CirclePowerDialogComponent
import circle.main.di2.CirclePowerDialogModule
import circle.main.mvp.presenter.CirclePowerDialogPresenter
import circle.main.net.SupportGiftBean
import circle.main.net.SupportGiftListBean
import circle.main.net.SupportInfoBean
import circle.main.net.SupportResultBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.CashOutUtil
import com.pelletia.library.custom.RxTimerUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort

class CirclePowerDialogFragment : BaseDialogFragment<CirclePowerDialogPresenter, FragmentCirclePowerDialogBinding>(),
    GiftView, View.OnClickListener {

    /**
     * Callback attached by newInstance and invoked on every non-null support result, so the caller
     * can refresh its own level display.
     */
    private var levelUpListener: (() -> Unit)? = null

    /**
     * Circle id sent with every presenter request; it falls back to 0 when the argument is
     * missing.
     */
    private var cid = 0

    /**
     * Experience still needed for the next level; shown in tvValue until a support result replaces
     * it.
     */
    private var nextNeedExpress = 0
    private var level = 0
    private var supportInfo: SupportInfoBean? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module receives this fragment as its GiftView, which is how the presenter's results
        // reach showSupportGifts and showSupportResult.
        CirclePowerDialogComponent.builder()
            .appComponent(appComponent)

            .module(CirclePowerDialogModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_circle_power_dialog, container, false)
    }

    override fun initViews() {
        setShowBottom(true)
        cid = arguments?.getInt("cid") ?: 0
        // The !! requires an arguments Bundle, which newInstance always sets; a missing key still
        // reads as 0.
        nextNeedExpress = arguments?.getInt("nextNeedExpress")!!
        level = arguments?.getInt("userCircleLevel")!!
        // This key must match the spelling written in newInstance.
        supportInfo = arguments?.getParcelable<SupportInfoBean>("supprotInfoBean")

        mBinding.tvValue.text = "" + nextNeedExpress
        // Shows the target level, so level 3 gives Lv4.
        mBinding.titleText.text = "距离升级" + "Lv" + (level + 1) + "还差"

        // Without supportInfo, the total and avatar rows keep their layout defaults.
        supportInfo?.let {
            mBinding.tvPowerNumber.text = it.total.toString()
            if (it.rank.isNotEmpty()) {
                mBinding.avatarList.initDatas(it.rank)
            } else {
                mBinding.avatarList.initEmpty(R.mipmap.ic_core_default_avatar)
            }
        }
        // The balance comes from locally stored user info; showSupportResult later overwrites it
        // with the server value.
        mBinding.tvGold.text = UserInfoExt.getIntegral().toString()
        setupGiftList()
        bindClickListeners()
    }

    /**
     * Lazy, so the same adapter instance serves both setupGiftList and showSupportGifts.
     */
    private val powerAdapter by lazy { CirclePowerAdapter() }
    /**
     * Id of the highlighted gift, which onClick sends as a string; it is set when the list loads
     * or when a gift is tapped.
     */
    private var selectedGiftId: String? = null

    /**
     * Point price of the selected gift. A value of 0 marks a free gift, which is the only case
     * that can start a cooldown countdown or trigger a reload after sending.
     */
    private var giftIntegral = 0L

    private fun bindClickListeners() {
        mBinding.powerText.setOnClickListener(this)
        mBinding.buyButton.setOnClickListener(this)
        mBinding.lookButton.setOnClickListener(this)
        mBinding.whatText.setOnClickListener(this)
    }

    private fun setupGiftList() {
        with(mBinding.recyclerView) {
            powerAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val data = adapter.data as MutableList<SupportGiftBean>
                    // Tapping the gift that is already selected does nothing. Otherwise every flag
                    // is cleared before the tapped one is set, so only one gift stays selected.
                    if (!data[position].select) {
                        data.forEach {
                            it.select = false
                        }
                        data[position].select = true
                        powerAdapter.notifyDataSetChanged()
                        selectedGiftId = data[position].id.toString()
                        giftIntegral = data[position].integral
                        val b = data[position]
                        // The button is redrawn at once so it does not lag a second behind the
                        // tap. Any timer left from the previous gift is cancelled first, and the
                        // ticking closure captures b, so it keeps tracking this gift.
                        if (isCountingDown(b)) {
                            RxTimerUtil.cancel()
                            updatePowerState(b)
                            RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
                                override fun doNext(time: Long) {
                                    updatePowerState(b)
                                }
                            })
                        } else {
                            RxTimerUtil.cancel()
                            updatePowerState(b)
                        }

                    }
                }
            })
            adapter = powerAdapter
        }
    }

    /**
     * 标识是否在倒计时
     * true 正在倒计时
     * false 不在倒计时
     */
    private fun isCountingDown(bean: SupportGiftBean?): Boolean {
        bean?.let { giftBean ->
            if (giftBean.integral == 0L) {
                // last_time is in epoch seconds, so the millisecond clock is divided by 1000. For
                // example, last_time 90 s ahead gives next = 90 and returns true, while last_time
                // 0, or any gift with a nonzero integral, returns false.
                val next = giftBean.last_time - System.currentTimeMillis() / 1000
                giftBean.last_time.let {
                    if (it != 0L && next > 0) {
                        return true
                    } else {
                        return false
                    }
                }
            } else {
                return false
            }
        } ?: return false
    }

    /**
     * Private, so newInstance is the only place the callback is attached.
     */
    private fun setLevelUpListener(onLevelUpListener: () -> Unit) {
        this.levelUpListener = onLevelUpListener

    }

    /**
     * Ticking starts only for a gift that is counting down, and the first redraw comes from the
     * first tick one second later.
     */
    private fun scheduleCountdown(bean: SupportGiftBean?) {
        if (isCountingDown(bean)) {
            RxTimerUtil.cancel()
            RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
                override fun doNext(time: Long) {
                    updatePowerState(bean)
                }
            })
        }
    }

    private fun refreshData() {
        // Results come back through showSupportGifts.
        mPresenter?.loadSupportGifts(cid, "1")
    }

    /**
     * Runs on every tick. Once the remaining time reaches zero, it cancels the timer itself and
     * restores the enabled charge button, so the countdown ends without outside help.
     */
    private fun updatePowerState(supportGiftBean: SupportGiftBean?) {
        supportGiftBean?.let {
            if (isCountingDown(supportGiftBean)) {
                // next is the number of seconds left, which CashOutUtil formats into the text of
                // tvCd.
                val next = supportGiftBean.last_time - System.currentTimeMillis() / 1000
                val mTime = CashOutUtil.getTimeString(next.toInt())
                mBinding.powerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp2px())
                mBinding.powerText.setTextColor(resources.getColor(R.color.color_999999))
                mBinding.powerText.text = "下次充电"
                mBinding.groupCd.visibility = View.VISIBLE
                mBinding.tvCd.text = mTime
                mBinding.powerText.background = resources.getDrawable(R.drawable.bg_grav_r19_d3d5e1)
                mBinding.powerText.isEnabled = false
            } else {
                RxTimerUtil.cancel()
                mBinding.powerText.text = "充电"
                mBinding.powerText.setTextColor(resources.getColor(R.color.color_white))
                mBinding.powerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15.dp2px())
                mBinding.powerText.background = resources.getDrawable(R.drawable.bg_core_r19_ffe082)
                mBinding.powerText.isEnabled = true
                mBinding.groupCd.visibility = View.GONE
            }
        }
    }

    override fun showSupportGifts(bean: SupportGiftListBean?) {
        // Replaces the list and selects the first gift, mirroring a tap on it, then starts that
        // gift's countdown if it is free and still cooling down.
        safeLet(powerAdapter, bean) { adapter, listBean ->
            listBean.list[0].select = true
            selectedGiftId = listBean.list[0].id.toString()
            giftIntegral = listBean.list[0].integral
            adapter.setNewInstance(listBean.list)
            scheduleCountdown(listBean.list[0])
        }
    }

    override fun showSupportResult(bean: SupportResultBean?) {
        showToastShort("充电成功")
        bean?.let { it ->
            UserInfoExt.saveIntegral(it.integral)
            levelUpListener?.invoke()
            // For example, level_experience_next 500 and experience 320 show 180 still needed.
            mBinding.tvValue.text = "" + (it.level.level_experience_next - it.level.experience)
            mBinding.titleText.text = "距离升级" + "Lv" + (it.level.level + 1) + "还差"
            mBinding.tvGold.text = it.integral.toString()
            // A level_up of 1 closes this dialog and shows LevelUpDialog with the new level data.
            if (it.level.level_up == 1) {
                dismiss()
                fragmentManager?.let { fm -> LevelUpDialog.show(it.level, fm) }
            }
            // After a free gift is sent, the list is reloaded so its new last_time starts the
            // cooldown.
            if (giftIntegral == 0L) {
                refreshData()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        refreshData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.power -> {
                // Compares the stored balance with the selected gift's price, so a free gift
                // always passes this check.
                if (UserInfoExt.getIntegral() < giftIntegral) {
                    showToastShort("请充值")
                } else {
                    mPresenter?.sendSupportGift(cid, selectedGiftId.toString(), "1")
                }
            }
            R.id.look -> {
                RouterHelper.showWebViewActivity("https://hd.app.example/circle/rank_list.html?c_id=" + cid)
            }
            R.id.what -> {
                RouterHelper.showQuestionAct(20)
            }
        }
    }

    override fun IsCancelable(): Boolean = true


    override fun setData(data: Any?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so later ticks cannot reach mBinding after the view is gone.
        RxTimerUtil.cancel()
    }

    companion object {
        /**
         * The values go into the arguments Bundle for initViews to read. The listener, however,
         * lives only in a field, so a fragment the system recreates from its arguments has no
         * listener.
         */
        fun newInstance(
            cid: Int,
            nextNeedExpress: Int,
            level: Int,
            supportInfo: SupportInfoBean,
            onLevelUpListener: () -> Unit
        ): CirclePowerDialogFragment {
            val mCirclePowerDialogFragment = CirclePowerDialogFragment()
            Bundle().apply {
                putInt("cid", cid)
                putInt("nextNeedExpress", nextNeedExpress)
                putInt("userCircleLevel", level)
                putParcelable("supprotInfoBean", supportInfo)
            }.let { mCirclePowerDialogFragment.arguments = it }

            mCirclePowerDialogFragment.setLevelUpListener(onLevelUpListener)
            return mCirclePowerDialogFragment
        }

    }

}
