/*
 * An RxErrorHandler subscriber that applies a paged list response to an IListView and advances the
 * presenter's page. onNext handles code 200 the same way as CommBaseListAdUtil.onAdLoadSuccess.
 * For other codes it first calls logoff when the code equals CommHandleSubscriber.LOGIN_INVALID
 * and then calls onRspError. onError turns the throwable into text through
 * ErrorDetailUtil.detailError and reports it with SYSTEM_ERROR.
 */
package com.pelletia.library.base

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IListView
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.logoff
import com.pelletia.library.custom.showToastShort
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 描述　列表请求错误控制类
 */
class CommBaseListBeanSubscriber<T>(
    val presenter: BasePresenter<*, *>,
    val view: IListView<T>,
    errorHandler: RxErrorHandler = RepositoryProvider.errorHandler
) : ErrorHandleSubscriber<BaseResponse<BaseListBean<T>>>(errorHandler) {

    companion object {
        /**
         * The code used for thrown errors, kept apart from codes sent by the server.
         */
        const val SYSTEM_ERROR = -1
    }

    override fun onError(t: Throwable) {
        onRspError(SYSTEM_ERROR, ErrorDetailUtil.detailError(t), true)
    }

    /**
     * Toasts when asked, then notifies the view; only page 1 stops the pull-to-refresh, because
     * load-more failures have no refresh in progress.
     */
    open fun onRspError(code: Int, msg: String, showToast: Boolean) {
        if (showToast) {
            showToastShort(msg)
        }
        view?.onFail(msg)
        view?.showError(presenter.page == 1, msg)
        if (presenter.page == 1) {
            val refresh = view?.getRefreshLayout()
            refresh?.finishRefresh()
        }
    }

    override fun onNext(t: BaseResponse<BaseListBean<T>>) {
        if (t.code == 200) {
            // Example: page 2 returns an empty list, so loadMoreEnd and showData(false, list) run
            // and the page still advances to 3.
            if (t.data.list.isNullOrEmpty()) {
                view?.loadMoreEnd()
            } else {
                view?.loadMoreComplete()
            }
            if (presenter.page == 1) {
                if (t.data.list.isNullOrEmpty()){
                    view?.showEmpty()
                }
                val refresh = view?.getRefreshLayout()
                refresh?.finishRefresh()
                view?.showData(true, t.data.list)
            } else {
                view?.showData(false, t.data.list)
            }
            presenter.addPage()
        } else {
            // Logoff happens before the error is shown, so the toast and the view's error state
            // follow the session being cleared.
            if (t.code == CommHandleSubscriber.LOGIN_INVALID){
                logoff()
            }
            onRspError(
                t.code,
                t.msg ?: "", true
            )
        }
    }
}
