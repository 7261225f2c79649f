/*
 * Searches one user's posts in two modes chosen by fromReport: a normal profile search and a
 * report flow where one result is picked and submitted. initDataContinue calls initSearchViews,
 * which sets the tips text and hint, wires the listeners, builds the adapter and hooks up the
 * submit and keyboard actions. performSearch stores lastQuery and asks the presenter for a
 * refresh, and load-more requests later pages with the same query. The presenter answers through
 * showSearchResult, showLoading and hideLoading. In report mode the submit button calls
 * reportStolenPost, and showEmpty then closes the page.
 */
package post.main.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import post.main.R
import post.main.component.DaggerSearchUserHomePageComponent
import post.main.contract.SearchUserView
import post.main.databinding.ActivitySearchUserHomePageBinding
import post.main.module.SearchUserHomePageModule
import post.main.mvp.presenter.SearchUserHomePagePresenter
import post.main.net.SearchPostResult

@Route(path = "/Detail/SearchUserHomePageActivity")
class SearchUserHomePageActivity : BaseMvpActivity<SearchUserHomePagePresenter, ActivitySearchUserHomePageBinding>(), SearchUserView {
    /**
     * The user whose posts are searched, read from "t_uid". It is also compared with currentUserId
     * to choose the tips text. It stays 0 if the extra is missing.
     */
    @JvmField
    @Autowired
    var targetUserId: Int = 0
    /**
     * Passed unchanged as the first argument of reportStolenPost when a picked post is submitted.
     */
    @JvmField
    @Autowired
    var reportPostId: Int = 0
    /**
     * Assigned only in initRecyclerView. Any presenter callback or text change that reaches it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var dynamicAdapter: PostMultiAdapter
    /**
     * Index of the last tapped item. The submit button bounds-checks it, because a later search
     * can replace the list with a shorter one.
     */
    private var selectedPost: Int = 0
    private var lastQuery: String = ""

    /**
     * 是否从举报页跳转过来
     */
    @JvmField
    @Autowired
    var fromReport: Boolean = false
    /**
     * Read once when the activity is constructed and compared with targetUserId in
     * initSearchViews.
     */
    private val currentUserId = UserInfoExt.getUserId()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchUserHomePageComponent.builder()
            .appComponent(appComponent)
            .searchUserHomePageModule(SearchUserHomePageModule(this))
            .build()
            .injectSearchUserHomePage(this)
    }

    override fun initTitle() {

    }

    /**
     * Shows a "report succeeded" toast and leaves the page, so it acts as the end of the report
     * flow, not as an empty-state view.
     */
    override fun showEmpty() {
        showToastShort("举报成功")
        onBackPressed()
    }

    /**
     * A refresh with no posts shows the empty view and hides submit, then returns without touching
     * the adapter. A refresh with posts replaces the adapter list. A load-more page is appended,
     * and an empty page ends paging. For example, a refresh with 3 posts in report mode shows
     * those 3 with submit visible, and a following empty page calls loadMoreEnd.
     */
    override fun showSearchResult(
        data: SearchPostResult?,
        isRefreshData: Boolean
    ) {
        // The tips text is hidden for every result, including empty ones.
        mBinding.tvSearchTips.visibility = GONE
        if (isRefreshData) {
            val list = data?.list
            if (list.isNullOrEmpty()) {
                mBinding.searchEmptyView.container.visibility = VISIBLE
                //显示 搜索所有 按钮逻辑 仅个人主页显示
                if (fromReport) {
                    // The "search all" button appears only in the normal profile mode.
                    mBinding.searchEmptyView.searchAll.visibility = GONE
                } else {
                    mBinding.searchEmptyView.searchAll.visibility = VISIBLE
                }
                mBinding.ivSubmit.visibility = GONE
                return
            }
        }
        if (isRefreshData) {
            mBinding.searchEmptyView.container.visibility = GONE
            dynamicAdapter.setNewInstance(data?.list?.toMutableList())
            //有内容 显示提交按钮
            if (fromReport) {
                // Submit is shown only in report mode and only once there are results to pick
                // from.
                mBinding.ivSubmit.visibility = VISIBLE
            } else {
                mBinding.ivSubmit.visibility = GONE
            }
        } else {
            if (!isRefreshData) {
                val list = data?.list
                if (list.isNullOrEmpty()) {
                    // showLoading maps to loadMoreEnd here, which marks that no further pages
                    // exist.
                    showLoading()
                    return
                }
            }
            data?.list?.let { dynamicAdapter.addData(it) }
        }
    }

    /**
     * showLoading and hideLoading drive the load-more footer, not a spinner. End stops paging, and
     * complete allows the next request.
     */
    override fun showLoading() {
        dynamicAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun hideLoading() {
        dynamicAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_user_home_page
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        initSearchViews()

    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        when (view?.id) {
            R.id.tv_search -> {
                performSearch()
            }
            R.id.iv_back -> {
                onBackPressed()
            }
            // Opens the general search, passing the profile page as its source label.
            R.id.tv_search_all -> {
                showToastShort("搜索所有")
                RouterHelper.showSearchNewIndexActivity("用户主页")
            }
            else -> {
            }
        }
    }

    /**
     * 执行搜索动作
     */
    private fun performSearch() {
        // The keyboard is hidden before validation, so it closes even when the input is blank.
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
        if (mBinding.etSearch.text.toString().trim().isEmpty()) {
            showToastShort("请输入你要搜索的内容")
            return
        }
        // The statistics event is logged only in normal mode and carries the searched user's id.
        if (!fromReport) UmStatistic.eventLog(
            "homepage_search_confirm", EventMap.getOneParamMap(
                "user_id", "$targetUserId"
            )
        )
        // This passes true, a refresh. Load-more passes false and reuses this query, so later
        // pages continue the same search.
        lastQuery = mBinding.etSearch.text.toString().trim()
        mPresenter?.loadSearchResults(
            targetUserId,
            lastQuery,
            true
        )
    }

    /**
     * Auto load-more is enabled even when the first page doesn't fill the screen. A short first
     * page can therefore trigger an immediate second request, whose empty answer ends paging.
     */
    private fun initLoadMore() {
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.loadSearchResults(
                targetUserId,
                lastQuery,
                false
            )
        }

        dynamicAdapter.loadMoreModule.isAutoLoadMore = true
        dynamicAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun initRecyclerView() {
        // The adapter gets a different source label in report mode. It must exist before
        // initItemClicks and initLoadMore, which both attach listeners to it.
        dynamicAdapter = PostMultiAdapter(if (fromReport) "举报页面" else "")
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val lineManager = MyLinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = lineManager
        val divider = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.adapter = dynamicAdapter
        initItemClicks()
        initLoadMore()
    }

    private fun initListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvSearch.setOnClickListener(this)
        // Clicks on the empty-view container reach onViewClick, where they match no branch.
        mBinding.searchEmptyView.container.setOnClickListener(this)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {

            // Only a fully cleared field resets the page. It empties the list, shows the tips
            // again and hides the empty view, but it leaves lastQuery unchanged.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    dynamicAdapter.setNewInstance(mutableListOf())
                    mBinding.tvSearchTips.visibility = VISIBLE
                    mBinding.searchEmptyView.container.visibility = GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            //这个方法内容改变的时候会执行
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mBinding.searchEmptyView.searchAll.setOnClickListener(this)
    }

    private fun initItemClicks() {
        // In report mode a tap toggles the tapped item and clears all the others, so at most one
        // item is selected. For example, with items 0–2, tapping 1 selects only 1, and tapping 1
        // again selects none. Outside report mode, taps go to the shared post click handler.
        dynamicAdapter.setOnItemClickListener { adapter, view, position ->
            selectedPost = position
            if (fromReport) {
                val datas = dynamicAdapter.data
                val size = datas.size
                for (x in 0 until size) {
                    val item = datas[x]
                    if (x == position) {
                        item.hasSelect = !item.hasSelect
                    } else {
                        item.hasSelect = false
                    }
                }
                dynamicAdapter.notifyDataSetChanged()
            } else {
                val currentItemType = dynamicAdapter.data[position].type
                PostItemClickListener(
                    this@SearchUserHomePageActivity,
                    "个人主页搜索"
                ).onItemClick(
                    adapter,
                    view,
                    position
                )
            }
        }
        // Child-view clicks are wired only in normal mode, so report mode reacts only to
        // whole-item taps.
        if (!fromReport) {
            dynamicAdapter.setOnItemChildClickListener(
                PostChildClick(
                    this,
                    dynamicAdapter, "个人主页搜索"
                )
            )
        }
    }

    private fun initSearchViews() {
        if (fromReport) {
            //需要显示包含超链接的字符串
            val complaint =
                SpanUtils()
                    .append("郑重提示：")
                    .setFontSize(14, true).setBold().appendLine()
                    .setForegroundColor(resources.getColor(R.color.color_ff58595f))
                    .append(resources.getString(R.string.report_page_tips))
                    .append("\n \n侵权投诉引导 >")
                    .setClickSpan(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_ffff8a9b
                        ), false
                    ) {
                        RouterHelper.showWebViewActivity("https://hd.example/secrets/complaint.html")
                    }.create()
            mBinding.tvSearchTips.text = complaint
            // Without LinkMovementMethod the click span would not receive taps.
            mBinding.tvSearchTips.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvSearchTips.setPadding(
                com.blankj.utilcode.util.ConvertUtils.dp2px(20f),
                com.blankj.utilcode.util.ConvertUtils.dp2px(35f),
                com.blankj.utilcode.util.ConvertUtils.dp2px(20f),
                0
            )
            mBinding.etSearch.hint = "搜索被盗图的帖子"
            mBinding.etSearch.requestFocus()
        } else {
            //"个人主页" ：如果是自己的主页显示  搜索我的帖子，否则显示 搜索Ta的帖子,
            mBinding.tvSearchTips.setPadding(0, com.blankj.utilcode.util.ConvertUtils.dp2px(167f), 0, 0)
            mBinding.tvSearchTips.text =
                if (targetUserId == currentUserId) "搜索我的帖子" else "搜索Ta的帖子"
            mBinding.etSearch.hint = "搜索帖子"
        }

        // Listeners are attached first, then the recycler builds dynamicAdapter, which the text
        // watcher and the submit button use later.
        initListeners()
        initRecyclerView()
        // Submits only when selectedPost is in range and that item is still selected. If the item
        // is not selected, a "please pick a post" toast is shown. If the index is out of range,
        // nothing happens.
        mBinding.ivSubmit.setOnClickListener {
            val datas = dynamicAdapter.data
            if (datas.size > selectedPost) {
                val targetPost = datas[selectedPost]
               if (targetPost.hasSelect) {
                   mPresenter?.reportStolenPost(
                       reportPostId,
                       10,
                       targetPost.id,
                       ""

                   )
                } else {
                    showToastShort("请选择帖子")
                }
            }
        }
        // The keyboard opens right away, and in report mode the field has already requested focus.
        KeyboardUtils.showSoftInput(mBinding.etSearch)
        // The IME search action is always consumed. Blank input shows a toast, and anything else
        // runs performSearch. Other actions return false, so their default handling continues.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //数据处理 设置提示
                if (TextUtils.isEmpty(mBinding.etSearch.text.toString().trim())) {
                    showToastShort("请输入想要搜索的内容")
                    return@setOnEditorActionListener true
                }
                performSearch()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }

        }

    }

}
