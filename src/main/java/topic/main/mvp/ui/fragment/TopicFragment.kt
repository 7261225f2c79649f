/*
 * Shows a paged list of posts for one topic tag. In onCreate, ARouter fills tagId and type from
 * the arguments. initView sets up the adapter, click handlers, scroll broadcaster and load-more
 * listener. initData requests the first page, and each later page is requested by load-more.
 * showPostList renders every result and advances page. Main-thread EventBus subscribers pass
 * comment, attention, no-interest and praise events to PostEventHandler, which updates the
 * adapter.
 */
package topic.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import find.bean.AttentionBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostList
import com.pelletia.library.api.PostPraiseChange
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.getEmptyViewWithAnim
import com.pelletia.library.custom.safeLet
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.event.PostEventHandler
import topic.main.R
import topic.main.contract.TopicFragmentView
import topic.main.databinding.FragmentTopicBinding
import topic.main.di.component.DaggerTopicFragmentInjector
import topic.main.di.TopicFragmentModule
import topic.main.mvp.presenter.TopicFragmentPresenter

@Route(path = "/Topic/Topicfragment")
class TopicFragment :
    BaseMvpFragment<TopicFragmentPresenter, FragmentTopicBinding>(),
    TopicFragmentView {

    /**
     * Read from the "mTag_id" argument and sent as tag_id with every page request; it stays empty
     * if that argument is absent.
     */
    @JvmField
    @Autowired(name = "mTag_id")
    var tagId: String = ""

    /**
     * Read from the "mType" argument and sent as the type parameter of each request.
     */
    @JvmField
    @Autowired(name = "mType")
    var type: String = ""

    /**
     * Next page to request. It starts at 1 and advances after every showPostList call that carries a list.
     */
    private var page = 1

    /**
     * Sent as start_time with every request; this class never changes it from "0".
     */
    private var startTime = "0"

    /**
     * Created on first access. The same label string is given to the adapter and to both click
     * handlers in initRecyclerView.
     */
    private val postListAdapter: PostMultiAdapter by lazy {
        PostMultiAdapter("话题列表")
    }

    /**
     * Broadcasts the list's scroll state under "EVENT_TOPIC_LIST_STATUS": 0 when it becomes idle,
     * 1 when dragging or settling. A fling, for example, posts 1 on drag, 1 again on settle, and
     * then 0 when it stops.
     */
    class TopicFragmentScrollListener : RecyclerView.OnScrollListener() {
        //滑动停止变为状态0  滑动开始变为状态1
        override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {
            when (i) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    //滚动停止时
                    com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_TOPIC_LIST_STATUS")
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    //滚动时
                    com.jess.arms.integration.EventBusManager.getInstance().post(1, "EVENT_TOPIC_LIST_STATUS")
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    com.jess.arms.integration.EventBusManager.getInstance().post(1, "EVENT_TOPIC_LIST_STATUS")
                }

            }
        }

    }

    /**
     * Needs mBinding to exist. It sets a linear layout, gives the adapter its post child-click and
     * item-click handlers, attaches the adapter, and adds the scroll-state broadcaster.
     */
    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        postListAdapter?.setOnItemChildClickListener(
            PostChildClick(
                this, postListAdapter, "话题列表"
            )
        )
        postListAdapter.setOnItemClickListener(
            PostItemClickListener(
                getActivity(),
                "话题列表"
            )
        )
        mBinding.recyclerView.adapter = postListAdapter
        mBinding.recyclerView.addOnScrollListener(TopicFragmentScrollListener())
    }

    /**
     * Each load-more request sends the current page, which showPostList has already advanced;
     * nothing is requested while the fragment has no activity.
     */
    private fun initLoadMore() {
        postListAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                activity?.let { activity ->
                    mPresenter?.loadPostList(
                        activity,
                        tagId,
                        type,
                        page.toString(),
                        startTime
                    )
                }
            }
        })
    }

    /**
     * Checks five cases in order. With no list, page 1 is left untouched and a later page is
     * marked failed. An empty page 1 clears the list and shows the empty view. A page 1 with posts
     * replaces the list. An empty later page ends load-more. A later page with posts is appended.
     * Example: page is 1 and ten posts arrive, so the list is replaced and page becomes 2, and the
     * next load asks for "2".
     */
    override fun showPostList(postInfo: PostList?) {
        // page is not advanced on this path, so after a failed later page the next load-more asks
        // for the same page number again.
        if (postInfo?.circle_con_list == null) {
            if (page > 1) {
                postListAdapter.loadMoreModule.loadMoreFail()
            }
            return
        }
        safeLet(postListAdapter, postInfo?.circle_con_list) { adapter, data ->
            if (page == 1) {
                if (data.isEmpty()) {
                    // Clearing the list first removes posts left from an earlier page-1 load
                    // before the empty view appears.
                    adapter.setNewInstance(mutableListOf())
                    adapter.setEmptyView(getEmptyViewWithAnim("还没有数据哟"))
                } else {
                    adapter.setNewInstance(data?.toMutableList())
                    postListAdapter?.loadMoreModule?.loadMoreComplete()
                }
            } else {
                if (data.isEmpty()) {
                    // Marks the load-more state as ended because this later page came back empty.
                    postListAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    adapter.addData(data)
                    postListAdapter?.loadMoreModule?.loadMoreComplete()
                }
            }
        }
        // Runs only when a list arrived. For example, after page 1 is shown, the next load
        // requests page 2.
        page++
    }

    /**
     * This and the other main-thread subscribers pass their event unchanged to PostEventHandler,
     * so adapter changes happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(message: EventMessage<CommentDataBean>) {
        PostEventHandler.onCommentAdded(postListAdapter, message)
    }

    override fun initData(savedInstanceState: Bundle?) {
        activity?.let { activity ->
            mPresenter?.loadPostList(
                activity,
                tagId,
                type,
                page.toString(),
                startTime
            )
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_topic, container, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        PostEventHandler.onAttentionChanged(postListAdapter, message)
    }

    /**
     * The ARouter inject runs before super.onCreate, so tagId and type already hold their argument
     * values during the base class setup and every later lifecycle call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //注入ARouter
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        PostEventHandler.onNoInterestPost(postListAdapter, message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChange(message: EventMessage<PostPraiseChange>) {
        PostEventHandler.onPraiseChanged(postListAdapter, message)
    }

    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTopicFragmentInjector.builder()
            .appComponent(appComponent)
            .topicFragmentModule(TopicFragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * The recycler view and adapter are set up before the load-more listener is attached to the
     * adapter's loadMoreModule.
     */
    override fun initView() {
        initRecyclerView()
        initLoadMore()
    }
}
