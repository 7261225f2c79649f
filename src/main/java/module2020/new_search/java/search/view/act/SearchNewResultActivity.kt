/*
 * Runs a search result screen. It takes a starting word from its intent, shows the results as
 * tabbed fragments in a ViewPager2, and switches the area below the search box between three
 * modes: suggestions, history, and tab content. Text typed into the box goes to the presenter as a
 * suggestion request, and the results come back through suggestSearchResult. Picking a suggestion
 * or history entry, pressing the keyboard search key, or tapping tv_search runs resetSearch, which
 * gets a new fragment list from the presenter and swaps it into the pager adapter. The text
 * watcher and every code path that sets the box text share mCanSuggest, so text set by code does
 * not start a lookup. initView must fetch the tab titles before initContentTab and the fragment
 * list before initViewPager2, because both return early on null.
 */
package module2020.new_search.java.search.view.act

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.valmevik.bubble.weight.StickerOnlineTabTitleView

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtil
import com.common.ToastUtils

import talvilia.lib.layoutmanager.MyLinearLayoutManager
import talvilia.lib.utils.KeyboardUtil

import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.utils.AppUtil
import com.belviria.widget.ClearEditText

import kotlinx.android.synthetic.main.act_search_result_new.*

import module2020.new_search.java.search.contract.SearchNewResultContract
import module2020.new_search.java.search.presenter.SearchNewResultPresenter

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import search.adapter.SearchHistoryAdapter
import search.adapter.SuggestSearchAdapter
import search.adapter.Vp2FragmentStateAdapter
import search.bean.AutoCompleteKeywordsInfo
import search.history.SearchHistoryStore

class SearchNewResultActivity : BaseMvpFragmentActivity<SearchNewResultContract.IPresenter>(), SearchNewResultContract.IView {

    companion object {
        const val KEY_SEARCH_WORD = "KEY_SEARCH_WORD"
        /**
         * Puts the word under KEY_SEARCH_WORD, and initView reads it back from there as the first
         * query.
         */
        fun openActivity(context: Context, searchWord: String) {
            val intent = Intent(context, SearchNewResultActivity::class.java).apply {
                putExtra(KEY_SEARCH_WORD, searchWord)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in initViewPager2, and only when the presenter returned a fragment list;
     * resetSearch reuses this same adapter for every new search.
     */
    private lateinit var mVp2Adapter: Vp2FragmentStateAdapter

    override fun getLayoutId(): Int = R.layout.act_search_result_new


    override fun registerPresenter(): Class<SearchNewResultPresenter> = SearchNewResultPresenter::class.java

    private var mFragmentList: List<Fragment>? = null
    private var mTitleList: List<String>? = null

    /**
     * Presenter callback that stores the titles; initContentTab returns without building tabs
     * unless this ran before it.
     */
    override fun getTabTitleList(list: List<String>) {
        mTitleList = list
    }

    private val mSuggestSearchAdapter: SuggestSearchAdapter by lazy {
        SuggestSearchAdapter()
    }
    private val mHistoryAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    /**
     * A non-empty result replaces the suggestion list and shows it, and an empty one falls back to
     * the tab content.
     */
    override fun suggestSearchResult(result: List<AutoCompleteKeywordsInfo>) {
        if (result.isNotEmpty()) {
            mSuggestSearchAdapter.setNewInstance(result.toMutableList())
            setVisibleSuggest()
        } else {
            setVisibleContent()
        }
    }

    /**
     * Each of the three setVisible methods leaves exactly one mode showing; the indicator and the
     * pager are always shown or hidden together.
     */
    private fun setVisibleSuggest() {
        recyclerView_suggest.isVisible = true
        magic_indicator.isVisible = false
        view_pager_2.isVisible = false
        recyclerView_history.isVisible = false
    }

    private fun setVisibleHistory() {
        recyclerView_suggest.isVisible = false
        magic_indicator.isVisible = false
        view_pager_2.isVisible = false
        recyclerView_history.isVisible = true
    }

    private fun setVisibleContent() {
        recyclerView_suggest.isVisible = false
        magic_indicator.isVisible = true
        view_pager_2.isVisible = true
        recyclerView_history.isVisible = false
    }

    private var mSearchWord = ""

    override fun initView() {
        super.initView()
        if (intent.hasExtra(KEY_SEARCH_WORD)) {
            mSearchWord = intent.getStringExtra(KEY_SEARCH_WORD)
        }
        tv_search.setOnClickListener(this)
        iv_back.setOnClickListener(this)

        presenter?.getTabTitleList()

        mFragmentList = presenter?.getFragmentList(mSearchWord)
        initContentTab()
        initViewPager2()
        initEditListener()
        initSuggestSearchRv()
        initHistorySearchRv()

        // Clears the flag before setText so filling in the starting word does not start a
        // suggestion lookup; the watcher sets the flag back to true on that change.
        mCanSuggest = false
        et_search.setText(mSearchWord)

        // Puts the cursor after the last character, e.g. after the third character for a
        // three-letter word.
        et_search.setSelection(et_search.text.toString().length)
    }

    override fun onResume() {
        super.onResume()
        // Sends the page-view event on every resume, not only on first open.
        EventTracker.onEvent("search_result_page", EventParams.create(""))
    }

    private fun initHistorySearchRv() {
        recyclerView_history.layoutManager = MyLinearLayoutManager(getActivity())
        recyclerView_history.adapter = mHistoryAdapter
        // The position check skips a click on a row that is no longer in the data. Unlike a
        // suggestion click, this path does not add the word to history again.
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (mHistoryAdapter.data.size > position) {
                mCanSuggest = false
                val str = mHistoryAdapter.data[position]
                et_search.setText(str)
                et_search.setSelection(et_search.length())
                KeyboardUtil.hideSoftInput(et_search, getActivity())
                setVisibleContent()
                resetSearch()
            }
        }
        // A child click removes the entry from both the store and the list; once the last entry is
        // gone, the tab content returns instead of an empty list.
        mHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mHistoryAdapter.data.size > position) {
                val str = mHistoryAdapter.data[position]
                SearchHistoryStore.removeHistory(str)
                mHistoryAdapter.remove(str)
                if (mHistoryAdapter.data.size == 0) {
                    setVisibleContent()
                }
            }
        }
    }

    /**
     * Reads the store each time, so entries added by earlier searches on this screen appear.
     */
    private fun showSearchHistory() {
        val history = SearchHistoryStore.getHistory()
        if (history.isNotEmpty()) {
            mHistoryAdapter.setNewInstance(history.toMutableList())
            setVisibleHistory()
        } else {
            setVisibleContent()
        }
    }

    private fun initSuggestSearchRv() {
        recyclerView_suggest.adapter = mSuggestSearchAdapter
        recyclerView_suggest.layoutManager = MyLinearLayoutManager(getActivity())

        // Sets the flag before setText so the chosen keyword does not start a new lookup, then
        // records it in history and runs the search.
        mSuggestSearchAdapter.setOnItemClickListener { adapter, view, position ->
            if (mSuggestSearchAdapter.data.size > position) {
                mCanSuggest = false
                val item = mSuggestSearchAdapter.data[position]
                et_search.setText(item.keyword)
                et_search.setSelection(et_search.length())
                SearchHistoryStore.addHistory(item.keyword)
                setVisibleContent()
                resetSearch()
            }
        }
    }

    /**
     * Tests the untrimmed text. For a word such as "cat" it sets mSearchWord to "cat", cancels any
     * pending suggestion request, posts the word on the event bus, hides the keyboard, and asks
     * the presenter for new fragments built for "cat".
     */
    private fun resetSearch() {
        val word = et_search.text.toString()
        if (TextUtils.isEmpty(word)) {
            ToastUtil.show("请输入你要搜索的内容")
        } else {
            mSearchWord = word
            presenter?.cancelSuggestSearch()
            EventBusHelper.post(EventMessage(29, word))
            et_search.clearFocus()
            KeyboardUtil.hideSoftInput(et_search, getActivity())
            presenter?.getFragmentList(mSearchWord)?.let {
                // The adapter gets the new list first and is notified afterwards, so the pager
                // rebuilds its pages from the new fragments.
                mVp2Adapter.setFragment(it)
            }
            mVp2Adapter.notifyDataSetChanged()
        }
    }

    // When false, the next text change was made by code and does not trigger a suggestion lookup.
    private var mCanSuggest = true

    private fun initEditListener() {
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Cancels first on every change, including changes made by code, so a stale
                // suggestion request cannot come back after the text has changed.
                presenter?.cancelSuggestSearch()
                // The flag lasts for one change only: it is consumed and reset here, and the next
                // user edit is treated as normal.
                if (!mCanSuggest) {
                    mCanSuggest = true
                    return
                }
                // Trimmed, so input such as "  " counts as empty: no request is made and the tab
                // content is shown.
                val key = et_search.text.toString().trim()
                if (!TextUtils.isEmpty(key)) {
                    presenter?.suggestSearch(key)
                } else {
                    mCanSuggest = true
                    setVisibleContent()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Gaining focus with an empty box opens the history list; the click listener below covers
        // a tap on a box that already has focus.
        et_search.setClearFocusListener(object : ClearEditText.ClearFocusListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus && TextUtils.isEmpty(et_search.text.toString())) {
                    showSearchHistory()
                }
            }
        })
        et_search.setOnClickListener {
            if (TextUtils.isEmpty(et_search.text.toString())) {
                showSearchHistory()
            }
        }
        // When the listener reports state 0 and the box is empty, the screen returns to the tab
        // content.
        KeyboardUtil.setSoftKeyboardListener(getActivity(), object : KeyboardUtil.OnSoftKeyboardStateListener {
            override fun onSoftKeyboardStateChanged(visible: Int) {
                if (visible == 0 && TextUtils.isEmpty(et_search.text.toString())) {
                    setVisibleContent()
                }
            }
        })
        // Only the search action is consumed (true); any other action returns false so the default
        // handling still runs.
        et_search.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val key = et_search.text.toString()
                    if (TextUtils.isEmpty(key.trim())) {
                        ToastUtils.show("请输入想要搜索的内容")
                        return@setOnEditorActionListener true
                    } else {
                        begSearch()
                        return@setOnEditorActionListener true
                    }
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    /**
     * This check uses the trimmed text, so a blank-only word is rejected here (tv_search click)
     * just as the keyboard path rejects it before it reaches this method.
     */
    private fun begSearch() {
        val word = et_search.text.toString()
        if (TextUtils.isEmpty(word.trim())) {
            ToastUtils.show("请输入你想搜索的内容")
            return
        }
        // resetSearch runs before the word is added to history, and the word is stored untrimmed,
        // exactly as typed.
        resetSearch()
        SearchHistoryStore.addHistory(word)
        setVisibleContent()
    }

    private fun initViewPager2() {
        // Without a fragment list the pager gets no adapter and mVp2Adapter stays unassigned.
        val flist: List<Fragment> = mFragmentList
                ?: return
        mVp2Adapter = Vp2FragmentStateAdapter(this.supportFragmentManager, this.lifecycle)
        mVp2Adapter.setFragment(flist)
        // Keeps an adapter already attached to the pager instead of replacing it.
        if (view_pager_2.adapter == null) {
            view_pager_2.adapter = mVp2Adapter
        }
        view_pager_2.registerOnPageChangeCallback(PageChangeCallback())
    }

    private fun initContentTab() {
        if (mTitleList == null) {
            return
        }
        magic_indicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(getActivity())
        // Adjust mode spreads the titles across the full width of the indicator rather than
        // letting them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                val list = mTitleList
                return list?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = StickerOnlineTabTitleView(context)
                // The index stays within range because getCount reports the size of this same
                // list.
                view.text = mTitleList!![index]
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                view.setNormalColor(Color.parseColor("#2B262F"))
                view.setSelectedColor(Color.parseColor("#FFFF7685"))
                // Tapping a title moves the pager to that page.
                view.setOnClickListener { view_pager_2.currentItem = index }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20.0))
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0))
                linePagerIndicator.setStartInterpolator(AccelerateInterpolator())
                linePagerIndicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                linePagerIndicator.setColors(Color.parseColor("#FF7685"))
                return linePagerIndicator
            }
        }
        magic_indicator.setNavigator(commonNavigator)
        // Passes the indicator and the pager to AppUtil.bindVp2 after the navigator is set.
        AppUtil.bindVp2(magic_indicator, view_pager_2)

        val linearLayout = commonNavigator.titleContainer
        // Dividers go only between titles, not at the ends, and their width sets the gap.
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerDrawable = ContentDividerDrawable()

        view_pager_2.currentItem = 0
    }

    /**
     * Hides the keyboard before finishing, so it does not stay open after the screen closes.
     */
    override fun onBackPressed() {
        KeyboardUtil.hideSoftInput(et_search, getActivity())
        finish()
    }

    /**
     * Receives the clicks that initView registered on tv_search and iv_back.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.tv_search -> {
                begSearch()
            }
        }
    }

    private class PageChangeCallback : ViewPager2.OnPageChangeCallback()

    // Spacing between the tab titles.
    private class ContentDividerDrawable : ColorDrawable() {
        /**
         * Converts 15 dp to pixels with the system density; for example, a density of 2.0 gives a
         * divider 30 px wide.
         */
        override fun getIntrinsicWidth(): Int =
                (Resources.getSystem().displayMetrics.density * 15).toInt()
    }

}
