/*
 * An abstract RxErrorHandler subscriber for single responses. Code 200 hands data to onResult. Any
 * other code calls logoff first when it equals LOGIN_INVALID, then calls onRspError, which by
 * default only toasts. Thrown errors are reported with SYSTEM_ERROR and the text from detailError,
 * then logged. Subclasses implement onResult and may override onRspError to add handling.
 */
package com.pelletia.library.base

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.logoff
import com.pelletia.library.custom.showToastShort
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 描述　对应答结果进行初步处理
 * 这里要执行真正的 onNext，也就是让外面，直接执行，最终结果
 */
abstract  class CommHandleSubscriber <T> (
    errorHandler: RxErrorHandler = RepositoryProvider.errorHandler
) : ErrorHandleSubscriber<BaseResponse<T>>(errorHandler){
    companion object {
        //系统错误码
        const val SYSTEM_ERROR = -1
        const val SYSTEM_SUCCESS =200
        const val LOGIN_INVALID = 99996
    }

    override fun onError(t: Throwable) {
        onRspError(SYSTEM_ERROR, ErrorDetailUtil.detailError(t),true)
        // A null throwable message is logged as the fixed fallback text.
        loggerE(t.message ?:"加载出错")
    }

    open fun onRspError(code:Int,msg:String,showToast:Boolean){
        if (showToast){ showToastShort(msg) }
    }

    override fun onNext(t: BaseResponse<T>) {
        if (t.code == SYSTEM_SUCCESS){
            // data may be null even on success, so onResult must accept null.
            onResult(t.data)
        }else{
            if (t.code == LOGIN_INVALID){
                logoff()
            }
            onRspError(t.code,t.msg ?:"",true)
        }
    }

    abstract fun onResult(data:T?)
}
