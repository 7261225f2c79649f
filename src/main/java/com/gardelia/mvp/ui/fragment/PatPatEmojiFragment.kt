/*
 * Shows one emoji tab as a paged list and, when an item is tapped, posts it as the selected item
 * on the app's event bus. The presenter injected in setupFragmentComponent loads pages and answers
 * through showEmojiList or showEmojiError, passing a type flag: 1 for the first load and 2 for a
 * load-more. The page field is shared by the load-more listener and the error callback, so the
 * page being requested stays consistent when a request fails. Dynamic items that are not cached
 * yet are downloaded first, behind a loading dialog that can cancel the download.
 */
package com.gardelia.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gardelia.R
import com.gardelia.adapter.EmojiAdapter
import com.gardelia.contract.EmojiView
import com.gardelia.databinding.FragmentPatPatEmojiBinding
import com.gardelia.di.component.DaggerPatPatEmojiFragmentComponent
import com.gardelia.di.module.PatPatEmojiModule
import com.gardelia.entity.EmojiData
import com.gardelia.entity.EmojiTabData
import com.gardelia.entity.SelectedFunctionMessage
import com.gardelia.mvp.presenter.PatPatEmojiPresenter
import com.gardelia.mvp.util.downLoadApng
import com.gardelia.mvp.util.isApngCached
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort

class PatPatEmojiFragment : BaseMvpFragment<PatPatEmojiPresenter, FragmentPatPatEmojiBinding>(),
    EmojiView, OnItemClickListener {

    /**
     * Read in initView from the arguments that newInstance sets, so a re-created fragment keeps its
     * tab. When it is null, both requests below fall back to category id 0.
     */
    private var tabData: EmojiTabData? = null
    /**
     * Holds the number of the last requested page, starting at 1. It goes up before each load-more
     * request and down when that request fails. For example, if page 3 fails, the value drops back
     * to 2, so the next scroll requests page 3 again.
     */
    private var page = 1


    companion object {
        /**
         * Stores the tab under "KEY_TAB_DATA", and initView reads it back with the same key, so
         * the two strings must stay equal.
         */
        fun newInstance(tabData: EmojiTabData): PatPatEmojiFragment {
            val fragment = PatPatEmojiFragment()
            fragment.arguments = Bundle().apply { putParcelable("KEY_TAB_DATA", tabData) }
            return fragment
        }
    }

    /**
     * Builds the Dagger component with a module that holds this fragment as the view, then injects
     * into it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPatPatEmojiFragmentComponent.builder()
            .appComponent(appComponent)
            .patPatEmojiModule(PatPatEmojiModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout parameters.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pat_pat_emoji, container, false)
    }

    /**
     * The tab must be read before either request is made, because both requests use its id.
     */
    override fun initView() {
        tabData = arguments?.getParcelable("KEY_TAB_DATA")
        mBinding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Advances to the next page before asking for it; showEmojiError undoes this if the
            // request fails.
            page++
            mPresenter?.getEmoList(page, tabData?.id ?: 0, 2)
        }
        // The first request uses type 1, which makes showEmojiList replace the list instead of
        // appending to it.
        mPresenter?.getEmoList(page, tabData?.id ?: 0, 1)
    }

    /**
     * Lazy, so the first access in initView creates the adapter and later calls reuse it.
     */
    private val mAdapter by lazy { EmojiAdapter() }


    /**
     * A failed first load (type 1) leaves page and the load-more state untouched. Only load-more
     * failures roll the page back and mark the footer as failed.
     */
    override fun showEmojiError(type: Int) {
        if (type != 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * An empty page calls loadMoreEnd, which stops further load-more calls. A non-empty page calls
     * loadMoreComplete, so the next scroll to the end asks for another page.
     */
    override fun showEmojiList(list: MutableList<EmojiData>, type: Int) {
        if (type == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        if (list.size == 0) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }


    /**
     * getItemOrNull returns null for a position outside the list, and then the tap does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.getItemOrNull(position)
        data?.let {
            if (it.isDynamic()) {
                // A cached dynamic item is posted at once, the same way as a static item.
                if (isApngCached(it.url)) {
                    EventBusManager.getInstance().post(SelectedFunctionMessage(emojiData = it, type = 5), "EVENT_PAT_PAT_CAST_SELECTED_TYPE")
                } else {
                    // 未缓存时先下载资源，下载完成后再发送选中事件
                    safeLet(activity, it.url) { act, path ->
                        val dialog = act.showLoading("资源下载中...", true)

                        // On failure, the loading dialog is hidden and the error text is shown. On
                        // success, the item is posted with the same message and tag as the other
                        // branches. The returned job is kept so the dialog can cancel it.
                        val job = downLoadApng(path,
                            { error ->
                                hideLoading()
                                showToastShort(error)
                            }, { file ->
                                hideLoading()
                                EventBusManager.getInstance().post(SelectedFunctionMessage(emojiData = it, type = 5), "EVENT_PAT_PAT_CAST_SELECTED_TYPE")
                            })
                        // When showLoading returns no dialog, no cancel hook is set and the
                        // download runs to its end.
                        dialog?.setOnCancelListener {
                            job.cancel()
                        }
                    }
                }
            } else {
                // A non-dynamic item needs no download and is posted directly.
                EventBusManager.getInstance().post(SelectedFunctionMessage(emojiData = it, type = 5), "EVENT_PAT_PAT_CAST_SELECTED_TYPE")
            }
        }
    }

    /**
     * Empty; loading starts in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setData(data: Any?) {

    }
}
