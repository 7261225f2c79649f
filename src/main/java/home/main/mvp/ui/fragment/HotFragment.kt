/*
 * Shows the hot tab: a post list paged by a string offset, with a header grid of up to six albums
 * above it. Refresh and load-more both ask HotPresenter for data, and the replies come back
 * through showAlbum and showAlbumPostList. An offset of "0" replaces the list and any other offset
 * appends to it, and each reply stores the next offset. Scroll position, back-to-top requests and
 * post changes (praise, follow, comment, hide) travel over EventBus. The post-change events are
 * all applied to the same post adapter through PostEventHandler.
 */
package home.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import com.pelletia.library.api.AlbumBean
import find.bean.AttentionBean
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostList
import com.pelletia.library.api.PostPraiseChange
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.safeLet
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import home.main.R
import home.main.adapter.HotAlbumAdapter
import home.main.b.inject.DaggerHotComponent
import home.main.b.module.HotModule
import home.main.c.contract.AlbumContractView
import home.main.databinding.FragmentHotBinding
import home.main.databinding.InflateHotAlbumBinding
import home.main.mvp.presenter.HotPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.event.PostEventHandler

/**
 * @Desc: 热门
 */
class HotFragment: BaseMvpFragment<HotPresenter, FragmentHotBinding>(), AlbumContractView {

    companion object Factory {
        fun create() = HotFragment()
    }

    // 热门帖子列表
    private val hotPostListAdapter: PostMultiAdapter by lazy { PostMultiAdapter("热门列表") }
    /**
     * Paging cursor sent to loadHotPosts. "0" marks a fresh first page, and it is overwritten with
     * the reply's next offset after each page arrives.
     */
    private var offset = "0"

    // 热门相册
    private val photoAlbumAdapter: HotAlbumAdapter by lazy { HotAlbumAdapter() }
    /**
     * Last album reply kept from showAlbum. While it is null, tapping the header's more button
     * does nothing.
     */
    private var hotAlbum: AlbumBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The first load starts through the refresh layout instead of calling the presenter
        // directly, so the indicator shows and finishRefresh in showAlbumPostList closes it.
        mBinding.rootLayout.autoRefresh()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_hot, container, false)
    }

    override fun initView() {
        // 初始化热门帖子列表
        initHotList()
        initLoadMore()
        // 监听刷新
        initRefresh()
        // 监听滚动
        initScrollListener()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with a module that holds this fragment as the view, then injects
        // mPresenter. Presenter calls elsewhere use ?. and are skipped while it is null.
        DaggerHotComponent.builder()
                .appComponent(appComponent)
                .hotModule(HotModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        hotPostListAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun hideLoading() {
        hotPostListAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun onFail(errorMsg: String?) {
        // Any failed load swaps the content for the empty page. showContentPage in
        // showAlbumPostList brings the content back on the next post reply.
        showEmptyPage();
    }

    override fun onReload() {
        // Does the same reset and reload as refreshData but sends no statistics events. The offset
        // is cleared before the posts request so the reply replaces the list.
        offset = "0"
        mPresenter?.loadHotAlbums("1")
        activity?.let { mPresenter?.loadHotPosts(it, offset) }
    }

    /**
     * 初始化热门列表
     */
    private fun initHotList() {
        // 初始化热门相册
        initAlbumHeader()

        // 热门帖子列表
        mBinding.rvHot.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Change animations are switched off just above, so in-place updates such as praise
            // counts redraw without a cross-fade. Posts are laid out as one vertical column.
            layoutManager = LinearLayoutManager(context)

            hotPostListAdapter.run {
                loadMoreModule.setOnLoadMoreListener(object: OnLoadMoreListener {
                    override fun onLoadMore() {
                        activity?.let { mPresenter?.loadHotPosts(it, offset) }
                    }
                })
                // 设置子控件点击事件
                setOnItemChildClickListener(PostChildClick(this@HotFragment, this, "热门"))
                // Inside run, this is the post adapter, so the list receives it with the album
                // header already attached by initAlbumHeader.
                adapter = this
            }
            // 设置帖子点击事件
            hotPostListAdapter.setOnItemClickListener(PostItemClickListener(activity, "热门"))
            hotPostListAdapter.setOnItemChildClickListener(PostChildClick(this@HotFragment, hotPostListAdapter, "热门"))
        }

    }

    private fun initLoadMore() {
        hotPostListAdapter.loadMoreModule.run {
            // Load-more fires once the user scrolls within three items of the end, before the
            // footer comes into view.
            preLoadNumber = 3
            setOnLoadMoreListener {
                UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap(
                        "from", "热门", "type", "上划"))
                UmStatistic.eventLog("hot_posts_loadmore", EventMap.getNoParamMap())
                // Requests the page after the stored offset. Because offset is no longer "0",
                // showAlbumPostList appends this page. Nothing is requested while the fragment has
                // no activity.
                activity?.let { mPresenter?.loadHotPosts(it, offset) }
            }
        }
    }

    // 监听滚动
    private fun initScrollListener() {
        mBinding.rvHot.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when scrolling stops. The album header sits at adapter position 0,
                // so a first visible position of 3 means the header and two posts have scrolled
                // off and the back-to-top flag is posted as true. Positions 0 to 2 post false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds because initHotList gives this list a LinearLayoutManager.
                    val layoutManager = mBinding.rvHot.layoutManager as LinearLayoutManager
                    val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisiblePos >= 3) {
                        EventBusManager.getInstance().post(true, "EVENT_SHOW_BACK_TOP")
                    } else {
                        EventBusManager.getInstance().post(false, "EVENT_SHOW_BACK_TOP")
                    }
                }
            }
        })
    }

    // 监听刷新
    private fun initRefresh() {
        mBinding.rootLayout.setOnRefreshListener {
            UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap(
                    "from", "热门", "type", "下拉"))
            UmStatistic.eventLog("hot_posts_refresh", EventMap.getNoParamMap())
            refreshData()
        }
    }

    /**
     * 刷新所有数据
     */
    private fun refreshData() {
        mPresenter?.loadHotAlbums("1")
        // The offset must be reset before loadHotPosts so the reply lands on the replace branch in
        // showAlbumPostList rather than appending to stale posts.
        offset = "0"
        activity?.let { mPresenter?.loadHotPosts(it, offset) }
    }

    override fun showAlbum(hotPhotoAlbumBean: AlbumBean?) {
        // Only six albums fit the header. For example, a list of 9 shows items 0 to 5, copied out
        // of the subList view into a new list before it reaches the adapter.
        hotPhotoAlbumBean.safeLet(photoAlbumAdapter) { value, adapter ->
            hotAlbum = value
            value.list?.let {
                if (it.size > 6) {
                    adapter.setNewInstance(it.subList(0, 6).toMutableList())
                } else {
                    adapter.setNewInstance(it.toMutableList())
                }
            }
        }
    }

    override fun showAlbumPostList(postList: PostList?) {
        // Runs before the reply is unwrapped, so the refresh indicator stops whatever the reply
        // holds.
        mBinding.rootLayout.finishRefresh()
        postList.safeLet(hotPostListAdapter) { value, adapter ->
            showContentPage()
            // Offset "0" means a refresh or reload, so the page replaces the list. Any other
            // offset appends. For example, if page one returns next.offset "20", the next
            // load-more requests "20" and appends the result.
            if (offset == "0") {
                adapter.setNewInstance(value.circle_con_list.toMutableList())
            } else {
                adapter.addData(value.circle_con_list)
            }
            // Stored only after the page is applied, so the next load-more continues from this
            // reply.
            offset = value.next.offset
        }
    }

    /**
     * 初始化热门相册
     */
    private fun initAlbumHeader() {
        // The header comes from its own binding and is handed to the post adapter as a header
        // view, so it scrolls together with the posts.
        val albumHeaderBinding = InflateHotAlbumBinding.inflate(layoutInflater)
        val headView = albumHeaderBinding.root
        // 查看更多
        headView.getViewById(R.id.more).setOnClickListener(this)

        (headView.getViewById(R.id.rvAlum) as RecyclerView).run {
            // Albums show in two columns. Item taps go to AlbumItemClick, while the more button
            // goes to this fragment's onClick.
            layoutManager = GridLayoutManager(context, 2)
            photoAlbumAdapter.setOnItemClickListener(AlbumItemClick)
            adapter = photoAlbumAdapter
        }
        hotPostListAdapter.setHeaderView(headView)
    }

    /**
     * 相册点击事件
     */
    private object AlbumItemClick : OnItemClickListener {
        /**
         * Reads the tapped entry from the adapter's data as a CollectionBoxBean and opens its
         * detail page by id. It holds no state, so a single object serves every click.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 跳转到相册详情
            (adapter.data as MutableList<CollectionBoxBean>)[position].run {
                RouterHelper.showAlbumDetailActivity(id)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.more -> {
                // 相册点击更多
                hotAlbum?.let {
                    // Reached only after showAlbum has stored an album, so taps made before the
                    // first album reply are ignored.
                    UmStatistic.eventLog("hot_album_more", EventMap.getNoParamMap())
                    RouterHelper.showAlbumActivity()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoBackToTop(message: EventMessage<String>) {
        // Other tags or sources are ignored, so only back-to-top requests aimed at this tab scroll
        // the list.
        if (message.tag == "EVENT_DISPATCH_GO_BACK_TO_TOP" && message.data == "FROM_HOT") {
            mBinding.rvHot.scrollToPosition(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        // This handler and the three below it run on the main thread and apply each event to the
        // post adapter through PostEventHandler. That keeps the shown posts in step with changes
        // posted elsewhere.
        PostEventHandler.onNoInterestPost(hotPostListAdapter, message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        PostEventHandler.onAttentionChanged(hotPostListAdapter, message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChange(message: EventMessage<PostPraiseChange>) {
        PostEventHandler.onPraiseChanged(hotPostListAdapter, message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(message: EventMessage<CommentDataBean>) {
        PostEventHandler.onCommentAdded(hotPostListAdapter, message)
    }

}
