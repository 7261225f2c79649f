/*
 * Shows one album's header above a paged list of its posts; a presenter drives it and answers
 * through the AlbumPostListView callbacks. Loading runs in two steps. loadPosts asks for album
 * detail, and onAlbumDetailLoaded stores it in collectionBox, rebuilds the header and calls
 * requestFirstPage, whose posts arrive in showData. collectionBox is shared state for the header,
 * the follow button and the delete actions, and the follow and delete actions do nothing until it
 * is set. Pull-to-refresh, the adapter's load-more and EventBus subscriptions keep the list
 * current, while follow, edit and delete results come back through presenter callbacks that reload
 * or close the screen.
 */
package album.main.mvp.ui.activity

import album.main.R
import album.main.contract.AlbumPostListView
import album.main.databinding.ActivityAlbumPostListBinding
import album.main.databinding.InflateAlbumPostTopBinding
import album.main.di.DaggerAlbumPostListComponent
import album.main.di.factory.AlbumPostListModule
import album.main.popup.AlbumMorePopup
import album.main.mvp.presenter.AlbumPostListPresenter
import album.main.mvp.ui.dialog.AlbumPostMoreDialog
import album.main.mvp.ui.dialog.CancelAlertDialog
import album.main.mvp.ui.dialog.CreateAlbumDialog
import album.main.net.AlbumDetailBean
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import post.event.PostEventHandler
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import find.bean.AttentionBean
import com.pelletia.library.api.CareCollectBoxResult
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.api.CollectionNumChangeBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PostPraiseChange
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getEmptyViewWithAnim
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文件简述：
专辑-帖子列表
 */
@Route(path = "/Album/post")
class AlbumPostListActivity : BaseMvpActivity<AlbumPostListPresenter, ActivityAlbumPostListBinding>(),
    AlbumPostListView {
    /**
     * Set from the "mAlbumId" Intent extra by the generated injector and stays 0 without one; it
     * keys the detail and post-list requests and the statistics events.
     */
    @JvmField
    @Autowired
    var mAlbumId: Int = 0

    /**
     * 是否自己的专辑
     */
    @JvmField
    @Autowired
    var isMineAlbum: Boolean = false

    private val pageTag: Int = 6418

    /**
     * The adapter gets isMineAlbum's value at first access; a later reassignment in
     * onAlbumDetailLoaded does not reach it, because a Boolean is passed by value.
     */
    private val postAdapter by lazy {
        PostMultiAdapter("专辑帖子列表", isMineAlbum)
    }

    /**
     * Album detail from the latest onAlbumDetailLoaded with non-null data. It is null until then,
     * and a later null result keeps the previous value.
     */
    private var collectionBox: CollectionBoxBean? = null

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAlbumPostListComponent.builder()
            .appComponent(appComponent)
            .albumPostListModule(AlbumPostListModule(this))
                .build()
                .injectAlbumPostListActivity(this)
    }

    fun showDefaultErrorPage() {
        showErrorPage()
    }

    override fun getRefreshLayout(): SmartRefreshLayout? = mBinding.smartRefreshLayout

    /**
     * Reload starts from album detail, not the post list, so the header is rebuilt before posts
     * are fetched again.
     */
    override fun onReload() {
        loadPosts()
    }

    /**
     * Load-more asks for more posts of mAlbumId without resetting the presenter's page, unlike
     * requestFirstPage.
     */
    private fun setupLoadMore() {
        postAdapter.loadMoreModule.setOnLoadMoreListener {
            UmStatistic.eventLog(
                "refresh_all",
                EventMap.getTwoParamMap("from", "专辑", "type", "上划")
            )

            mPresenter?.loadAlbumPosts(mAlbumId)
        }
    }

    /**
     * On a refresh the error page replaces the content; on load-more only a toast is shown, so
     * posts already loaded stay visible.
     */
    override fun showError(refreshing: Boolean, msg: String) {
        if (refreshing) {
            showErrorPage(msg)
        } else {
            showToastShort(msg)
        }
    }

    /**
     * Stops the refresh spinner, then changes every post with favor_c_status 2 to type -3, which
     * the item click listener treats as an expired favourite. A refresh replaces the list and an
     * append adds to it. An empty result ends load-more in both cases.
     */
    override fun showData(refreshing: Boolean, data: MutableList<PostInfo>) {
        safeLet(data, postAdapter) { postInfoList: MutableList<PostInfo>, adapter: PostMultiAdapter ->
            mBinding.smartRefreshLayout.finishRefresh()
            for (postInfo in postInfoList) {
                if (postInfo.favor_c_status == 2) {
                    postInfo.type = -3
                }
            }
            //刷新数据
            if (refreshing) {
                showContentPage()
                if (postInfoList.isNullOrEmpty() || postInfoList.size == 0) {
                    // Lets the empty view show below the album header instead of replacing it.
                    adapter.headerWithEmptyEnable = true
                    postAdapter.setEmptyView(getEmptyViewWithAnim("数据为空哟"))
                    adapter.setNewInstance(postInfoList)
                    // loadMoreEnd(true) stops paging and hides the "no more" footer.
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.setNewInstance(postInfoList)
                    adapter.loadMoreModule.loadMoreComplete()
                }

            } else {//加载更多
                // Rows are appended before the emptiness check, so an empty page adds nothing and
                // only ends paging.
                adapter.addData(postInfoList)
                if (postInfoList.isNullOrEmpty() || postInfoList.size == 0) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    override fun loadMoreComplete() {
        postAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun hideLoading() {
    }

    /**
     * Only a failure while the presenter is on page 1 swaps to the error page; failures on later
     * pages leave the list as it is.
     */
    override fun onFail(errorMsg: String?) {
        if (mPresenter?.page == 1) {
            showErrorPage()
        }
    }

    /**
     * setupListeners calls autoRefresh, which fires the refresh listener and so starts the first
     * detail load; the entry event is logged with mAlbumId.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.tvTitle.text = "专辑详情"
        setupListeners()
        setupLoadMore()
        UmStatistic.eventLog(
            "collection_enter",
            EventMap.getOneParamMap("c_id", mAlbumId.toString())
        )
    }

    /**
     * 关注状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        // The shared post handler applies a follow change broadcast on the event bus to this
        // adapter's rows.
        PostEventHandler.onAttentionChanged(postAdapter, message)
    }

    /**
     * 评论成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(message: EventMessage<CommentDataBean>) {
        // Applies a comment posted elsewhere to this adapter's rows.
        PostEventHandler.onCommentAdded(postAdapter, message)
    }

    /**
     * 不感兴趣帖子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        // Applies a "not interested" event for a post to this adapter.
        PostEventHandler.onNoInterestPost(postAdapter, message)
    }
    /**
     * 帖子收藏
     */
    override fun onCollectionNumChanged(data: CollectionNumChangeBean?, position: Int) {
       // A position other than -1 is taken as a row removed from this screen, so only that row is
       // dropped; -1 reloads detail and the whole list.
       if (position!=-1){//自己操作的
           postAdapter.removeAt(position)
       }else
        loadPosts()
    }

    /**
     * Broadcasts the current album, which may be null if detail never loaded, under
     * EVENT_DELETE_ALBUM and then closes the screen.
     */
    override fun onFavoriteRefreshed() {
        com.jess.arms.integration.EventBusManager.getInstance().post(collectionBox, "EVENT_DELETE_ALBUM")
        finish()
    }

    /**
     * 帖子点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChange(message: EventMessage<PostPraiseChange>) {
        // Applies a like change broadcast on the event bus to this adapter's rows.
        PostEventHandler.onPraiseChanged(postAdapter, message)
    }


    /**
     * Inflates a new header on each call and sets it on the adapter, so every detail load rebuilds
     * it from collectionBox. Each field accepts a null album.
     */
    private fun bindHeaderView() {
        val headerViewBinding = InflateAlbumPostTopBinding.inflate(layoutInflater)
        //更新头部关注状态
        if (collectionBox?.is_collect == 1) {
            headerViewBinding.fllow.text = "已关注"
            headerViewBinding.fllow.setTextDrawable(R.mipmap.ic_core_heart_solid, 1)
            headerViewBinding.fllow.setBackgroundResource(R.drawable.bg_core_f5f7f9_r14)
            headerViewBinding.fllow.setTextColor(resources.getColor(R.color.color_ff58595f))
        } else {
            headerViewBinding.fllow.text = "关注"
            headerViewBinding.fllow.setBackgroundResource(R.drawable.bg_core_ffeef1_r14)
            headerViewBinding.fllow.setTextColor(resources.getColor(R.color.color_FF8A9B))
        }

        // Both buttons use this activity as their click listener and are handled in onViewClick.
        headerViewBinding.fllow.setOnClickListener(this)
        headerViewBinding.tvEdit.setOnClickListener(this)
        // The owner sees edit and no follow button; other users see follow and no edit button.
        // onAlbumDetailLoaded recomputes isMineAlbum just before this runs.
        headerViewBinding.tvEdit.visibility = if (isMineAlbum) View.VISIBLE else View.GONE
        headerViewBinding.fllow.visibility = if (isMineAlbum) View.GONE else View.VISIBLE

        //头部创作人布局
        headerViewBinding.iv.loadRoundCornerImage(
            collectionBox?.cover,
            radius = dp2px(6).toInt(),
            errorPlaceholderId = R.mipmap.ic_album_default_icon,
            isCenterCrop = true
        )
      headerViewBinding.tvName.text =  collectionBox?.author?.nickname
      headerViewBinding.ivHead.loadCircleImage(collectionBox?.author?.avatar)
        headerViewBinding.tvTitle.text = collectionBox?.title

        // With num 12 and care_num 3 the label reads "12内容|3人关注"; a null album gives
        // "null内容|null人关注".
        val numText = "${collectionBox?.num}内容"
        val careText = "${collectionBox?.care_num}人关注"
        SpanUtils.with(headerViewBinding.tvContentNumber)
            .append(numText).setFontSize(11,true)
            .setForegroundColor(ContextCompat.getColor(this,  R.color.color_ff9c9da2))
            .append("|").setFontSize(8,true).setForegroundColor(ContextCompat.getColor(this,  R.color.color_77b9bbc3))
            .append( careText).setFontSize(11,true).setForegroundColor(ContextCompat.getColor(this,  R.color.color_ff9c9da2))
            .create()


        headerViewBinding.tvDes.text = collectionBox?.desc

        postAdapter.setHeaderView(headerViewBinding.root)
    }

    /**
     * 更新专辑概况信息：关注数、帖子数、简介等
     */
    override fun onAlbumDetailLoaded(data: AlbumDetailBean?) {
        // Null data keeps the previous album and ownership flag, but the header is still rebuilt
        // and the first page is still requested.
        if (data != null) {
            collectionBox = data.info
            //重置是否自己的专辑
            isMineAlbum = collectionBox?.author?.id == UserInfoExt.userId
        }
        // The header is built before posts are requested, so the edit and follow buttons match the
        // ownership just computed.
        bindHeaderView()
        requestFirstPage()
    }

    private var createAlbumDialog: CreateAlbumDialog? = null
    private fun showCreateAlbumDialog() {
        // Dismisses any earlier dialog first, so only one edit dialog is shown at a time.
        if (createAlbumDialog != null) {
            createAlbumDialog!!.dismissAllowingStateLoss()
            createAlbumDialog = null
        }
        // The current collectionBox, possibly null, is handed to the dialog. After a create or
        // edit, detail and posts are reloaded so the header shows the new values.
        createAlbumDialog = CreateAlbumDialog.show(
            supportFragmentManager,
            object : CreateAlbumDialog.OnAlbumCreateListener {
                override fun onCreated(data: CollectionBoxBean?) {
                    loadPosts()
                }
            }, collectionBox
        )
    }

    /**
     * 请求帖子列表
     */
    private fun requestFirstPage() {
        // setPage runs before loadAlbumPosts, so the fetch starts over instead of continuing from
        // the last page.
        mPresenter?.setPage()
        mPresenter?.loadAlbumPosts(mAlbumId)
    }

    override fun initTitle() {
        // The owner gets the standard title bar with a "more" icon handled in onFirstClick; other
        // users get the custom title group, padded down by the status bar height.
        if (isMineAlbum) {
            mBinding.groupSelectAlbum.visibility = View.GONE
            headerBuild.setTitle("我的专辑").setLeftResId(R.mipmap.ic_core_back_with_black)
                .setRightFirstResId(R.mipmap.ic_core_more_solid_black).build()
        } else {
            mBinding.groupSelectAlbum.visibility = View.VISIBLE
            mBinding.groupSelectAlbum.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_album_post_list
    }

    /**
     * 获取专辑信息
     */
    private fun loadPosts() {
        // Fetches album detail only; onAlbumDetailLoaded requests the posts after it.
        mPresenter?.loadAlbumDetail(mAlbumId)
    }

    /**
     * Paging comes from the adapter's load-more module, so the refresh layout's own load-more is
     * turned off.
     */
    private fun setupListeners() {
        //不需要加载更多
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            UmStatistic.eventLog(
                "refresh_all",
                EventMap.getTwoParamMap("from", "专辑", "type", "下拉")
            )
            loadPosts()
        }
        mBinding.smartRefreshLayout.autoRefresh()
        // Posts marked type -3 in showData only show an "expired" toast; all others open through
        // the shared item click handler.
        postAdapter.setOnItemClickListener { adapter, view, i ->
            val item = postAdapter.data[i]
            if (item.type == -3) {
                showToastShort("收藏帖子已失效")
            } else {
                PostItemClickListener(getActivity(), "专辑").onItemClick(adapter, view, i)
            }
        }
        // Clicks at a position outside the current data are ignored, which guards the
        // data[position] lookups below.
        postAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position < postAdapter.data.size && position >= 0) {
                // The delete option sends the post's favor_id and its position with the request,
                // and acts only when the album has loaded; the item is read when the option is
                // chosen, not at click time.
                if (view.id == R.id.ivMore) {//显示删除专辑帖子弹窗
                    val albumPostMoreDialogBuilder = AlbumPostMoreDialog
                    albumPostMoreDialogBuilder.show(supportFragmentManager) {
                        if (it.id == R.id.tvAlbumDeletePost) {
                            collectionBox?.let { album ->
                                mPresenter?.deleteAlbumPost(album.id, postAdapter.data[position].favor_id, position)
                            }
                        }
                    }
                } else
                    PostChildClick(this, postAdapter, "专辑").onItemChildClick(adapter, view, position)
            }
        }
        mBinding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = postAdapter
        }
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Opens the album menu from the title bar's first right icon, which initTitle sets only for
     * the owner. Both deletes ask for confirmation and act only on the tvSure button and only when
     * an album has loaded.
     */
    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        AlbumMorePopup(this).also { popup ->
            popup.setListener(object : AlbumMorePopup.AlbumMoreListener {
                override fun onDeleteInvalidPost() {
                    val cancelAlertDialogBuilder = CancelAlertDialog
                    cancelAlertDialogBuilder.show(
                        supportFragmentManager,
                        "确定删除失效帖子？",
                        "手滑而已",
                        "确定"
                    ) {
                        if (it.id == R.id.tvSure) {
                            collectionBox?.let { album ->
                                mPresenter?.deleteAlbumPost(album.id, 0)
                            }
                        }
                    }
                }

                override fun onDeleteAlbum() {
                    val cancelAlertDialogBuilder = CancelAlertDialog
                    // Elvis binds tighter than ==, so a null album counts as 0 posts; the warning
                    // that posts go too appears only for a non-zero num.
                    cancelAlertDialogBuilder.show(
                        supportFragmentManager,
                        if (collectionBox?.num ?: 0 == 0) {
                            "确定要删除专辑吗？"
                        } else {
                            "确定要删除专辑吗？\n里面的帖子将会一起删除哦！( ´•︵•` )"
                        },
                        "手滑而已",
                        "确定"
                    ) {
                        if (it.id == R.id.tvSure) {
                            collectionBox?.let { album ->
                                mPresenter?.deleteAlbum(album.id)
                            }
                        }
                    }
                }

                override fun onEdit() {
                    showCreateAlbumDialog()
                }
            })
            popup.showAt(mBinding.viewDividerTitle, 0.4f)
        }
    }

    /**
     * Edit reopens the album dialog. Follow needs a loaded album. When already followed
     * (is_collect 1), a confirmation comes before cancelCareAlbum; otherwise cancelCareAlbum is
     * called at once and a follow event is logged. So the same presenter call serves both
     * directions.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvEdit -> {//编辑
                showCreateAlbumDialog()
            }
            R.id.fllow -> {//关注
                val album = collectionBox ?: return
                if (album.is_collect == 1) {
                    okCancelDialog(
                        supportFragmentManager,
                        "确定取消关注专辑？",
                        "确定",
                        "取消",
                        null,
                        CancelFollowClickListener(album, this)
                    )
                } else {
                    mPresenter?.cancelCareAlbum(album.id)
                    //统计 关注
                    UmStatistic.eventLog(
                        "collection_follow",
                        EventMap.getOneParamMap("c_id", mAlbumId.toString())
                    )
                }
            }
        }
    }

    /**
     * Confirm handler for the unfollow dialog. It holds the album captured when the dialog opened
     * and reaches the presenter through the activity.
     */
    private class CancelFollowClickListener(
        private val mCBox: CollectionBoxBean,
        private val inner: AlbumPostListActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            inner.mPresenter?.cancelCareAlbum(mCBox.id)
        }
    }

    /**
     * Status 2 sets is_collect to 1; any other status, or null data, sets it to 2. For example,
     * status 2 leads to 1 and status 1 leads to 2.
     */
    override fun onCareCollectBoxLoaded(data: CareCollectBoxResult?) {
        if (data?.status == 2) {
            collectionBox?.is_collect = 1
        } else {
            collectionBox?.is_collect = 2
        }
        // The reload then replaces collectionBox and rebuilds the header, and the follow change is
        // broadcast under EVENT_ATTENTION_SUCCESS_ALBUM.
        loadPosts()
        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_ATTENTION_SUCCESS_ALBUM")
    }
}
