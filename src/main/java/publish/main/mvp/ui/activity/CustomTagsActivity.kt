/*
 * Lets the user pick topic tags for a post, up to maxTagCount unless a tag is a main label, and
 * hands the choice back through EventBus. start packs the preselected and recommended topics into
 * the Intent. initDataContinue reads them, loads stored history and flags entries that are already
 * chosen, then builds the lists and listeners in that order. Recommended, history and search
 * clicks, the tag dialog and the preselected topics all add tags through addTagView, which keeps
 * the chips in flTagsSelected in step with selectedTags. Searches go through the presenter with a
 * page counter, and showSearchResult fills or extends the paged result list.
 */
package publish.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.showToastShort

import publish.main.R
import publish.main.databinding.ActivityCustomTagsBinding
import publish.main.databinding.LayoutPublishHotTagsBinding
import publish.main.component.CustomTagsComponent
import publish.main.di.module.CustomTagsModule
import publish.main.contract.CustomTagsViewContract
import publish.main.adapter.SelectableTagAdapter
import publish.main.adapter.TagHistoryAdapter
import publish.main.adapter.TopicSearchAdapter
import publish.main.history.PublishHistory
import publish.main.mvp.presenter.CustomTagsPresenter
import publish.main.mvp.ui.widget.MyFlexboxLayoutManager
import publish.main.net.SearchTopicResult
import publish.main.topic.TopicList

class CustomTagsActivity :
    BaseMvpActivity<CustomTagsPresenter, ActivityCustomTagsBinding>(),
    CustomTagsViewContract {

    companion object Launcher {

        /**
         * Both lists are cast to ArrayList before going into the Intent, so callers must pass
         * ArrayList instances; otherwise the cast throws a ClassCastException before the activity
         * starts.
         */
        fun start(
            context: Context,
            topicInfoBean: MutableList<TopicInfoBean>,
            recommendTags: MutableList<TopicInfoBean>
        ) {
            val starter = Intent(context, CustomTagsActivity::class.java)
            val hotTopicsArray = topicInfoBean as ArrayList<TopicInfoBean>
            val recommendTagsArray = recommendTags as ArrayList<TopicInfoBean>
            starter.putParcelableArrayListExtra("KEY_CHOICE_HOT_TOPIC", hotTopicsArray)
            starter.putParcelableArrayListExtra("KEY_RECOMMEND_TAG", recommendTagsArray)
            context.startActivity(starter)
        }

    }

    /**
     * Topics that were already chosen when the screen opened; they are added as chips in
     * setupListeners and used to pre-flag matching recommended and history entries.
     */
    private var hotTopics: ArrayList<TopicInfoBean>? = null
    private var recommendTags: ArrayList<TopicInfoBean>? = null
    /**
     * Page of the current search; reset to 1 on each new search and advanced by load-more.
     */
    private var page = 1
    /**
     * Holds the cleaned keyword of the last search, so load-more requests keep using it even if
     * the text box has changed since.
     */
    private var searchKeyword = ""

    private val historyAdapter by lazy {
        TagHistoryAdapter()
    }

    private val mRecommendAdapter by lazy {
        SelectableTagAdapter()
    }

    private val searchAdapter by lazy {
        TopicSearchAdapter()
    }

    /**
     * Kept in the same order as the chip views in flTagsSelected, because a main-label replacement
     * removes the view and the list entry at the same index.
     */
    private val selectedTags = mutableListOf<TopicInfoBean>()

    private var historyTags = mutableListOf<TopicInfoBean>()

    private val maxTagCount = 5

    /**
     * A main label skips the count limit. A non-main tag whose topic_name is already selected is
     * rejected. A main label with a matching name replaces the old chip, which then moves to the
     * end.
     */
    fun addTagView(tag: TopicInfoBean) {
        if (selectedTags.size >= maxTagCount && !tag.isMainLabel) {
            showToastShort("最多选择${maxTagCount}个话题哟~")
            return
        }
        var mainLabelIndex = -1
        selectedTags.forEachIndexed { index, it ->
            if (tag.topic_name.equals(it.topic_name)) {
                if (tag.isMainLabel)
                    mainLabelIndex = index
                else {
                    showToastShort("你已经选择了这个话题哟~")
                    // forEachIndexed is inline, so this return leaves addTagView itself, not just
                    // the lambda.
                    return
                }
            }
        }
        // 主标签重名时先移除旧的标签再重新添加
        if (mainLabelIndex >= 0) {
            try {
                mBinding.flTagsSelected.removeViewAt(mainLabelIndex)
                selectedTags.removeAt(mainLabelIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val tagView = LayoutInflater.from(activity)
            .inflate(R.layout.select_topic_tag, mBinding.flTagsSelected, false)
        tagView.findViewById<TextView>(R.id.tvName)!!.text = tag.topic_name
        // Tapping a removable chip drops it from the layout and the list, shows the empty hint
        // when nothing is left, and clears the matching recommended item's select flag.
        tagView.setOnClickListener {
            if (tag.isNotDelete)
                return@setOnClickListener
            mBinding.flTagsSelected.removeView(tagView)
            selectedTags.remove(tag)
            if (selectedTags.isEmpty()) {
                mBinding.tvTips.visibility = View.VISIBLE
            }
            unselectTag(tag)
        }
        // The delete icon is shown only on chips that can be removed by tapping.
        if (tag.isNotDelete) {
            tagView.findViewById<ImageView>(R.id.iv)!!.visibility = View.GONE
        } else {
            tagView.findViewById<ImageView>(R.id.iv)!!.visibility = View.VISIBLE
        }
        mBinding.flTagsSelected.addView(tagView)
        selectedTags.add(tag)
        if (mBinding.tvTips.visibility == View.VISIBLE) {
            mBinding.tvTips.visibility = View.GONE
        }
    }

    /**
     * Matches by id, not by name, and redraws the whole recommended list.
     */
    private fun unselectTag(tag: TopicInfoBean) {
        mRecommendAdapter.data.forEach {
            if (tag.id == it.id) {
                it.select = false
            }
        }
        mRecommendAdapter.notifyDataSetChanged()
    }

    private fun resetSearch() {
        mBinding.edt.setText("")
        searchAdapter.setNewData(mutableListOf())
        KeyboardUtils.hideSoftInput(this)
    }

    private fun setupLoadMore() {
        // Requests the next page with the saved keyword; showSearchResult appends because page is
        // then above 1.
        searchAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            mPresenter?.searchTopics(searchKeyword, page)
        }
    }

    private fun initRecyclerViews() {

        // The recommended (hot) tags are shown in a header view above the history list, so both
        // scroll as one RecyclerView.
        val headBinding = LayoutPublishHotTagsBinding.inflate(layoutInflater)
        val rvHot = headBinding.root.getViewById(R.id.rvHot) as RecyclerView
        val tvHistory = headBinding.root.getViewById(R.id.tvHistory) as TextView
        // The history title is hidden when there is no stored history.
        tvHistory.setGone(historyTags.size < 1)
        val layoutManager = FlexboxLayoutManager(rvHot.context)
        // Flex direction 0 is row and wrap 1 is wrap, so tags flow left to right and break onto
        // new lines.
        layoutManager.setFlexDirection(0)
        layoutManager.setFlexWrap(1)
        rvHot.layoutManager = layoutManager
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectedTags.size >= maxTagCount) {
                showToastShort("最多选择${maxTagCount}个话题哟~")
                return@setOnItemClickListener
            }
            if (!mRecommendAdapter.data[position].select) {
                addTagView(mRecommendAdapter.data[position])
                resetSearch()
                // select follows what addTagView actually did; if it rejected the tag as a
                // duplicate name, contains is false and the item stays unselected.
                mRecommendAdapter.data[position].select =
                    selectedTags.contains(mRecommendAdapter.data[position])
                mRecommendAdapter.notifyDataSetChanged()
            }
        }
        rvHot.adapter = mRecommendAdapter
        val rvHistoryTags = mBinding.rvHistoryTags
        val layoutManager2: FlexboxLayoutManager =
            MyFlexboxLayoutManager(rvHistoryTags.context)
        layoutManager2.setFlexDirection(0)
        layoutManager2.setFlexWrap(1)
        rvHistoryTags.layoutManager = layoutManager2
        // History taps add the tag without writing to history again.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val tag = historyAdapter.data[position]
            addTagView(tag)
            resetSearch()
        }
        rvHistoryTags.adapter = historyAdapter
        historyAdapter.addHeaderView(headBinding.root)
        historyAdapter.setNewInstance(historyTags)
        setupLoadMore()
        val rvSearch = mBinding.rvSearch
        rvSearch.layoutManager = LinearLayoutManager(rvSearch.context)
        // Only tags picked from search results are saved to PublishHistory as JSON, which
        // initDataContinue reads back on the next launch.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val tag = (adapter.data as MutableList<TopicInfoBean>)[position]
            addTagView(tag)
            val json = GsonUtils.toJson(tag)
            PublishHistory.addSearchWord(json)
            resetSearch()
            updateSearchVisibility(false)
        }
        rvSearch.adapter = searchAdapter
    }

    private fun setupListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvComplete.setOnClickListener(this)
        mBinding.title.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        // Runs after initRecyclerViews, so the recommended adapter exists when unselectTag is
        // called later.
        hotTopics?.forEach {
            addTagView(it)
        }

        // recommendTags was flagged by markSelectedTopics before this point, so preselected topics
        // appear selected.
        mRecommendAdapter.setNewInstance(recommendTags)
        mBinding.edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box returns to the history view and drops old results.
                if (TextUtils.isEmpty(s.toString())) {
                    updateSearchVisibility(false)
                    searchAdapter.setNewData(mutableListOf())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mBinding.edt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = mBinding.edt.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    updateSearchVisibility(false)
                    showToastShort("请输入想要搜索的内容")
                    searchAdapter.setNewData(mutableListOf())
                    return@setOnEditorActionListener true
                }
                updateSearchVisibility(true)
                page = 1
                // Removes ASCII and full-width '#' and spaces, then trims control characters; for
                // example "#travel notes " becomes "travelnotes".
                val cleaned = keyword
                    .replace("#", "")
                    .replace("＃", "")
                    .replace(" ", "")
                    .trim { it <= ' ' }
                searchKeyword = cleaned
                mPresenter?.searchTopics(cleaned, page)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Must run before the adapters receive recommendTags and historyTags so the select flags are
     * already set when they first draw.
     */
    private fun markSelectedTopics() {
        hotTopics?.forEach { topic ->
            recommendTags?.forEach { tag ->
                if (topic.id == tag.id) tag.select = true
            }

            historyTags.forEach { history ->
                if (topic.id == history.id) history.select = true
            }
        }
    }

    private fun updateSearchVisibility(show: Boolean) {

        // The search list and the history list are never visible at the same time.
        mBinding.rvSearch.setGone(!show)
        mBinding.rvHistoryTags.setGone(show)
    }

    /**
     * On page 1 the list is replaced; on later pages results are appended, and an empty page ends
     * load-more.
     */
    override fun showSearchResult(bean: SearchTopicResult) {
        if (page == 1) {
            if (!bean.list.isNullOrEmpty() && (bean.list?.size ?: 0) != 0) {
                searchAdapter.loadMoreModule.loadMoreComplete()
                // 输入的内容不是已有话题时，把它作为新话题放在第一位
                if (bean.isNew == 1) {
                    val searchText = mBinding.edt.text.toString()
                    val searchTopicBean = bean.list!![0]
                    if (searchText != searchTopicBean.topic_name) {
                        // The name is the raw box text, which may still hold '#' or spaces that
                        // were removed from the search keyword.
                        val inputTopic = TopicInfoBean(
                            0,
                            0, mBinding.edt.text.toString(), null,
                            0, null, 0,
                            null, null, true,
                            false,
                            false, 0, null, false
                        )
                        bean.list!!.add(0, inputTopic)
                    }
                }
                searchAdapter.setNewInstance(bean.list?.toMutableList())
            } else {
                searchAdapter.loadMoreModule.loadMoreEnd()
                val mList = mutableListOf<TopicInfoBean>()
                // With no results, the list holds only the typed-text topic when isNew is 1 and is
                // empty otherwise.
                if (bean.isNew == 1) {
                    val searchText: String = mBinding.edt.text.toString()
                    val topicBean = TopicInfoBean(
                        0, 0, searchText, null,
                        0, null, 0,
                        null, null, true, false,
                        false, 0, null, false
                    )
                    mList.add(0, topicBean)
                }
                searchAdapter.setNewInstance(mList)
            }
        } else {
            if (!bean.list.isNullOrEmpty() && bean.list!!.size != 0) {
                searchAdapter.loadMoreModule.loadMoreComplete()
                searchAdapter.addData(bean.list!!)
            } else {
                // 加载完成
                searchAdapter.loadMoreModule.loadMoreEnd()

            }
        }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        hotTopics =
            intent.getParcelableArrayListExtra<TopicInfoBean>("KEY_CHOICE_HOT_TOPIC")

        recommendTags =
            intent.getParcelableArrayListExtra<TopicInfoBean>("KEY_RECOMMEND_TAG")
        // Each history entry is a JSON string that is parsed back into a TopicInfoBean.
        PublishHistory.getHistory().forEach { json ->
            historyTags.add(GsonUtils.fromJson(json, TopicInfoBean::class.java))
        }
        // The order matters: flags first, then adapters, then listeners, which add the preselected
        // chips.
        markSelectedTopics()
        initRecyclerViews()
        setupListeners()
    }

    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_custom_tags
    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        when (view?.id) {
            R.id.ivBack -> finish()
            // Completion needs at least one tag; the selection is posted under
            // "EVENT_PUBLISH_SELECT_TAG" as a TopicList before the screen closes.
            R.id.tvComplete -> if (selectedTags.isNotEmpty()) {
                EventBusManager.getInstance().post(TopicList(selectedTags), "EVENT_PUBLISH_SELECT_TAG")
                KeyboardUtils.hideSoftInput(this)
                finish()
            } else showToastShort("请添加标签")
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module holding this view and injects this activity.
        CustomTagsComponent.newBuilder()
            .appComponent(appComponent)
            .customTagsModule(CustomTagsModule(this))
            .build()
            .inject(this)
    }
}
