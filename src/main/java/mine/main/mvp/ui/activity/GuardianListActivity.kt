/*
 * Shows a ranked contribution list for one user, with the viewer's own rank and a card for that
 * user. Launch arguments arrive as intent extras and are read in initDataContinue, which also
 * wires the list, refresh layout, app bar and click handlers in order. A refresh calls the
 * presenter, whose result returns through showContribution and fills the adapter, the viewer's
 * rank row and the top card. Collapsing the app bar shows the title and an opaque toolbar, and an
 * EventBus message tagged for a sent gift reloads the data.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.listener.AppBarStateChangeListener

import java.util.Locale

import mine.main.R
import mine.main.di.DaggerGuardianListComponent
import mine.main.di.module.GuardianListModule
import mine.main.contract.UserContributionView
import mine.main.databinding.ActivityGuardianListBinding
import mine.main.mvp.presenter.GuardianListPresenter
import mine.main.mvp.ui.adapter.ContributionAdapter
import mine.main.net.ContributionBean
import mine.main.net.UserContributionBean
import mine.main.net.UserRank

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 守护榜列表
 */
class GuardianListActivity : BaseMvpActivity<GuardianListPresenter, ActivityGuardianListBinding>(),
        UserContributionView {

    /**
     * Created in initRecyclerView, so that must run before addFooterView or any showContribution
     * call touches it.
     */
    private lateinit var contributionAdapter: ContributionAdapter

    /**
     * Read from the intent and passed unchanged to the presenter with userId on every request.
     */
    private var fromType = 0
    private var userId = 0 //用户id
    private var scrollOffset = 0
    /**
     * Subtracted from the pull offset when moving the parallax view; nothing shown here assigns
     * it, so it stays 0.
     */
    private var headerHeight = 0
    private var userAvatar = ""
    /**
     * If the extra is missing, initDataContinue stores "" here, so this default only lasts until
     * then.
     */
    private var userNickName = "匿名用户"

    private fun addFooterView() {
        val view = layoutInflater.inflate(R.layout.footer_guard_bottom, null)
        contributionAdapter.setFooterView(view)
    }

    private fun initRecyclerView() {
        (mBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.rvContent.layoutManager = MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        contributionAdapter = ContributionAdapter()
        mBinding.rvContent.adapter = contributionAdapter
        contributionAdapter.setOnItemClickListener { adapter, _, position ->
            val userId = (adapter.data[position] as ContributionBean).user_id
            RouterHelper.showUserHomePage(userId)
        }
    }

    private fun initRefreshLayout() {
        // Starts the first load: the refresh reaches onRefresh, which calls requestData.
        mBinding.refreshLayout.autoRefresh()
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                // The image moves at half the pull distance, e.g. offset 120 gives 60 and
                // translationY 60 minus headerHeight; alpha is 1 minus percent, so 0.5 gives 0.5,
                // and at 1 or above the toolbar is fully hidden.
                scrollOffset = offset / 2
                mBinding.parallax.translationY = (scrollOffset - this@GuardianListActivity.headerHeight).toFloat()
                mBinding.toolbar.alpha = 1 - Math.min(percent, 1f)
            }
        })
    }

    private fun initAppBarListener() {
        StatusBarUtil.setPaddingSmart(this, mBinding.toolbar)
        StatusBarUtil.setMargin(this, findViewById<View>(R.id.header)!!)

        mBinding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarLayoutState, verticalOffset: Int) {
                // Only the collapsed state shows the title and gift button on a white toolbar;
                // every other state hides them and makes the toolbar transparent.
                if (state == AppBarLayoutState.COLLAPSED) {
                    mBinding.tvTitle.visibility = View.VISIBLE
                    mBinding.tvTopSenGift.visibility = View.VISIBLE
                    StatusBarUtil.immersive(this@GuardianListActivity, Color.parseColor("#FFFFFF"))
                    mBinding.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                } else {
                    mBinding.tvTitle.visibility = View.GONE
                    mBinding.tvTopSenGift.visibility = View.GONE
                    StatusBarUtil.immersive(this@GuardianListActivity, Color.parseColor("#FFFFFF"), 0f)
                    mBinding.toolbar.setBackgroundColor(Color.argb(0, 0, 0, 0))
                }
            }
        })
    }

    private fun requestData() {
        // Results come back asynchronously through showContribution, which also ends the refresh
        // animation.
        mPresenter?.getContributionInfo(userId, fromType)
    }

    private fun bindClickListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvTopSenGift.setOnClickListener(this)
        mBinding.constarintSelf.setOnClickListener(this)
    }

    override fun initTitle() {}

    private fun showSelfRank(rank: UserRank?) {
        // Uses the logged-in user's own profile, not the viewed user, with the same anonymous
        // fallback as userNickName.
        mBinding.tvSelfName.text = if (TextUtils.isEmpty(UserInfoExt.getNickName())) "匿名用户" else UserInfoExt.getNickName()
        // A missing rank shows as 第0名.
        val rankNum = rank?.rank ?: 0
        mBinding.tvSelfRank.text = SpanUtils().append("第")
                .append(rankNum.toString())
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_FF9ABC))
                .append("名")
                .create()
        // The count is only written when it is positive; otherwise the view keeps whatever text it
        // had.
        rank?.value?.takeIf { it > 0 }?.let {
            mBinding.tvSelfSugerNum.text = it.toString()
        }
        mBinding.ivSelfAvatar.loadCircleImage(UserInfoExt.getAvatar())
    }

    private fun showTopUser(avatar: String?, nickName: String, contribution: Int) {
        // The avatar passed in may be null or empty; the default avatar resource covers that case.
        mBinding.layoutSendGift.ivTopAvatar.loadCircleImage(avatar, R.mipmap.ic_core_default_avatar)
        mBinding.layoutSendGift.tvTopNickname.text = nickName
        mBinding.layoutSendGift.tvTopSendGift.setOnClickListener(this)
        mBinding.layoutSendGift.tvSugarNum.text = String.format(Locale.CHINA, "%d", contribution)

    }

    override fun showContribution(data: UserContributionBean?) {
        // Finished before anything else so the spinner stops even when data is null.
        mBinding.refreshLayout.finishRefresh()
        // A null response or empty list leaves this empty, which clears the adapter.
        val showList = arrayListOf<ContributionBean>()
        data?.let { user ->
            if (!user.list.isNullOrEmpty()) {
                showList.addAll(user.list)
            }
            user.user_rank?.let {
                showSelfRank(it)
            }
            // The card uses the avatar and nickname from the intent, with only the total taken
            // from the response.
            showTopUser(userAvatar, userNickName, user.total_val)
        }
        contributionAdapter.setNewInstance(showList)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Keys match those written by start; a missing userId or fromType becomes 0.
        fromType = intent.getIntExtra("fromType", 0)
        userId = intent.getIntExtra("userId", 0) //用户id
        userAvatar = intent.getStringExtra("userAvatar") ?: "" //头像
        userNickName = intent.getStringExtra("userNickName") ?: "" //昵称
        // Order matters: the adapter must exist before the footer is attached and before the first
        // refresh result arrives.
        initRecyclerView()
        initRefreshLayout()
        initAppBarListener()
        addFooterView()
        bindClickListeners()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_guardian_list

    /**
     * Handles the views bound in bindClickListeners plus the gift button on the top card, which
     * showTopUser binds.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.constarintSelf -> {
                RouterHelper.showUserHomePage(UserInfoExt.getUserId())
            }
            R.id.tvTopSenGift,
            R.id.tv_top_send_gift -> {
                // Logged-out users are sent to login first. A logged-in user viewing their own
                // page gets a toast instead; anyone else gets the gift dialog.
                if (UserInfoExt.isLogin()) {
                    if (UserInfoExt.getUserId() == userId) {
                        showToastShort("不能给自己送礼物哦 ( ´･ω･)ﾉ(._.`)")
                    } else {
                        RouterHelper.showGiftDialog(supportFragmentManager, userId, false)
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }

        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component that injects the presenter, with this activity given to the
        // module as the view.
        DaggerGuardianListComponent.builder()
                .setAppComponent(appComponent)
                .setGuardianListModule(GuardianListModule(this))
                .build()
                .inject(this)

    }


    /**
     * Runs on the main thread, so requestData and later view updates happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(eventMessage: EventMessage<Int>) {
        // Any other tag is ignored; after a successful gift the list and totals are fetched again.
        if (eventMessage.tag == "EVENT_SEND_GIFT_SUC") {
            requestData()
        }
    }

    companion object {
        /**
         * 守护榜入口
         */
        fun start(context: Context, userId: Int, userAvatar: String, userNickName: String, fromType: Int) {
            // The extra keys here must stay in sync with those read in initDataContinue.
            Intent(context, GuardianListActivity::class.java).run {
                putExtra("userId", userId)
                putExtra("userAvatar", userAvatar)
                putExtra("userNickName", userNickName)
                putExtra("fromType", fromType)
                context.startActivity(this)
            }
        }
    }
}
