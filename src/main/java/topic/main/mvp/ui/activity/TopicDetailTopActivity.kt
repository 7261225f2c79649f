/*
 * Shows a topic detail screen: a collapsing header with either a plain topic banner or an activity
 * banner (rewards, share, rules, end time), above a two-tab pager of topic fragments. On start,
 * the routed topic id goes to the presenter, and the pager and tab indicator are built without
 * waiting for the reply. The presenter answers through showTopicDetail or onFail. showTopicDetail
 * stores the ended flag, share data, activity info and topic info, then bindTopicDetail switches
 * the header views between the two layouts. Later, event-bus messages toggle the publish button,
 * and the publish, back and share clicks use the stored values.
 */
package topic.main.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.share.ShareDialogBean
import com.belviria.share.ShareDialogFragment
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter
import com.pelletia.library.api.ShareBean
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.setGone
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.listener.AppBarStateChangeListener
import kotlin.math.min
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import topic.main.R
import topic.main.adapter.TopicTabAdapter
import topic.main.contract.TopicDetailTopView
import topic.main.databinding.ActivityTopicDetailTopBinding
import topic.main.di.TopicDetailTopModule
import topic.main.di.component.DaggerTopicDetailTopComponent
import topic.main.mvp.presenter.TopicDetailTopPresenter
import topic.main.mvp.ui.fragment.TopicFragment
import topic.main.mvp.ui.fragment.TopicWinerDialogFragment
import topic.main.net.ActivityInfo
import topic.main.net.Reward
import topic.main.net.TopicDetailBean

@Route(path = "/Topic/TopicDetailActivity")
class TopicDetailTopActivity : BaseMvpActivity<TopicDetailTopPresenter, ActivityTopicDetailTopBinding>(),
        TopicDetailTopView {

    /**
     * Filled by ARouter.inject from the intent extra "mTag_id"; when that extra is absent the
     * field keeps its initial value.
     */
    @Autowired(name = "mTag_id")
    @JvmField
    var topicId = "269" // 话题id

    private var newFragment : TopicFragment?= null //最新fragment
    private var hotFragment : TopicFragment?= null //最热fragment
    /**
     * Tab labels, built once in initMagicIndicator; index i labels page i of the pager.
     */
    private var tabTitles: MutableList<String> = ArrayList()
    private var pagerAdapter: BubbleEditTextPanelPagerAdapter?= null
    private var topicInfo:TopicInfoBean?=null
    private var shareBean:ShareBean?=null
    /**
     * Set from the latest detail as "status is not 1", so it is also true when activity_info is
     * null.
     */
    private var activityEnded:Boolean = false //活动结束
    /**
     * Copied into a fresh mutable list each time the winner dialog opens.
     */
    private var rewardList:List<Reward> = ArrayList()

    /**
     * Only assigned when the detail carries a non-null reward_list, together with shareBean; the
     * share click needs both, plus bg_img.
     */
    private var activityInfo: ActivityInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so topicId already holds the routed value for any
        // setup the base class starts there.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
    
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_topic_detail_top

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // The loading page stays until showTopicDetail or onFail replaces it.
        showLoadingPage()
        mPresenter?.loadTopicDetail(topicId)
        // Pads the included header by the status bar height so its content starts below the status
        // bar.
        mBinding.include.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        initViewPager()
        initMagicIndicator()
        mBinding.vPublish.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.collapsingToolbar.setExpandedTitleColor(Color.parseColor("#2B262F"))
        mBinding.collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor("#2B262F"))
    }

    override fun initTitle() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.vPublish -> {
                // Passes the stored topicInfo, which is null until a detail with topic_info has
                // arrived.
                RouterHelper.showPublishDialog(supportFragmentManager,this,true,this.topicInfo)
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_share -> {
                // The share dialog is built from the title, content, url and activity background
                // image as one link share.
                safeLet(shareBean?.title, shareBean?.content, shareBean?.url, activityInfo?.bg_img) { title, content, url, image ->
                    val shareDialogBean = ShareDialogBean.generate {
                        setShareLink(title, content, url, image)
                    }
                    ShareDialogFragment.showDialog(shareDialogBean, supportFragmentManager, "话题列表")
                }
            }
        }
    }




    /**
     * Chooses the header layout from show_activity: any value other than 1 gives the plain banner
     * with topic name and join count, and 1 gives the activity banner with poster, topic icon,
     * share button, end time and rules.
     */
    private fun bindTopicDetail(data:TopicDetailBean) {
        showContentPage()
        if(data.show_activity != 1){ //运营活动未配置，显示普通的头图
            mBinding.isAct.visibility = View.GONE
            mBinding.ivPoster.visibility = View.GONE
            mBinding.ivNoActPoster.visibility = View.VISIBLE
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = data.topic_info?.topic_name
            mBinding.tvJoinNum.visibility = View.VISIBLE
            mBinding.tvJoinNum.text = "${data.topic_info?.let { it.join_num.formatSafe() }} 参与"
        }else{ //运营活动配置一显示带活动的头图
            mBinding.isAct.visibility = View.VISIBLE
            mBinding.gPublish.visibility = View.VISIBLE
            mBinding.ivPoster.visibility = View.VISIBLE
            mBinding.ivNoActPoster.visibility = View.GONE
            mBinding.ivTopicIcon.visibility = View.VISIBLE
            mBinding.tvTopicName.visibility = View.VISIBLE
            mBinding.ivShare.visibility = View.VISIBLE

            mBinding.tvTitle.text = data.activity_info?.title
            mBinding.tvTopicName.text = data.activity_info?.title
            mBinding.collapsingToolbar.title = data.activity_info?.title
            // e_time is read as epoch milliseconds and formatted as month, day and hour before the
            // end suffix.
            mBinding.tvState.text = "${data.activity_info?.e_time?.let { TimeUtils.millis2String(it.toLong(), TimeUtils.getSafeDateFormat("MM月dd日HH点")) }}结束"

            val reward = data.reward_list
            if (reward != null && reward.size > 0){ //中奖名单
                mBinding.gList.visibility = View.VISIBLE
                mBinding.bg.setOnClickListener {

                }
                // Rewards without an avatar are skipped and at most the first three avatars are
                // shown; for example 5 rewards with 2 null avatars give 3 entries, while 2 avatars
                // give subList(0, 2).
                val tempList:MutableList<String> = ArrayList()
                for (item in reward){
                    item.avatar?.let { tempList.add(it) }
                }
                mBinding.avatarList.initDatas(tempList.subList(0, min(tempList.size, 3)))
                mBinding.avatarList.setMaxCount(3)
            }

            // Any status other than 1, including a missing activity_info, switches the state label
            // to the ended style and hides the publish group.
            if(data.activity_info?.status != 1){ //活动已结束
                // The label is reset to wrap its content so the ended text and background size to
                // fit.
                val layoutParams: ViewGroup.MarginLayoutParams =
                    mBinding.tvState.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width =  ConstraintLayout.LayoutParams.WRAP_CONTENT
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                mBinding.tvState.layoutParams =layoutParams

                mBinding.tvState.text = "已结束"
                mBinding.tvState.setTextColor(resources.getColor(R.color.color_c0c2c4))
                mBinding.tvState.setBackgroundResource(R.mipmap.circle_bg_topic_state_end)

                mBinding.gPublish.visibility = View.GONE
            }


            mBinding.ivTopicIcon.loadRoundCornerImage(data.activity_info?.bg_img, dp2px(6).toInt())
            mBinding.ivCircleIcon.loadCircleImage(data.activity_info?.creator_avatar)
            mBinding.tvCircleName.text = "${data.activity_info?.creator_name} >"
            mBinding.tvRule.text = data.activity_info?.desc

            mBinding.tvJoinNum.visibility = View.INVISIBLE
            mBinding.tvTitle.visibility = View.INVISIBLE

            // Offset 0 means the app bar is fully expanded, so the small title and join count only
            // appear once the header starts to collapse.
            mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    mBinding.tvTitle.visibility = if (verticalOffset == 0) View.INVISIBLE else View.VISIBLE
                    mBinding.tvJoinNum.visibility =  if (verticalOffset == 0) View.INVISIBLE else View.VISIBLE
                }
            })
        }
    }


    /**
     * A null detail changes nothing. activityEnded is set before binding so later publish-button
     * events see the current state.
     */
    override fun showTopicDetail(detail: TopicDetailBean?) {
        detail?.let {
            activityEnded = it.activity_info?.status != 1  //活动结束

            bindTopicDetail(it) //绑定数据

            if(it.show_activity != 1){ //是否显示运营活动
                mBinding.llContent.background = resources.getDrawable(R.color.color_bg_FAF1DB) //设置背景颜色
                initAppBarListener()
            }else{
                mBinding.llContent.background = resources.getDrawable(R.color.color_white) //设置背景颜色
            }

            val tempReward = it.reward_list
            if(tempReward != null){
                rewardList = tempReward
                shareBean = it.activity_info?.share    //获取分享内容
                activityInfo = it.activity_info
                // Replaces the listener set in bindTopicDetail, so tapping the reward area opens
                // the winner dialog with the stored list.
                mBinding.bg.setOnClickListener {
                    TopicWinerDialogFragment.show(rewardList.toMutableList(), supportFragmentManager)
                }
            }

            // A detail without topic_info keeps the earlier topicInfo rather than clearing it.
            if(it.topic_info != null){
                topicInfo = it.topic_info
            }
        }
    }


    /**
     * Only installed for the plain banner layout. Each state change first restores the rounded-top
     * background on the tab indicator, and a collapsed bar then swaps it for plain white.
     */
    private fun initAppBarListener() {
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarLayoutState, verticalOffset: Int) {
                mBinding.magicIndicator.background = AppLifecyclesImpl.appContext.resources.getDrawable(
                    R.drawable.bg_core_whit_corner_topleft_topright
                )
                when {
                    state === AppBarLayoutState.COLLAPSED -> { //折叠
                        mBinding.magicIndicator.background = AppLifecyclesImpl.appContext.resources.getDrawable(
                            R.color.color_white
                        )
                    }
                    state === AppBarLayoutState.EXPANDED -> { //展开
                        AppLifecyclesImpl.appContext.resources.getDrawable(
                            R.drawable.bg_core_whit_corner_topleft_topright
                        )
                    }
                }
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePublishButton(message: EventMessage<Int>) {
        // Only messages with this tag are handled. Once activityEnded is true the publish group
        // keeps whatever visibility binding gave it; otherwise a data value of 1 is passed to
        // setGone as true.
        if ("EVENT_TOPIC_LIST_STATUS" == message.tag) {
            if(!activityEnded){
                mBinding.gPublish.setGone(message.data == 1)
            }
        }
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
    }

    /**
     * Requests the same topicId again; the reply comes back through showTopicDetail or onFail as
     * on first load.
     */
    override fun onReload() {
        mPresenter?.loadTopicDetail(topicId)
    }


    private fun initViewPager() {
        val listFragment: MutableList<Fragment> = ArrayList()

        // Both fragments share the topic id and differ only in the second argument, "2" for newest
        // and "1" for hottest.
        newFragment = RouterHelper.showTopicFragment(topicId, "2") as TopicFragment  //最新
        hotFragment = RouterHelper.showTopicFragment(topicId,"1") as TopicFragment //最热

        // The hot fragment is added first so page 0 matches the first tab title.
        safeLet(hotFragment, newFragment){
                hot, new ->
            listFragment.add(hot)
            listFragment.add(new)
            pagerAdapter = BubbleEditTextPanelPagerAdapter(supportFragmentManager)
            pagerAdapter?.setFragments(listFragment)
            mBinding.viewPager.adapter = pagerAdapter
            mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(i: Int) {
                }
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                }
                override fun onPageSelected(i: Int) {
                }
            })
        }

    }

    private fun initMagicIndicator() {
        // The guard keeps the labels from being added twice if this runs again.
        if (tabTitles.size == 0) {
            tabTitles.add("最热")
            tabTitles.add("最新")
        }
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isAdjustMode = true //设置为等分
        val adapter: TopicTabAdapter = TopicTabAdapter(tabTitles)
        // A tab tap moves the pager to the same index, and ViewPagerHelper.bind feeds pager
        // scrolling back to the indicator, so both stay in step.
        adapter.setOnTabSelectListener { i -> mBinding.viewPager.currentItem = i }
        commonNavigator.adapter = adapter

        mBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        mBinding.viewPager.currentItem = 0
    }


    /**
     * Builds the Dagger component with this activity as the view of TopicDetailTopModule and
     * injects the presenter that loadTopicDetail calls rely on.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTopicDetailTopComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .topicDetailTopModule(TopicDetailTopModule(this))
            .build()
            .inject(this)
    }
}
