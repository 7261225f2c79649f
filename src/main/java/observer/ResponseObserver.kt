package observer

import com.common.ToastUtils
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer of one API answer for the older screens: code 200 hands data to onRspSuccess, any other code to
 * onRspFail (which shows msg); a failed request calls onNetWorkError. onFinish follows either way.
 */
interface ResponseObserver<T> : Observer<BaseResponse<T>> {

    fun onRspSuccess(bean: T?)

    fun onRspFail(code: Int, msg: String, isShowToast: Boolean) {
        if (isShowToast && msg.isNotEmpty()) {
            ToastUtils.showToast(msg)
        }
    }

    fun onNetWorkError() {}

    fun onFinish() {}

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: BaseResponse<T>) {
        if (t.code == 200) {
            onRspSuccess(t.data)
        } else {
            onRspFail(t.code, t.msg ?: "", true)
        }
    }

    override fun onError(e: Throwable) {
        onNetWorkError()
        onFinish()
    }

    override fun onComplete() {
        onFinish()
    }
}
