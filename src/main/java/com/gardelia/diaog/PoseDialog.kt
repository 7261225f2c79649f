/*
 * A bottom sheet that lists poses page by page. initView attaches the adapter and loads page 1.
 * Each load-more request fetches the next page and appends it. Tapping a pose posts its url with
 * type 3 on the event bus and dismisses the sheet.
 */
package com.gardelia.diaog

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.gardelia.adapter.EmojiAdapter
import com.gardelia.databinding.DialogPatPatCastPoseLayoutBinding
import com.gardelia.entity.EmojiData
import com.gardelia.entity.SelectedFunctionMessage
import com.gardelia.net.PatApiDao
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.nicedialog.BaseBottomSheetDialogFragment
import java.util.ArrayList

// 姿势列表
class PoseDialog : BaseBottomSheetDialogFragment<DialogPatPatCastPoseLayoutBinding>(), OnItemClickListener,
    OnLoadMoreListener {

    // 姿势列表页数
    private var page = 1

    /**
     * Created on first access in initView and kept for the sheet's lifetime.
     */
    private val mAdapter: EmojiAdapter by lazy {
        EmojiAdapter()
    }

    companion object {
        private fun createDialog(): PoseDialog {
            return PoseDialog()
        }

        /**
         * Shown with an empty tag.
         */
        fun show(manager: FragmentManager) {
            val dialog = createDialog()
            dialog.show(manager, "")
        }
    }

    /**
     * The page parameter shadows the field, so each callback acts on the page it requested.
     */
    private fun loadPoses(page: Int) {
        PatApiDao.getPoseList(page).subscribe(object : CommHandleSubscriber<BaseListBean<EmojiData>>() {
            override fun onRspError(code: Int, msg: String, isNetError: Boolean) {
                super.onRspError(code, msg, isNetError)
                // A failed first page leaves the list alone; a failed later page steps the field
                // back, e.g. failing page 3 resets page to 2 so the next load-more asks for 3
                // again.
                if (page != 1) {
                    this@PoseDialog.page = page - 1
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
            override fun onResult(bean: BaseListBean<EmojiData>?) {
                // An empty first page clears the list; an empty later page marks the end so no
                // more loads are triggered.
                if (null == bean || bean.list.isNullOrEmpty()) {
                    if (page == 1) {
                        mAdapter.setList(ArrayList())
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                    return
                }
                if (page == 1) {
                    mAdapter.setList(bean.list)
                } else {
                    // Later pages are appended, and load-more is then marked complete so the next
                    // scroll can trigger another page.
                    mAdapter.addData(bean.list)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }


    override fun getBinding(inflater: LayoutInflater): DialogPatPatCastPoseLayoutBinding {
        return DialogPatPatCastPoseLayoutBinding.inflate(inflater);
    }

    override fun initData() {
        // Resets paging so a fresh load always starts from page 1.
        page = 1
        loadPoses(page)
    }

    override fun initView(view: View) {
        mBinding?.apply {
            recyclerView.adapter = mAdapter
            mAdapter.loadMoreModule.setOnLoadMoreListener(this@PoseDialog)
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.setOnItemClickListener(this@PoseDialog)
            initData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull ignores a position that no longer has an item.
        mAdapter.getItemOrNull(position)?.let {
            com.jess.arms.integration.EventBusManager.getInstance()
                .post(SelectedFunctionMessage(it.url, 3), "EVENT_PAT_PAT_CAST_SELECTED_TYPE")
            dismissAllowingStateLoss()
        }
    }

    override fun onLoadMore() {
        // The page is advanced before the request and stepped back if that request fails.
        page++
        loadPoses(page)
    }
}
