/*
 * Shows one user's posts as a paged list whose user id travels through the fragment arguments.
 * initView sets up the list and asks the presenter for page 1. Scrolling to the end asks for the
 * next page. The presenter answers through showUserHomeList, showHomeListLoading and
 * showHomeListEmpty. The shared page field decides whether a result replaces or extends the list.
 * EventBus subscribers forward post, comment, follow and praise events to PostEventHandler
 * together with this fragment's adapter.
 */
package mine.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import post.event.PostEventHandler
import find.bean.AttentionBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostPraiseChange
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import mine.main.R
import mine.main.contract.UserHomeListView
import mine.main.di.UserPostComponent
import mine.main.di.module.UserPostModule
import mine.main.databinding.FragmentUserPostBinding
import mine.main.mvp.presenter.UserPostPresenter
import mine.main.net.UserHomeListResult

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserPostFragment : BaseMvpFragment<UserPostPresenter, FragmentUserPostBinding>(), UserHomeListView {

    companion object FragmentFactory {
        /**
         * Stores the id under the same key that onCreate reads back; a fragment built without this
         * factory keeps userId at 0.
         */
        fun newInstance(userId: Int): UserPostFragment {
            return UserPostFragment().apply {
                val args = Bundle()
                args.putInt("KEY_USER_ID", userId)
                arguments = args
            }
        }
    }

    /**
     * Readable from outside, but only onCreate assigns it, from the arguments.
     */
    var userId: Int = 0
        private set
    /**
     * A 1-based page index: refreshData resets it to 1, load-more raises it before each request,
     * and showUserHomeList reads it to choose between replacing and appending.
     */
    private var page = 1
    /**
     * Created lazily on first use, then shared by the RecyclerView, the click listeners and every
     * event handler below.
     */
    val mAdapter by lazy { PostMultiAdapter("个人主页") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            userId = getInt("KEY_USER_ID")
        }
    }

    /**
     * Builds the component with this fragment passed to the module, then injects, which supplies
     * mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        UserPostComponent.builder()
            .appComponent(appComponent)
            .userPostModule(UserPostModule(this))
            .build()
            .inject(this)
    }

    /**
     * The list is wired up first, so the adapter is attached before the page-1 result arrives.
     */
    override fun initView() {
        initRecyclerView()
        refreshData()
    }

    override fun setData(data: Any?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_user_post, container, false)
    }

    override
    fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
        }
    }

    private fun initRecyclerView() {
        //取消局部刷新的闪烁动画
        (mBinding.recycleViewUserPost.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        mBinding.recycleViewUserPost.layoutManager = MyLinearLayoutManager(activity)
        mBinding.recycleViewUserPost.adapter = mAdapter
        initLoadMore()

        // The label passed in identifies this screen as the source of the clicks.
        mAdapter.setOnItemChildClickListener(PostChildClick(this, mAdapter, "用户主页"))
        mAdapter.setOnItemClickListener(PostItemClickListener(activity, "用户主页"))
    }


    private fun initLoadMore() {
        //上拉加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Logged on every load-more; the second event below is logged only when the
                // profile is not the signed-in user's.
                UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap("from", "用户主页", "type", "上划"))
                if (userId != UserInfoExt.userId) {
                    UmStatistic.eventLog(
                        "homepage_posts_loadmore",
                        EventMap.getOneParamMap("user_id", userId.toString())
                    )
                }
                // Raised before the request, so the result handler sees the same number. For
                // example, after page 1 this requests page 2, and its posts are appended.
                page++
                var activity = activity ?: return
                mPresenter?.run {
                    // Qualified because inside run the receiver is the presenter, and a bare page
                    // would resolve to a presenter member first.
                    loadPosts(activity, userId, this@UserPostFragment.page)
                }
            }

        })
        //是否自动加载下一页，默认为true
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //是否第一次自动加载，默认为 true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * On page 1 the list is replaced, and an empty or null list gets the empty view. On later
     * pages the posts are appended, so page 3 adds to what pages 1 and 2 loaded.
     */
    override fun showUserHomeList(result: UserHomeListResult) {
        if (page == 1) {
            mAdapter.setList(result.circle_con_list)
            if (result.circle_con_list.isNullOrEmpty()) {
                showEmptyView()
            }
        } else {
            mAdapter.addData(result.circle_con_list)
        }
    }


    override fun showHomeListLoading() {
        // Despite the name, this ends the running load-more so the next scroll to the bottom can
        // trigger another page.
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun showHomeListEmpty() {
        // Stops further load-more calls; the true argument hides the no-more-data footer.
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    /**
     * Public, so a host can reload from the first page; nothing runs while the fragment is
     * detached.
     */
    fun refreshData() {
        page = 1
        var activity = activity ?: return
        mPresenter?.run {
            loadPosts(activity, userId, page)
        }

    }

    private fun showEmptyView() {
        if (isCurrentUser()) {
            val other =
                LayoutInflater.from(activity).inflate(R.layout.act_user_homepage_other_empty, null, false)
            // Inflated with no parent, the layout is handed to the adapter, which shows it while
            // the list holds no items.
            mAdapter.setEmptyView(other)
        } else {
            val other =
                LayoutInflater.from(activity).inflate(R.layout.act_user_homepage_other_empty, null, false)
            mAdapter.setEmptyView(other)
        }
    }

    private fun isCurrentUser(): Boolean {
        // True only for a signed-in viewer whose id equals the profile's id.
        return UserInfoExt.isLogin() && UserInfoExt.userId == userId
    }

    /**
     * 评论成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(message: EventMessage<CommentDataBean>) {
        // Each subscriber runs on the main thread and passes this fragment's adapter, so the
        // handler's changes apply to this list.
        PostEventHandler.onCommentAdded(mAdapter, message)
    }

    /**
     * 加关注、取消关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        PostEventHandler.onAttentionChanged(mAdapter, message)
    }

    /**
     * 删除成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDelete(message: EventMessage<Int>) {
        PostEventHandler.onPostDeleted(mAdapter, message)
    }

    /**
     * 不感兴趣
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        PostEventHandler.onNoInterestPost(mAdapter, message)
    }

    /**
     * 点赞数变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChange(message: EventMessage<PostPraiseChange>) {
        PostEventHandler.onPraiseChanged(mAdapter, message)
    }
}
