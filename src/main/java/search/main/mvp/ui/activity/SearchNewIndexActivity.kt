/*
 * Runs the search entry screen, which shows saved search history as tags in a flex box and hot
 * searches in a two-column grid. The grid's data comes from the presenter's loadHotSearch and
 * arrives back through showHotSearch. Submitting a keyword opens the result screen, saves the
 * keyword to SearchHistory and redraws the tags. The deleteMode flag is shared between
 * onViewClick, which changes it, and refreshHistory, which reads it to decide which delete
 * controls show. refreshHistory rebuilds every tag from SearchHistory each time it runs, so any
 * change to history must be followed by a call to it.
 */
package search.main.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.logcollection.LogDataUtil
import com.pelletia.library.logcollection.LogUploadUtil
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import search.main.R
import search.main.adapter.HotSearchAdapter
import search.main.component.DaggerSearchNewIndexComponent
import search.main.di.provider.SearchNewIndexModule
import search.main.history.SearchHistory
import search.main.databinding.ActivitySearchNewIndexBinding
import search.main.model.HotSearchView
import search.main.mvp.presenter.SearchNewIndexPresenter
import search.main.net.SearchIndexNewBean

@Route(path = "/Search/SearchNewIndexActivity")
class SearchNewIndexActivity : BaseMvpActivity<SearchNewIndexPresenter, ActivitySearchNewIndexBinding>(), HotSearchView{

    /**
     * When true, each history tag shows its delete icon, and the delete-all and done controls
     * replace the delete-status icon. Only onViewClick changes it.
     */
    private var deleteMode = false
    @Autowired
    @JvmField
    var from : String = "首页"  //触发搜索的源目标页

    private val hotAdapter by lazy {
        HotSearchAdapter()
    }
    /**
     * Called last in refreshHistory's non-empty branch, so it overrides the all-visible settings
     * made just before it.
     */
    private fun updateHistoryControls(deleteMode: Boolean) {
        if (deleteMode) {
            mBinding.ivDeleteStatus.visibility = View.GONE
            mBinding.tvDeleteAll.visibility = View.VISIBLE
            mBinding.tvComplete.visibility = View.VISIBLE
        } else {
            mBinding.ivDeleteStatus.visibility = View.VISIBLE
            mBinding.tvDeleteAll.visibility = View.GONE
            mBinding.tvComplete.visibility = View.GONE
        }
    }

    /**
     * Reads the untrimmed text. The keyword is added to history before refreshHistory runs, so the
     * new tag appears at once, and the field is cleared afterwards.
     */
    private fun performSearch() {
        val keyword = mBinding.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            showToastShort("请输入想搜索的内容")
            return
        }
        //上报搜索行为
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(8,8002,"",0))
        RouterHelper.showSearchNewResultActivity(keyword)
        SearchHistory.addHistory(keyword)
        refreshHistory()
        mBinding.etSearch.setText("")
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
    }

    /**
     * removeAllViews runs before the loop so that repeated calls don't stack duplicate tags. When
     * the history is empty, the whole section is hidden, including the delete controls.
     */
    private fun refreshHistory() {
        val historyList = SearchHistory.getHistory()
        if (historyList.isNotEmpty()) {
            mBinding.tvSearchHistory.visibility = View.VISIBLE
                mBinding.ivDeleteStatus.visibility = View.VISIBLE
                mBinding.tvComplete.visibility = View.VISIBLE
                mBinding.tvDeleteAll.visibility = View.VISIBLE

            mBinding.flexBoxLayout.visibility = View.VISIBLE
            mBinding.flexBoxLayout.removeAllViews()
           for (history in historyList) {
                val historyView = layoutInflater.inflate(R.layout.search_history_tag, null, false)

                val historyTag = historyView.findViewById<TextView>(R.id.tv_search_history_tag)!!
                val historyDeleteIV = historyView.findViewById<ImageView>(R.id.iv_delete_tag)!!
                historyTag.text = history
                // INVISIBLE rather than GONE keeps the icon's space, so tags keep their width when
                // the mode toggles.
                if (deleteMode) {
                    historyDeleteIV.visibility = View.VISIBLE
                } else {
                    historyDeleteIV.visibility = View.INVISIBLE
                }

                // Each tag removes only its own entry and then redraws everything, so deleting the
                // last entry hides the section.
                historyDeleteIV.setOnClickListener {
                    SearchHistory.removeHistory(history)
                    refreshHistory()
                }
                historyTag.setOnClickListener(HistoryTagClickListener(history))
                mBinding.flexBoxLayout.addView(historyView)
            }
            updateHistoryControls(deleteMode)
        } else {
            mBinding.tvSearchHistory.visibility = View.GONE
                mBinding.ivDeleteStatus.visibility = View.GONE
                mBinding.tvComplete.visibility = View.GONE
                mBinding.tvDeleteAll.visibility = View.GONE

            mBinding.flexBoxLayout.visibility = View.GONE
        }
        // These controls are routed to onViewClick. They are reassigned on every refresh, which
        // simply replaces the same listener.
        mBinding.ivDeleteStatus.setOnClickListener(this)
        mBinding.tvDeleteAll.setOnClickListener(this)
        mBinding.tvComplete.setOnClickListener(this)

    }

    /**
     * Returns true, consuming the key, only for the IME search action, and false for others so
     * default handling continues. The trimmed text is checked here, but performSearch re-reads the
     * raw text. For example, "  cat " logs "cat" but searches with "  cat ".
     */
    private fun setupEditorAction() {
        mBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = mBinding.etSearch.text.toString().trim()
                    if (TextUtils.isEmpty(keyword)) {
                        showToastShort("请输入想要搜索的内容")
                    }else{
                        UmStatistic.eventLog("search_confirm", EventMap.getOneParamMap("key",keyword))
                        performSearch()
                    }
                    true
                } else {
                    false
                }
            }
    }

    private fun setupRecyclerView(){
        mBinding.recyclerView.adapter = hotAdapter
        // The grid uses two spans, so hot-search items sit two per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
    }

    private fun requestIndex(){
        // Results come back asynchronously through showHotSearch, not as a return value.
        mPresenter?.loadHotSearch()
    }

    private fun setupItemClick() {
        hotAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val temp = hotAdapter.data
                // Clicks at a position beyond the current data are ignored.
                if (temp.size>position){
                    val bean = temp[position]
                    UmStatistic.eventLog("search_hot_words", EventMap.getOneParamMap("key",bean.keyword))

                    // Type 1 opens a keyword search, 2 runs the item's tool action when tool is
                    // non-null, 3 opens a circle homepage only when target converts to a value
                    // above zero, and 4 opens the topic when target_topic is non-null. Other types
                    // do nothing.
                    when(bean.search_type){
                        1-> {
                            RouterHelper.showSearchNewResultActivity(bean.keyword)
                            KeyboardUtils.hideSoftInput(mBinding.etSearch)
                        }
                        2->{
                            if (bean.tool!=null)RouterHelper.actionTo(activity,supportFragmentManager,bean.tool,"搜索")
                        }
                        3->{
                            val target = TypeConversionUtil.stringToInt(bean.target)
                            if (target>0)RouterHelper.showCircleHomepageActivity(target)
                        }
                        4->{
                            bean.target_topic?.let { RouterHelper.showTopicDetailActivity(it.id.toString()) }
                        }
                    }
                }
            }
        })
    }

    /**
     * Logs the clicked view's text but routes with the captured keyword. The cast assumes the
     * listener is attached to a TextView, as refreshHistory does.
     */
    class HistoryTagClickListener(private val keyword: String) : View.OnClickListener {
        override fun onClick(v: View?) {
            UmStatistic.eventLog("search_history", EventMap.getOneParamMap("key",(v as TextView).text.toString()))
            RouterHelper.showSearchNewResultActivity(keyword)
        }

    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when(v?.id){
            // Only enters delete mode when not already in it, which avoids a redundant rebuild.
            R.id.iv_delete_status->{
                if(!deleteMode){
                    deleteMode = true
                    refreshHistory()
                }
            }
            // Clears stored history. The redraw then hides the whole section, but deleteMode stays
            // unchanged.
            R.id.tv_delete_all->{
                SearchHistory.clearHistory()
                refreshHistory()
            }
            // Leaving delete mode redraws the tags so their delete icons become invisible again.
            R.id.tv_complete->{
                deleteMode = false
                refreshHistory()
            }
            R.id.tv_cancel->{
                onBackPressed()
            }
        }

    }

    override fun initTitle() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_new_index
    }

    /**
     * History is drawn first, then the grid adapter is attached and hot searches are requested.
     * The search_prepare event records the from value that was injected from the intent.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        refreshHistory()
        setupRecyclerView()
        setupEditorAction()
        mBinding.tvCancel.setOnClickListener(this)
        requestIndex()
        setupItemClick()
        UmStatistic.eventLog("search_prepare", EventMap.getOneParamMap("from","$from"))

    }
    override fun showMessage(message: String) {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchNewIndexComponent
            .builder()
            .appComponent(appComponent)
            .searchNewIndexModule(SearchNewIndexModule(this))
            .build()
            .inject(this)
    }

    override fun showHotSearch(result: SearchIndexNewBean?) {
       // A null result or a null hot_search list is passed on as null. toMutableList gives the
       // adapter its own copy of the list.
       hotAdapter.setNewInstance(result?.hot_search?.toMutableList())
    }

}
