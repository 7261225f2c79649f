package dao

import com.pelletia.library.api.BaseResponse
import find.model.CqyMsgBean
import find.viewmodel.GetCqyPublishStateVm
import io.reactivex.Observable
import talvilia.lib.base.ResultCallback

/** The older screens' requests as observables, over the request classes of find.viewmodel. */
object DataRepository {

    /** The user's make-friends card state (may they post one); a failed request ends in onError with its message. */
    fun getCqyPublishState(): Observable<BaseResponse<CqyMsgBean>> = Observable.create { emitter ->
        val vm = GetCqyPublishStateVm()
        vm.attachView(object : ResultCallback<CqyMsgBean> {
            override fun _onStart() {}

            // data is null when the answer carries none; it is passed on as it came.
            @Suppress("UNCHECKED_CAST")
            override fun _onSuccess(data: CqyMsgBean?) {
                vm.detachView()
                emitter.onNext(BaseResponse(200, null, data) as BaseResponse<CqyMsgBean>)
                emitter.onComplete()
            }

            override fun _onError(msg: String?) {
                vm.detachView()
                emitter.tryOnError(Throwable(msg))
            }
        })
        vm.getData()
    }
}
