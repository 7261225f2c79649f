/*
 * Routes each BaseResponse from an Rx stream: code 200 hands its data to the abstract onResult,
 * while every other code, and every thrown error, goes to onRspError. Server codes are reported
 * without a toast and carry the response data; thrown errors are toasted with no data. Subclasses
 * implement onResult and may override onRspError.
 */
package com.pelletia.library.base

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.logoff
import com.pelletia.library.custom.showToastShort
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 描述　二次处理应答结果，特殊错误码还需处理
 * 这样的话，外部只关心最终结果，一些全局的通用返回，在这里完成
 */
abstract class CommHandleLoginSubscriber<T>(
    errorHandler: RxErrorHandler = RepositoryProvider.errorHandler
) : ErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {

    companion object {
        //系统错误码
        const val SYSTEM_ERROR = -1
        const val SYSTEM_SUCCESS = 200
        const val LOGIN_INVALID = 99996
        //账号已被删除的特殊错误码
        const val DELETE_ACCOUNT = 20021
    }

    override fun onError(t: Throwable) {
        // Thrown errors carry no server code, so SYSTEM_ERROR stands in for the code alongside the
        // detailed message.
        onRspError(SYSTEM_ERROR, ErrorDetailUtil.detailError(t), true, null)
    }

    /**
     * The default only toasts. Server error codes arrive with showToast false, so this base shows
     * nothing for them unless a subclass overrides it.
     */
    open fun onRspError(code: Int, msg: String, showToast: Boolean, data: T?) {
        if (showToast) {
            showToastShort(msg)
        }
    }

    abstract fun onResult(data: T?)

    override fun onNext(t: BaseResponse<T>) {
        if (t?.code == SYSTEM_SUCCESS) {
            onResult(t.data)
        } else if (t?.code == DELETE_ACCOUNT) {
            //特殊错误码，进入正常执行流程
            onRspError(t.code, t?.msg ?: "", false, t?.data)
        } else {
            // Logs off, then reports without a toast; subclasses decide what to show.
            if (t.code == LOGIN_INVALID){
                logoff()
            }
            onRspError(t?.code!!, t?.msg ?: "", false, t?.data)
        }
    }
}
