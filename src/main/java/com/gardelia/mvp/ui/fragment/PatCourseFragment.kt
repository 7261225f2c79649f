/*
 * Shows a non-cancelable dialog that pages through help details in a ViewPager2, with a dot
 * indicator, a toggle for not being reminded again, and QQ and WeChat share buttons. initData asks
 * the presenter for help info by id and page, and the presenter answers through showHelpInfo or
 * showHelpText. showHelpInfo stores the details, clamps the start page and calls setupIndicator,
 * which binds the adapter and, for more than one page, the dots and a page-change callback. Jzvd
 * video playback is released when a non-video page is selected, paused and resumed with the
 * fragment lifecycle, and released on destroy. Sharing requires login, and a login-success event
 * reloads home data to refresh the share data.
 */
package com.gardelia.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.gardelia.R
import com.gardelia.adapter.PatCourseAdapter
import com.gardelia.contract.HelpView
import com.gardelia.di.component.DaggerPatCourseFragmentComponent
import com.gardelia.di.module.PatCourseModule
import com.gardelia.databinding.FragmentPatCourseBinding
import com.gardelia.entity.HomeDataShare
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.mvp.presenter.PatCoursePresenter
import com.gardelia.net.PatApiDao
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.utils.eventbus.EventMessage
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelletia.library.api.Detail
import com.pelletia.library.api.FragmentArgumentDelegate
import com.pelletia.library.api.Info
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.share.OnShareListener
import com.pelletia.library.share.UMShareUtils
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PatCourseFragment :
    BaseDialogFragment<PatCoursePresenter, FragmentPatCourseBinding>(),
    HelpView, OnShareListener {

    /**
     * Page shown first; set in showHelpInfo and only applied when there are at least two pages.
     */
    private var startPosition = 0
    /**
     * Assigned only in newInstance; receives the new toggle state on every tap.
     */
    private var nextNoTipClickListener: ((Boolean) -> Unit)? = null
    var noTipSelected = false
    private var mId: Int? by FragmentArgumentDelegate()
    private var mPage: String? by FragmentArgumentDelegate()
    /**
     * Read by both share buttons; loadHomeData replaces it when the fetched home data carries a
     * non-null share.
     */
    private var mShareBean: HomeDataShare? by FragmentArgumentDelegate()
    /**
     * Lazy, so the navigator is built with mContext only when a multi-page list needs it.
     */
    private val circleNavigatorLazy = lazy { CircleNavigator(mContext) }
    private var details: MutableList<Detail> = mutableListOf()
    private val adapterLazy = lazy { PatCourseAdapter() }

    /**
     * The adapter is always bound, even to an empty list. Dots appear only for two or more pages;
     * with 3 details, 3 circles are drawn, and tapping circle 2 moves vp2 to index 2.
     */
    private fun setupIndicator() {
        mBinding.vp2.adapter = adapterLazy.value
        adapterLazy.value.setNewInstance(details)
        if (details.isNotEmpty()) {
            if (details.size > 1) {
                circleNavigatorLazy.value.apply {
                    setFollowTouch(false)
                    setCircleCount(details.size)
                    setCircleColor(parseColor("#FF8A9B"))
                    setCircleClickListener(object : CircleNavigator.OnCircleClickListener {
                        override fun onClick(index: Int) {
                            mBinding.vp2.setCurrentItem(index)
                        }
                    })
                }
                mBinding.magicIndicator.navigator = circleNavigatorLazy.value
                // Links the indicator to vp2's scrolling so the dots follow swipes.
                ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vp2)
                registerPageChangeCallback()
                // Runs after binding and callback registration, so both are told about the start
                // page.
                mBinding.vp2.currentItem = startPosition
            }
        }
    }

    /**
     * Only a non-null share replaces mShareBean. The request is tied to this dialog's lifecycle
     * through bindLifecycleDialog.
     */
    private fun loadHomeData() {
        PatApiDao.getPPTHomeData()
            .bindLifecycleDialog(this)
            .subscribe(object : CommHandleSubscriber<PatPatCastHomeData>() {
                override fun onResult(t: PatPatCastHomeData?) {
                    t?.apply {
                        share?.let { mShareBean = it }
                    }
                }
            })
    }

    private fun registerPageChangeCallback() {
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stop playback when the selected page is not a video
                when {
                    (details.size <= position || details[position].type != Detail.VIDEO) -> {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Private, so show is the way callers create the dialog; it sets full width, content
         * height and the margin before showing.
         */
        private fun newInstance(
            id: Int,
            page: String,
            share: HomeDataShare,
            nextNoTipClick: (Boolean) -> Unit
        ): PatCourseFragment {
            return PatCourseFragment().apply {
                mId = id
                mPage = page
                mShareBean = share
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                setMargin(34)
                this.nextNoTipClickListener = nextNoTipClick
            }
        }

        fun show(
            manager: FragmentManager,
            id: Int,
            page: String,
            share: HomeDataShare,
            nextNoTipClick: (Boolean) -> Unit
        ) {
            newInstance(id, page, share, nextNoTipClick).show(manager)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger graph that supplies mPresenter, passing this fragment as the view to
        // PatCourseModule.
        DaggerPatCourseFragmentComponent.builder().appComponent(appComponent)
            .patCourseModule(PatCourseModule(this))
            .build().inject(this)
    }

    /**
     * Data pushed through setData is ignored.
     */
    override fun setData(data: Any?) {}

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_pat_course, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // A missing id becomes 0 and a missing page becomes an empty string before the presenter
        // call.
        mPresenter?.getHelpInfo(mId ?: 0, mPage ?: "")
    }

    override fun initViews() {
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Shared by the icon and its label. It flips noTipSelected, swaps the icon, then reports
        // the new value; for example, false becomes true, the red icon shows and the callback
        // receives true.
        val onClickListener = View.OnClickListener {
            noTipSelected = if (noTipSelected) {
                mBinding.ivSelect.setImageResource(R.mipmap.ic_core_no_select_circle)
                false
            } else {
                mBinding.ivSelect.setImageResource(R.mipmap.ic_core_select_circle_red)
                true
            }
            nextNoTipClickListener?.invoke(noTipSelected)
        }

        mBinding.ivSelect.setOnClickListener(onClickListener)
        mBinding.tvSelectTips.setOnClickListener(onClickListener)
        mBinding.tvSelectTips.text = "下次不再提醒"

        // Logged-out users are sent to login and nothing is recorded. Otherwise the QQ event is
        // logged, and sharing runs only if both the activity and mShareBean are non-null, with
        // this fragment as the result listener.
        mBinding.ivQQ.setOnClickListener {
            if(!UserInfoExt.isLogin()){
                RouterHelper.showLoginPage()
                return@setOnClickListener
            }

            UmStatistic.eventLog("pat_share", EventMap.getOneParamMap("type", "QQ"))
            safeLet(activity, mShareBean) { act, bean ->
                UMShareUtils().shareLink(
                    act,
                    bean.url,
                    bean.title,
                    bean.content,
                    bean.icon,
                    SHARE_MEDIA.QQ,
                    this
                )
            }
        }

        // Same flow as the QQ button, but it logs WX and shares to WeChat.
        mBinding.ivWx.setOnClickListener {
            if(!UserInfoExt.isLogin()){
                RouterHelper.showLoginPage()
                return@setOnClickListener
            }

            UmStatistic.eventLog("pat_share", EventMap.getOneParamMap("type", "WX"))
            safeLet(activity, mShareBean) { act, bean ->
                UMShareUtils().shareLink(
                    act,
                    bean.url,
                    bean.title,
                    bean.content,
                    bean.icon,
                    SHARE_MEDIA.WEIXIN,
                    this
                )
            }
        }

        // Checked once here; a null or empty url hides the whole share group.
        if (TextUtils.isEmpty(mShareBean?.url)) {
            mBinding.groupShare.visibility = View.GONE
        }
    }

    override fun IsCancelable(): Boolean = false

    /**
     * Runs on the main thread. Only the EVENT_LOGIN_SUCCESS tag triggers a reload of the share
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_LOGIN_SUCCESS") {
            loadHomeData()
        }
    }

    override fun showHelpInfo(info: Info) {
        // Null details leave the dialog unchanged. A start index at or past the list size falls
        // back to 0: start 5 with 3 details gives 0, while start 2 gives 2.
        info.details?.apply {
            details = this
            startPosition = if (info.start >= details.size) {
                0
            } else {
                info.start
            }
            setupIndicator()
        }
    }

    override fun showHelpText(msg: String) {
        // The message is ignored and the dialog closes.
        dismissAllowingStateLoss()
    }


    override fun onStart(shareStartTime: Long) {}

    override fun onShareCancel() {}

    /**
     * A successful share shows a toast and closes the dialog, while a failure only shows the
     * message and leaves it open.
     */
    override fun onShareSuccess() {
        showToastShort("分享成功")
        dismissAllowingStateLoss()
    }

    override fun onShareFailed(message: String) {
        showToastShort(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Acts only when the current page is a video. Any exception is printed and swallowed so
        // the pause still completes.
        try {
            val position = mBinding.vp2.currentItem
            if (details.size > position && details[position].type == Detail.VIDEO) {
                Jzvd.goOnPlayOnPause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // Waits 200 ms, then checks the current page at run time before resuming playback, so a
        // page change in between is taken into account.
        mBinding.vp2.postDelayed({
            try {
                val position = mBinding.vp2.currentItem
                if (details.size > position && details[position].type == Detail.VIDEO) {
                    Jzvd.goOnPlayOnResume()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }
}
