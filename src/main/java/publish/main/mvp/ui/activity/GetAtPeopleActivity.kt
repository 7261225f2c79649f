/*
 * Lets the user pick someone to mention from their follow and fan list, optionally filtered by a
 * keyword, and returns the pick as an activity result. The screen first loads the unfiltered list.
 * The search button starts a keyword search, and clearing the box goes back to the unfiltered
 * list. The presenter tracks the page number and answers through showFollowFans, showEmptyState
 * and the progress calls, which here drive the adapter's load-more state.
 */
package publish.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.AtSomeOneBean
import com.pelletia.library.api.FollowFansBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.getEmptyViewWithAnim
import com.pelletia.library.custom.showToastShort
import publish.main.R
import publish.main.adapter.MentionUserAdapter
import publish.main.component.GetAtPeopleComponent
import publish.main.contract.GetAtPeopleViewContract
import publish.main.di.module.GetAtPeopleModule
import publish.main.databinding.ActivityGetAtPeopleBinding
import publish.main.mvp.presenter.GetAtPeoplePresenter

class GetAtPeopleActivity : BaseMvpActivity<GetAtPeoplePresenter, ActivityGetAtPeopleBinding>(),
    GetAtPeopleViewContract {

    private val searchAdapter: MentionUserAdapter by lazy { MentionUserAdapter() }

    /**
     * True while the results come from a keyword search. Load-more is ignored in that state, so
     * only the unfiltered list is paged.
     */
    private var searching = false

    /**
     * Set by showFollowFans from the keyword of the latest reply and read later by showEmptyState,
     * so the empty view matches the latest request.
     */
    private var emptyMessage = ""

    companion object {

        fun start(activity: Activity, requestCode: Int) {
            val starter = Intent(activity, GetAtPeopleActivity::class.java)
            // Started for a result, so the caller gets the chosen user back with the given
            // requestCode.
            activity.startActivityForResult(starter, requestCode)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_get_at_people
    }

    override fun initTitle() {}

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // The activity itself is the click listener, so clicks arrive in onViewClick.
        mBinding.ivBack.setOnClickListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = searchAdapter
        mBinding.tvSearch.setOnClickListener(this)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an emptied box triggers a reload; typed text waits for the search button.
                if (TextUtils.isEmpty(s.toString())) {
                    resetSearch()
                }
            }

        })
        setupItemClick()
        setupLoadMore()
        // Loads the unfiltered list when the screen opens.
        resetSearch()
    }

    private fun setupItemClick() {
        searchAdapter.setOnItemClickListener { adapter, _, position ->
            val followFansBean = adapter.data[position] as FollowFansBean
            val intent = Intent()
            // The caller receives the nickname and id under KEY_AT_DATA together with RESULT_OK,
            // and the screen then closes.
            intent.putExtra("KEY_AT_DATA", AtSomeOneBean(followFansBean.nickname, followFansBean.id))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setupLoadMore() {
        searchAdapter.loadMoreModule.setOnLoadMoreListener {
            if (!isSearching()) {
                // addPage advances the presenter before the fetch. The empty keyword matches the
                // unfiltered list, which is the only one load-more pages.
                mPresenter?.addPage()
                mPresenter?.searchFollowers("")
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        GetAtPeopleComponent
            .newBuilder()
            .appComponent(appComponent)
            .getAtPeopleModule(GetAtPeopleModule(this))
            .build()
            .inject(this)
    }

    private fun resetSearch() {
        // resetSearch and search differ only in the flag and the keyword. Both call setPage before
        // fetching, whereas load-more calls addPage.
        searching = false
        mPresenter?.setPage()
        mPresenter?.searchFollowers("")
    }

    private fun search(s: String) {
        searching = true
        mPresenter?.setPage()
        mPresenter?.searchFollowers(s)
    }

    override fun displayProgress() {
        // The contract's progress callbacks are mapped onto load-more state: this one lets another
        // page load, and dismissProgress marks the end.
        searchAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun dismissProgress() {
        searchAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun showEmptyState() {
        searchAdapter.setEmptyView(getEmptyViewWithAnim(emptyMessage))
    }

    override fun showFollowFans(keywords: String, list: MutableList<FollowFansBean>) {
        emptyMessage =
            if (TextUtils.isEmpty(keywords)) "还没有粉丝和关注的人，快去关注吧" else "没有搜到该用户(o´・ェ・｀o)"
        // Page 1 replaces the rows, so a new search or reset drops older results, while later
        // pages are appended. Example: the second unfiltered page adds its rows below the first.
        if (mPresenter?.getPage() == 1) {
            searchAdapter.setNewInstance(list)
        } else {
            searchAdapter.addData(list)
        }
    }

    fun isSearching(): Boolean {
        return searching
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard that may still be open for the search box.
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        if (v!!.id == R.id.ivBack) {
            onBackPressed()
        } else if (v.id == R.id.tvSearch) {
            val text = mBinding.etSearch.text.toString()
            // The text is not trimmed, so a whitespace-only entry counts as non-empty and is
            // searched as typed.
            if (!TextUtils.isEmpty(text)) {
                search(text)
            } else {
                showToastShort("请输入搜索内容")
            }
        }
    }
}
