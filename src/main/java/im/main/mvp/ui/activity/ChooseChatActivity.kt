/*
 * Lets the user pick a followed user, a search result or a recent conversation as the target for
 * the ChatPostInfo passed in the launching intent, then opens that chat carrying the post and
 * closes itself. Two follow-list adapters share one presenter page counter, and inSearchMode
 * decides which adapter receives results, load-more completion and empty states. Pull-to-refresh,
 * started automatically during setup, reloads either the search or the follow list plus the
 * recent-chat header, and recent-chat taps stay disabled until the presenter answers through
 * showSearchResults, onFail or showEmptyState. Recent conversations come from
 * ConversationListSource off the main thread and sit in a header of the follow list.
 */
package im.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.Conversation

import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.ChatPostInfo
import com.pelletia.library.api.FollowFansBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.showToastShort

import im.main.R
import im.main.adapter.FollowFansAdapter
import im.main.adapter.LastChatAdapter
import im.main.contract.view.ChooseChatContractView
import im.main.databinding.ActivityChooseChatBinding
import im.main.di.component.ChatComponentBuilder
import im.main.di.module.ChatModule
import im.main.mvp.presenter.ChooseChatPresenter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 分享给好友-选择聊天的界面
 */
class ChooseChatActivity : BaseMvpActivity<ChooseChatPresenter, ActivityChooseChatBinding>(),
    ChooseChatContractView {

    companion object {
        /**
         * Stores the post under "KEY_DATA", the same key onCreate reads back, so the two must stay
         * in sync.
         */
        fun start(context: Context, chatPostInfo: ChatPostInfo) {
            val intent = Intent(context, ChooseChatActivity::class.java)
            intent.putExtra("KEY_DATA", chatPostInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the intent carried no post; every click handler then returns early and nothing is
     * shared.
     */
    private var postInfo: ChatPostInfo? = null
    /**
     * Shown inside the header attached to mAdapter, so recent chats are visible only while the
     * follow list is on screen.
     */
    private val lastChatAdapter: LastChatAdapter by lazy {
        LastChatAdapter()
    }
    private val mAdapter: FollowFansAdapter by lazy {
        FollowFansAdapter()
    }
    /**
     * Separate adapter for keyword results; it shares the presenter page counter with mAdapter, so
     * any new query must reset that counter first.
     */
    private val mSearchResultAdapter: FollowFansAdapter by lazy {
        FollowFansAdapter()
    }
    private lateinit var tvLastChatNum: TextView
    private lateinit var rvLastChatNum: androidx.recyclerview.widget.RecyclerView
    /**
     * Set true by searchKeyword and false by loadAttentionList or by clearing the search box;
     * every presenter callback reads it to pick the target adapter.
     */
    private var inSearchMode = false

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_chat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postInfo = intent.getParcelableExtra("KEY_DATA")
    }

    override fun initTitle() {
        headerBuild.setTitle("选择一个分享").build()
    }

    /**
     * Nothing in this class assigns it, so every share route receives its initial value.
     */
    private var shareText = ""
    // 刷新期间不响应最近聊天的点击
    private var lastChatEnabled = true
    override fun initDataContinue(savedInstanceState: Bundle?) {
        setupRecyclerViews()
        setupLastChatHeader()
        setupLoadMore()
        // An empty query shows a toast and consumes the action; otherwise the results list scrolls
        // to the top, the keyboard closes and a page-reset search starts.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keywords = mBinding.etSearch.text.toString().trim()
                if (TextUtils.isEmpty(keywords)) {
                    showToastShort("请输入成员昵称")
                    return@setOnEditorActionListener true
                }
                mBinding.rvSearchResult.scrollToPosition(0)
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                searchKeyword(keywords)
            }
            // Returning false does not consume the action, including after a search has started.
            false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Emptying the box only leaves search mode and shows the follow list again; it does
            // not reload anything.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 == null || p0.isEmpty()) {
                    inSearchMode = false
                    switchResultView(false)
                }
            }

        })
    }

    private fun setupLoadMore() {
        // addPage runs before the request so the presenter fetches the following page; the keyword
        // is the box text in search mode, otherwise the empty keyword that loadAttentionList also
        // uses.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.addPage()
            if (isInSearchMode()) {
                val keywords = mBinding.etSearch.text.toString().trim()
                mPresenter?.searchFollowers(keywords)
            } else {
                mPresenter?.searchFollowers("")
            }
        }
        // Reads the box text at load time, so editing the text without searching again pages the
        // new text.
        mSearchResultAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.addPage()
            mPresenter?.searchFollowers(mBinding.etSearch.text.toString().trim())
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChatComponentBuilder.builder()
            .appComponent(appComponent)
            .chatModule(ChatModule(this))
            .build()
            .inject(this)
    }

    private fun setupRecyclerViews() {
        mBinding.rvAttention.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rvAttention.adapter = mAdapter
        // The bounds check ignores positions that no longer match the adapter data.
        mSearchResultAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= mSearchResultAdapter.data.size){
                return@setOnItemClickListener
            }
            if (postInfo == null) {
                return@setOnItemClickListener
            }
            val followBean = mSearchResultAdapter.data[position] as FollowFansBean
            RouterHelper.showSingleChatWithSharePost(activity, followBean.id.toString(), postInfo!!, shareText)
            // Closes the chooser once the chat route has been started.
            onBackPressed()
        }
        mBinding.rvSearchResult.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rvSearchResult.adapter = mSearchResultAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (postInfo == null) {
                return@setOnItemClickListener
            }
            val followBean = mAdapter.data[position] as FollowFansBean
            RouterHelper.showSingleChatWithSharePost(activity, followBean.id.toString(), postInfo!!, shareText)
            onBackPressed()
        }
        // Refresh disables recent-chat taps; showSearchResults, onFail and showEmptyState each
        // turn them back on.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            lastChatEnabled = false
            if (isInSearchMode()) {
                val keywords = mBinding.etSearch.text.toString().trim()
                searchKeyword(keywords)
            } else {
                loadAttentionList()
            }
        }
        // Fires the refresh listener, which performs the first load.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Resetting the page before the request means a search made after paging, say to page 3,
     * refills the results list instead of appending to it.
     */
    private fun searchKeyword(keyword: String) {
        inSearchMode = true
        mPresenter?.setPage()
        mPresenter?.searchFollowers(keyword)
    }

    /**
     * Unlike a search refresh, this path also reloads the recent-chat header.
     */
    private fun loadAttentionList() {
        inSearchMode = false
        mPresenter?.setPage()
        mPresenter?.searchFollowers("")
        loadLastChats()
    }

    private fun setupLastChatHeader() {
        // Inflated without a parent because setHeaderView attaches it to mAdapter below.
        val header = layoutInflater.inflate(R.layout.header_chat_latest, null)
        tvLastChatNum = header.findViewById(R.id.tv_last_chat_num)
        rvLastChatNum = header.findViewById(R.id.rv_last_chat)
        rvLastChatNum.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvLastChatNum.adapter = lastChatAdapter
        lastChatAdapter.setOnItemClickListener { _, _, position ->
            if (!lastChatEnabled){
                return@setOnItemClickListener
            }
            // Catches failures while routing, such as converting a group targetId to a number, and
            // reports them with a toast.
            try {
                if (position >= 0 && position < lastChatAdapter.data.size) {
                    val lastDataBean = lastChatAdapter.data[position]
                    if (postInfo == null) {
                        return@setOnItemClickListener
                    }
                    // Single chats route by the string targetId, groups by its numeric form; other
                    // conversation types do nothing and the chooser stays open.
                    if (lastDataBean.type == ConversationType.single) {
                        RouterHelper.showSingleChatWithSharePost(activity, lastDataBean.targetId, postInfo!!, shareText)
                        onBackPressed()
                    } else if (lastDataBean.type == ConversationType.group) {
                        RouterHelper.showGroupChatWithSharePost(
                            activity,
                            TypeConversionUtil.stringToLong(lastDataBean.targetId),
                            postInfo!!,
                            shareText
                        )
                        onBackPressed()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort("分享数据出错了")
            }
        }
        mAdapter.setHeaderView(header)
    }

    /**
     * Keeps exactly one of the two lists visible.
     */
    private fun switchResultView(showResult: Boolean) {
        if (showResult) {
            mBinding.rvSearchResult.visibility = View.VISIBLE
            mBinding.rvAttention.visibility = View.GONE
        } else {
            mBinding.rvSearchResult.visibility = View.GONE
            mBinding.rvAttention.visibility = View.VISIBLE
        }
    }

    /**
     * Reads conversations on a computation thread and delivers them on the main thread, where the
     * header views are changed; the Disposable is not kept.
     */
    private fun loadLastChats() {
        Observable.create(ConversationListSource)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Conversation>> {
                override fun onComplete() {
                    tvLastChatNum.text = "最近聊天（${0}）"
                    val emptyView = layoutInflater.inflate(R.layout.layout_last_empty, null, false)
                    lastChatAdapter.setNewInstance(arrayListOf())
                    lastChatAdapter.setEmptyView(emptyView)
                }

                override fun onSubscribe(d: Disposable) {

                }

                // A non-empty list replaces the header data and shows its size, e.g. ten
                // conversations give a count of 10, and the count never exceeds ten because the
                // source cuts the list.
                override fun onNext(t: List<Conversation>) {
                    if (t.isEmpty()) {
                        tvLastChatNum.text = "最近聊天（${0}）"
                        val emptyView = layoutInflater.inflate(R.layout.layout_last_empty, null, false)
                        lastChatAdapter.setEmptyView(emptyView)
                    } else {
                        tvLastChatNum.text = "最近聊天（${t.size}）"
                        lastChatAdapter.setNewInstance(t.toMutableList())
                    }
                }

                // On a failure the header shows a count of 0 and the empty view.
                override fun onError(e: Throwable) {
                    tvLastChatNum.text = "最近聊天（${0}）"
                    val emptyView = layoutInflater.inflate(R.layout.layout_last_empty, null, false)
                    lastChatAdapter.setEmptyView(emptyView)
                }

            })
    }

    /**
     * Re-enables recent-chat taps and stops the refresh spinner, leaving both lists as they were.
     */
    override fun onFail(errorMsg: String?) {
        lastChatEnabled = true
        mBinding.smartRefreshLayout.finishRefresh()
    }

    /**
     * Page 1 replaces the current adapter's data, later pages append, e.g. page 2 adds its items
     * after page 1's.
     */
    override fun showSearchResults(keywords: String, list: MutableList<FollowFansBean>) {
        lastChatEnabled = true
        mBinding.smartRefreshLayout.finishRefresh()
        if (isInSearchMode()) {
            switchResultView(true)
            if (mPresenter?.page == 1) {
                mSearchResultAdapter.setNewInstance(list)
            } else {
                mSearchResultAdapter.addData(list)
            }
        } else {
            switchResultView(false)
            if (mPresenter?.page == 1) {
                mAdapter.setNewInstance(list)
            } else {
                mAdapter.addData(list)
            }
        }
    }

    /**
     * Ends the pending load-more on whichever adapter the current mode uses.
     */
    override fun completeLoadMore() {
        if (isInSearchMode()) {
            mSearchResultAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Marks the current mode's list as having no further pages.
     */
    override fun endLoadMore() {
        if (isInSearchMode()) {
            mSearchResultAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    fun isInSearchMode() = inSearchMode

    /**
     * In search mode the results list is cleared and shows a no-match tip; in follow mode only the
     * empty view changes, so existing items and the recent-chat header stay.
     */
    override fun showEmptyState() {
        lastChatEnabled = true
        val emptyView = layoutInflater.inflate(R.layout.layout_last_empty, null, false)
        if (isInSearchMode()) {
            switchResultView(true)
            val emptyTips = emptyView.findViewById<TextView>(R.id.tv_empty_tips)
            emptyTips.setText("竟然没有匹配到用户～")
            mSearchResultAdapter.setNewInstance(arrayListOf())
            mSearchResultAdapter.setEmptyView(emptyView)
        } else {
            switchResultView(false)
            val emptyTips = emptyView.findViewById<TextView>(R.id.tv_empty_tips)
            emptyTips.setText("竟然一个关注都没有～")
            mAdapter.setEmptyView(emptyView)
        }
    }
}
