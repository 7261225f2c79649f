/*
 * Sends the FeedBackInfo given to setParams through MineApiDao.feedback, first uploading the
 * picture when pic is neither empty nor an http URL. setParams must be called with non-null data
 * before uploadFeedBackData, because both paths dereference mData with !!. In the upload path, the
 * first returned URL overwrites mData.pic before the feedback request is built. Both paths deliver
 * to detailResult on the main thread and are bound to the view's lifecycle.
 */
package mine.main.net

import android.text.TextUtils
import com.jess.arms.mvp.IView
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class FeedBackVm{

    private var mData: FeedBackInfo? = null

    companion object{
        private const val FEEDBACK_NAME = "images/feedback"
    }

    private fun createObservable(): Observable<BaseResponse<FeedBackResult>> {
        return MineApiDao.feedback(mData!!)
    }

    fun setParams(feedBackInfo: FeedBackInfo?) {
        this.mData = feedBackInfo
    }

    fun uploadFeedBackData(mRootView : IView, detailResult: CommHandleSubscriber<FeedBackResult>) {
        var pic = mData!!.pic
        if (TextUtils.isEmpty(pic) || pic.startsWith("http")) {
            createObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).bindLifecycleToDestory(mRootView)
                .subscribe(detailResult)
        }else{
            // upload the local picture first, then send the feedback with its remote url
            UploadFileToObs(2).also {
                it.setFileFolderName(FEEDBACK_NAME)
            }.uploadFile(
                arrayListOf(UploadBean(pic, "")
                ),false
            ).concatMap(object : Function<List<String>, ObservableSource<BaseResponse<FeedBackResult>>> {
                override fun apply(strings: List<String>): ObservableSource<BaseResponse<FeedBackResult>> {
                    // An empty URL list means the upload produced nothing, so the chain fails
                    // instead of sending feedback, and detailResult receives the error.
                    return if (!strings.isEmpty()) {
                        mData!!.pic = strings[0]
                        createObservable().observeOn(Schedulers.io())
                    } else {
                        Observable.error(Throwable("上传失败"))
                    }
                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).bindLifecycleToDestory(mRootView)
                .subscribe(detailResult)
        }

    }
}
