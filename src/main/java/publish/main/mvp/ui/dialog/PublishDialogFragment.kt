/*
 * Shows a bottom-sheet publish menu that sends the user to a posting screen for each content area.
 * show20 stores fromTopic and iView in the companion, packs the PublishBean and optional topic
 * into the arguments, and shows the dialog. onCreateView then inflates the binding and runs
 * convertView, which wires the clicks, fills the area list and calls bindPublishData. The
 * PublishBean's circle areas feed both the horizontal list and the three fixed tiles, and each
 * route passes the CircleArea whose id matches. Most routes close the dialog, and an EventBus
 * publish-success message closes it too.
 */
package publish.main.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.CircleArea
import com.pelletia.library.api.PostAuthBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PublishBean
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.arouter.RouterHelper
import lordador.utils.ClickUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.setGone
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import publish.main.R
import publish.main.adapter.CircleAreaAdapter
import publish.main.adapter.TopicAdapter
import publish.main.databinding.FragmentPublishBinding
import publish.main.mvp.ui.activity.ArticleEditActivity
import publish.main.mvp.ui.activity.TopicListActivity

class PublishDialogFragment : BaseNiceDialog(), View.OnClickListener {
    /**
     * 首页不跟话题页面的发布类型不同, 话题其他页面有外部传入的话题实体
     */
    private val topicTagBean: TopicInfoBean? by lazy {
        arguments?.getParcelable<TopicInfoBean>(topicTagKey)
    }

    /**
     * Set only in bindPublishData, from publishBean.post_auth. CheckPublishAuthListener reads it
     * to get the exam URL, so it stays null when no PublishBean argument was given.
     */
    var postAuth: PostAuthBean? = null
        private set

    /**
     * circle_areas 中是否包含头像、壁纸、动态壁纸分区
     */
    private var hasHead = false
    private var hasWallpaper = false
    private var hasDyWallpaper = false

    private lateinit var binding: FragmentPublishBinding

    /**
     * Assigned in convertView before bindPublishData runs, so that getTypeName and findCircleArea
     * can resolve area ids.
     */
    private var circleAreas: MutableList<CircleArea>? = null

    /**
     * Filled only when publishBean.activity exists. The tvSeeAll click does nothing while it is
     * null.
     */
    private var topicId: String? = null

    private val publishBean: PublishBean? by lazy {
        arguments?.getParcelable<PublishBean>(publishBeanKey)
    }

    companion object {
        /**
         * These companion values are shared by every instance, so each show20 call replaces
         * fromTopic and iView for any dialog already open.
         */
        private var iView: IView? = null
        private var fromTopic: Boolean? = false
        private var topicTagKey = "TOPIC_TAG"
        private var publishBeanKey = "PUBLISH_BEAN"

        /**
         * Builds the dialog, stores the PublishBean and the nullable topic under fixed argument
         * keys, and shows it anchored to the bottom. The returned fragment is already showing.
         */
        fun show20(
            fragmentManager: FragmentManager,
            fromTopic: Boolean?,
            iView: IView,
            publishBean: PublishBean,
            topicTagBean: TopicInfoBean?
        ): PublishDialogFragment {
            this.fromTopic = fromTopic
            this.iView = iView
            val fragment = createInstance()
            val args = bundleOf()
            args.putParcelable(topicTagKey, topicTagBean)
            args.putParcelable(publishBeanKey, publishBean)
            fragment.arguments = args
            fragment.setShowBottom(true).show(fragmentManager)
            return fragment
        }

        private fun createInstance(): PublishDialogFragment {
            return PublishDialogFragment()
        }
    }

    private val publishTopicAdapter: TopicAdapter by lazy { TopicAdapter() }
    private val publishAdapter: CircleAreaAdapter by lazy { CircleAreaAdapter() }
    private fun bindPublishData(publishBean: PublishBean?) {
        // Labels come from the server's type_name for each fixed area. If that area is absent, or
        // circleAreas is still null, the built-in default text is used instead.
        binding.tvHead.text = getTypeName(PublishBean.PUBLISH_HEAD) ?: "头像"
        binding.tvWp.text = getTypeName(PublishBean.PUBLISH_WALLPAPER) ?: "壁纸"
        binding.tvDyWp.text = getTypeName(PublishBean.PUBLISH_DY_WALLPAPER) ?: "动态壁纸"

        binding.tvEnjoyTopic.text = publishBean?.activity?.title

        // With a null bean, postAuth and the has flags keep their current values and the list
        // adapter receives no data.
        if (publishBean != null) {
            postAuth = publishBean.post_auth
            publishBean.circle_areas?.forEach {
                when (it.id) {
                    PublishBean.PUBLISH_HEAD -> hasHead = true
                    PublishBean.PUBLISH_WALLPAPER -> hasWallpaper = true
                    PublishBean.PUBLISH_DY_WALLPAPER -> hasDyWallpaper = true
                }
            }
            //仅需对circle_area里面数据进行更新
            publishBean.circle_areas?.let {
                updateCircleAreas(it)
            }
        }
    }

    /**
     * 按 id 查找分区, 找不到时返回空的 CircleArea
     * @param typeId
     */
    private fun findCircleArea(typeId: Int): CircleArea {
        // Never returns null, so the routing calls always receive a CircleArea, possibly an empty
        // one.
        return circleAreas?.find { it.id == typeId } ?: CircleArea()
    }

    private fun getTypeName(typeId: Int) = circleAreas?.find { it.id == typeId }?.type_name

    private fun updateCircleAreas(circleAreas: MutableList<CircleArea>) {
        // Head, wallpaper and dynamic wallpaper are left out of the list because the ivHeadBg,
        // ivWpBg and ivDyWpBg tiles route to them. For example, ids {head, article, emoji} leave
        // only article and emoji in the list.
        val newCircle =
            circleAreas.filter { it.id != PublishBean.PUBLISH_HEAD && it.id != PublishBean.PUBLISH_WALLPAPER && it.id != PublishBean.PUBLISH_DY_WALLPAPER }
        // Icons are written onto the shared CircleArea objects themselves, so the same objects
        // held in circleAreas also carry them. Ids with no case keep their existing icon.
        newCircle.forEach {
            when (it.id) {
                PublishBean.PUBLISH_BEAUTY_IMG -> {
                    it.icon = R.mipmap.ic_publish_beautf_img
                }
                PublishBean.PUBLISH_EMOJ -> it.icon = R.mipmap.ic_publish_emoj
                PublishBean.PUBLISH_SENTENCE -> it.icon = R.mipmap.ic_publish_sentence
                PublishBean.PUBLISH_NETNAME -> it.icon = R.mipmap.ic_publish_netname
                PublishBean.PUBLISH_ARTICLE -> it.icon = R.mipmap.ic_publish_article
                else -> {
                }
            }
        }
        publishAdapter.setNewInstance(newCircle as MutableList<CircleArea>)
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        binding.ivPublishClose.setOnClickListener(this@PublishDialogFragment)//取消按钮
        binding.tvSeeAll.setOnClickListener(this@PublishDialogFragment)//进入更多活动
        binding.tvPublishRule.setOnClickListener(this@PublishDialogFragment)//帮助
        binding.tvPublishRecommend.setOnClickListener(this@PublishDialogFragment)//推荐页发布帮助
        binding.tvAllAct.setOnClickListener(this@PublishDialogFragment)

        binding.ivHeadBg.setOnClickListener(this@PublishDialogFragment)
        binding.ivDyWpBg.setOnClickListener(this@PublishDialogFragment)
        binding.ivWpBg.setOnClickListener(this@PublishDialogFragment)


        // gpFromTopic's visibility is set again further down from publishBean.activity, which
        // overrides this setting.
        binding.tvAllAct.setGone(fromTopic == true)
        binding.gpFromTopic.setGone(fromTopic == true)

        // The register time is compared in seconds, and whole days are counted from 1. For
        // example, someone who registered 90000 s ago gets 90000 / 86400 = 1, plus 1, so 2.
        // Someone who registered today gets 1.
        val day =
            (System.currentTimeMillis() / 1000 - UserInfoExt.getRegisterTime()) / 86400L + 1
        binding.tvDay.text = "$day"

        binding.rv.run {
            val linear = LinearLayoutManager(context)
            linear.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = linear
            publishAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The list holds the filtered areas from updateCircleAreas, so position
                    // indexes that same list.
                    val circleArea = publishAdapter.data[position] as CircleArea
                    when (circleArea.id) {
                        PublishBean.PUBLISH_BEAUTY_IMG -> { // 美图
                            // Pictures and emoji share one publish screen with pictureType 0, told
                            // apart by the CircleArea and its title.
                            RouterHelper.showPublishActivity(
                                topicTagBean,
                                pictureType = 0,
                                findCircleArea(PublishBean.PUBLISH_BEAUTY_IMG), "美图"
                            )
                        }
                        PublishBean.PUBLISH_EMOJ -> { // 表情包
                            RouterHelper.showPublishActivity(
                                topicTagBean,
                                pictureType = 0,
                                findCircleArea(PublishBean.PUBLISH_EMOJ), "表情包"
                            )
                        }
                        PublishBean.PUBLISH_SENTENCE -> { // 句子
                            // Sentences and net names share one screen, told apart by the numeric
                            // type passed first (5 or 4).
                            RouterHelper.showPublishSentenceAct(5, findCircleArea(PublishBean.PUBLISH_SENTENCE))
                        }
                        PublishBean.PUBLISH_NETNAME -> { //网名
                            RouterHelper.showPublishSentenceAct(4, findCircleArea(PublishBean.PUBLISH_NETNAME))
                        }
                        PublishBean.PUBLISH_ARTICLE -> {
                            activity?.let {
                                ArticleEditActivity.start(
                                    it,
                                    0,
                                    findCircleArea(PublishBean.PUBLISH_ARTICLE)
                                )
                            }
                        }
                    }
                    // Runs after every item click, including ids with no case, so the menu always
                    // closes.
                    dismissAllowingStateLoss()
                }

            })
            adapter = publishAdapter
        }

        // This must come before bindPublishData, because the labels and lookups there read this
        // field.
        this.circleAreas = publishBean?.circle_areas
        // This overrides the fromTopic-based visibility set above, so the activity group shows
        // whenever the bean carries an activity.
        if (publishBean?.activity == null){
            binding.gpFromTopic.setGone(true)
        }else{
            binding.gpFromTopic.setGone(false)
            topicId = publishBean?.activity?.tag_id.toString()
        }
        bindPublishData(publishBean)
    }

    override fun intLayoutId() = R.layout.fragment_publish

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.ivPublishClose -> {
                dismissAllowingStateLoss()
            }
            R.id.tvAllAct -> { //话题列表
                // A click that ClickUtils.isFastClick flags as a rapid repeat returns here, before
                // any logging or navigation.
                if (ClickUtils.isFastClick()) return
                activity?.let {
                    UmStatistic.eventLog("write_all_activities", EventMap.getNoParamMap())
                    TopicListActivity.start(it)
                }
            }
            R.id.tvSeeAll -> {  //当前话题详情
                if (ClickUtils.isFastClick()) return
                activity?.let {
                    UmStatistic.eventLog("write_all_activities", EventMap.getNoParamMap())
                    // Navigation happens only when a host activity exists and topicId was set from
                    // the bean's activity.
                    topicId?.let { it1 -> RouterHelper.showTopicDetailActivity(it1) }
                }
            }
            // Head posting uses pictureType 0 and the head CircleArea, which is an empty one if
            // the bean listed no head area.
            R.id.ivPublishPost, R.id.tvPublishPost, R.id.ivHeadBg -> { //点击装扮进入发布
                UmStatistic.eventLog("write_post", EventMap.getNoParamMap())
                RouterHelper.showPublishActivity(
                    topicTagBean,
                    pictureType = 0,
                    findCircleArea(PublishBean.PUBLISH_HEAD), "头像"
                )
                dismissAllowingStateLoss()
            }

            R.id.ivWpBg -> { //点击壁纸进入发布
                UmStatistic.eventLog("write_post", EventMap.getNoParamMap())
                RouterHelper.showPublishActivity(
                    topicTagBean,
                    pictureType = 0,
                    findCircleArea(PublishBean.PUBLISH_WALLPAPER), "壁纸"
                )
                dismissAllowingStateLoss()
            }

            R.id.ivDyWpBg -> { //点击动态壁纸进入发布
                UmStatistic.eventLog("write_post", EventMap.getNoParamMap())
                RouterHelper.showPublishActivity(
                    topicTagBean,
                    pictureType = 1,
                    findCircleArea(PublishBean.PUBLISH_DY_WALLPAPER),
                    "动态壁纸"
                )
                dismissAllowingStateLoss()
            }

            // The help links open in a web view, and the dialog stays open.
            R.id.tvPublishRule -> { //帮助
                RouterHelper.showWebViewActivity("https://help.app.example/tutorials/how-to-post.html")
            }

            R.id.tvPublishRecommend -> { //推荐页发布帮助
                RouterHelper.showWebViewActivity("https://help.app.example/rules/elite_apply.html")
            }
        }
    }

    /**
     * The binding's static inflate is found and called through reflection. convertView then runs
     * right away, so the click wiring and data binding are done before the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 通过反射调用 inflate 创建绑定
        binding = FragmentPublishBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as FragmentPublishBinding
        val holder = ViewHolder.create(binding.root)
        convertView(holder, this)
        return binding.root
    }

    /**
     * Undoes the registration from onViewCreated, so publishSuccess stops receiving events once
     * the view is gone. It also clears the shared iView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusManager.getInstance().unregister(this)
        iView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusManager.getInstance().register(this)
    }

    /**
     * Delivered on the main thread. Only the EVENT_PUBLISH_SUCCESS tag closes the dialog, and
     * other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishSuccess(eventMessage: EventMessage<PostInfo>) {
        when (eventMessage.tag) {
            "EVENT_PUBLISH_SUCCESS" -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
