/*
 * Static helpers that apply a paged list response to an IListView and move the presenter's page
 * counter. onAdLoadSuccess handles a code-200 response. It picks load-more end or complete by
 * whether the list is empty, resets data and the refresh layout on page 1, and then calls addPage.
 * Any other code goes to onRspError, which shows a toast, reports the failure and error to the
 * view, and stops refreshing on page 1. Unlike CommBaseListBeanSubscriber, this path does not log
 * off on LOGIN_INVALID.
 */
package com.pelletia.library.base

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IListView
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.custom.showToastShort

class CommBaseListAdUtil {
    companion object {
        /**
         * 请求成功，处理页面内容展示和刷新框状态
         */
        fun <T> onAdLoadSuccess(
            presenter: BasePresenter<*, *>,
            view: IListView<T>,
            t: BaseResponse<BaseListBean<T>>
        ) {
            // Page 1 is the first page: only then is true passed to showData and refresh?.finishRefresh() called.
            // The page advances after every success, even for an empty list.
            if (t.code == 200) {
                // A null or empty list ends load-more; example: page 3 returns an empty list, so
                // loadMoreEnd runs, showData(false, list) appends nothing, and the page becomes 4.
                if (t.data.list.isNullOrEmpty()) {
                    view.loadMoreEnd()
                } else {
                    view.loadMoreComplete()
                }
                if (presenter.page == 1) {
                    // An empty first page shows the empty state and still calls showData(true,
                    // list) to replace earlier rows.
                    if (t.data.list.isNullOrEmpty()){
                        view.showEmpty()
                    }
                    val refresh = view.getRefreshLayout()
                    refresh?.finishRefresh()
                    view.showData(true, t.data.list)
                } else {
                    view.showData(false, t.data.list)
                }
                presenter.addPage()
            } else {
                // A null msg becomes an empty string, and the toast is always requested for server
                // error codes.
                onRspError(
                    presenter, view,
                    t.code,
                    t.msg ?: "", true
                )
            }
        }

        /**
         * 错误处理
         */
        fun <T> onRspError(
            presenter: BasePresenter<*, *>,
            view: IListView<T>,
            code: Int,
            msg: String, showToast: Boolean
        ) {
            if (showToast) {
                showToastShort(msg)
            }
            view?.onFail(msg)
            // The first argument is true only on page 1, so the view can tell a failed refresh
            // from a failed load-more.
            view?.showError(presenter.page == 1, msg)
            // Only the first page calls refresh?.finishRefresh() on failure.
            if (presenter.page == 1) {
                val refresh = view?.getRefreshLayout()
                refresh?.finishRefresh()
            }
        }
    }
}
