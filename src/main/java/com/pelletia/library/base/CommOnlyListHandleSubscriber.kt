/*
 * Subscriber for responses that carry a list. Code 200 passes the data to the abstract onResult.
 * Any other code, and any stream error, goes to onRspError, which shows a toast with the message
 * unless a subclass overrides it.
 */
package com.pelletia.library.base

import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.showToastShort
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

abstract class CommOnlyListHandleSubscriber<T>(
    errorHandler: RxErrorHandler = RepositoryProvider.errorHandler
) : ErrorHandleSubscriber<BaseOnlyListBean<T>>(errorHandler) {

    /**
     * Stream failures reach onRspError as SYSTEM_ERROR, with the text taken from ErrorDetailUtil.
     */
    override fun onError(t: Throwable) {
        onRspError(SYSTEM_ERROR, ErrorDetailUtil.detailError(t), true)
    }

    open fun onRspError(code: Int, msg: String, showToast: Boolean) {
        if (showToast) {
            showToastShort(msg)
        }
    }

    override fun onNext(t: BaseOnlyListBean<T>) {
        when (t.code) {
            200 -> onResult(t.data)
            else -> {
                // A null msg becomes an empty string.
                onRspError(t.code, t.msg ?: "", true)
            }
        }
    }

    abstract fun onResult(data: List<T>)

    companion object{
        const val SYSTEM_ERROR = -1
    }
}
