/*
 * Shows a bottom sheet of pat effects that loads page by page and opens a preview when an effect
 * is tapped. initData requests page 1, and onLoadMore requests each later page through loadPage,
 * which replaces or appends the adapter data and updates the load-more state. The page field is
 * shared by these calls and is rolled back when a later page fails. A tap first checks the minimum
 * app version and offers an upgrade dialog if the check fails. Otherwise, a type 4 effect may
 * first download its APNG behind a loading dialog, and then openPreview posts the selection event
 * and routes to the preview activity.
 */
package com.gardelia.diaog

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.gardelia.adapter.PatEffectsAdapter
import com.gardelia.databinding.PatPatCastEffectsDialogLayoutBinding
import com.gardelia.entity.SelectedFunctionMessage
import com.gardelia.mvp.util.downLoadApng
import com.gardelia.net.PatApiDao
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.CpUserBean
import com.pelletia.library.api.PatEffectDy
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.checkNeedUpgrade
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.openAppStore
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.nicedialog.BaseBottomSheetDialogFragment
import kotlinx.coroutines.Job

class EffectsDialog : BaseBottomSheetDialogFragment<PatPatCastEffectsDialogLayoutBinding>(), OnItemClickListener,
    OnLoadMoreListener {

    /**
     * Current page number, starting at 1. onLoadMore raises it before each request, and a failed
     * later page lowers it again.
     */
    private var page = 1

    companion object {
        fun show(manager: FragmentManager) {
            // Creates a new instance on each call and shows it with an empty tag.
            newInstance().show(manager, "")
        }

        private fun newInstance(): EffectsDialog {
            return EffectsDialog()
        }
    }

    /**
     * One adapter for the life of the dialog, created on first use by initView and filled by
     * loadPage.
     */
    private val mAdapter by lazy { PatEffectsAdapter() }


    override fun getBinding(inflater: LayoutInflater): PatPatCastEffectsDialogLayoutBinding {
        return PatPatCastEffectsDialogLayoutBinding.inflate(inflater)
    }

    override fun initData() {
        // Resets the counter so the first response replaces the list instead of appending to it.
        page = 1
        loadPage(page)
    }

    override fun initView(view: View) {
        mBinding?.run {


            // Registering this dialog as both listeners sends taps to onItemClick and scroll-end
            // events to onLoadMore.
            mRecyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener(this@EffectsDialog)
            mAdapter.loadMoreModule.setOnLoadMoreListener(this@EffectsDialog)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull skips clicks on a position that no longer holds an item.
        mAdapter.getItemOrNull(position)?.let { res ->
            if (checkNeedUpgrade(com.blankj.utilcode.util.AppUtils.getAppVersionName(), res.least_ver)) {
                // Shown when checkNeedUpgrade, given the installed version name and the effect's
                // least_ver, returns true. The effect is not previewed in that case, and
                // confirming opens the store page for this app's package.
                okCancelDialog(
                    childFragmentManager,
                    "\u5f53\u524d\u529f\u80fd\u9700\u8981\u5347\u7ea7\u5230\u6700\u65b0\u7248\u672c\u624d\u80fd\u6b63\u5e38\u4f7f\u7528",
                    "\u7acb\u523b\u5347\u7ea7",
                    "\u6682\u4e0d",
                    okListener = View.OnClickListener {
                        activity?.run {
                            openAppStore(this, packageName)
                        }
                    })
            } else {
                // The same item as res, read again from the adapter's data at the clicked
                // position.
                val effectDy = mAdapter.data[position]
                // Type 4 effects open the preview only once their APNG file exists locally.
                if (effectDy.type == 4) {
                    if (effectDy.isApngFileExists()) {
                        openPreview(effectDy)
                    } else {
                        // Download the animation first, then open the preview
                        safeLet(activity, effectDy.ani4?.element) { act, path ->
                            var job: Job? = null
                            // The job is assigned inside apply so the cancel listener below can
                            // stop the download. On failure the loading dialog is hidden and the
                            // error text is shown; on success the preview opens. If the activity
                            // or the ani4 element is null, safeLet runs none of this and the tap
                            // does nothing.
                            showLoading(act, "\u8d44\u6e90\u4e0b\u8f7d\u4e2d...", true).apply {
                                job = downLoadApng(
                                    path,
                                    { hideLoading(); showToastShort(it) },
                                    {
                                        hideLoading()
                                        openPreview(effectDy)
                                    })
                            }?.setOnCancelListener { job?.cancel() }
                        }
                    }
                } else {
                    openPreview(effectDy)
                }
            }
        }
    }

    private fun openPreview(effectDy: PatEffectDy) {
        // Broadcasts the selection as type 6 under this tag before the preview opens.
        com.jess.arms.integration.EventBusManager.getInstance()
            .post(
                SelectedFunctionMessage(type = 6, effectsItem = effectDy),
                "EVENT_PAT_PAT_CAST_SELECTED_TYPE"
            )
        // Routes only while attached to an activity, passing the effect together with a CpUserBean
        // built from the current user's id, nickname and avatar.
        activity?.run {
            RouterHelper.showPatEffectActivity(
                this,
                effectDy,
                "\u62cd\u62cd\u6295-\u9884\u89c8",
                CpUserBean(UserInfoExt.userId, UserInfoExt.nickName, UserInfoExt.avatar)
            )

        }
    }

    private fun loadPage(page: Int) {
        // Fetches one page; the callbacks below decide whether to replace the list, append to it
        // or end loading.
        PatApiDao.getEffectsList(page).bindLifecycleDialog(this)
            .subscribe(object : CommHandleSubscriber<BaseListBean<PatEffectDy>>() {
                override fun onResult(t: BaseListBean<PatEffectDy>?) {
                    // A null or empty list ends loading more on any page, page 1 included, and the
                    // shown data stays as it was.
                    if (t?.list.isNullOrEmpty()) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        // Reads the field, not the parameter; onLoadMore increments it before the
                        // request, so page 1 replaces the list and later pages append.
                        if (this@EffectsDialog.page == 1) {
                            // The non-null assertion holds here because isNullOrEmpty was false.
                            mAdapter.setList(t!!.list)
                        } else {
                            // Only later pages call loadMoreComplete, so a successful page 1
                            // leaves the load-more state as it was.
                            mAdapter.addData(t!!.list)
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                // Here page is the loadPage parameter, not the field. For page 1 only the base
                // error handling runs, so the list and load-more state stay unchanged. For
                // example, if page 3 fails, the field drops to 2, and the next onLoadMore requests
                // page 3 again.
                override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                    super.onRspError(code, msg, showToast)
                    // A failed next page rolls the counter back so a retry requests the same page.
                    if (page > 1) {
                        this@EffectsDialog.page = page - 1
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    override fun onLoadMore() {
        // Increments first, so the request fetches the next page.
        loadPage(++page)
    }
}
