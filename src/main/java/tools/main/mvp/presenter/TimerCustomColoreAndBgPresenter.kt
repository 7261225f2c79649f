/*
 * Loads the common background list from the model and the common color list from CommApiDao
 * together, then combines them with ColorBgZipper into one WidgetColorBgBean for the view. The
 * subscription is bound to the view's lifecycle, and a failure in either request becomes a message
 * on the view instead of data.
 */
package tools.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.CommBg
import com.pelletia.library.api.CommColor
import com.pelletia.library.custom.bindLifecycleToDestory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import tools.main.contract.CommBgModelContract
import tools.main.contract.TimerCustomColorBgViewContract
import tools.main.net.WidgetColorBgBean

/**
 * 计时器颜色背景控制类
 */
class TimerCustomColoreAndBgPresenter(model: CommBgModelContract, rootView: TimerCustomColorBgViewContract) :
    BasePresenter<CommBgModelContract, TimerCustomColorBgViewContract>(model, rootView) {
    lateinit var errorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var appManager: ImageLoader
    lateinit var imageLoader: AppManager

    /**
     * Adds nothing; cleanup is left to BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 网络数据加载
     */
    fun loadColorsAndBackgrounds() {
        // zip emits once both requests have a value. If either one errors, nothing is emitted.
        // Non-200 codes still emit, as empty lists, through ColorBgZipper.
        Observable.zip<BaseResponse<BaseListBean<CommBg>>,
                BaseResponse<BaseListBean<CommColor>>,
                WidgetColorBgBean>(mModel.fetchCommBgList(),
            CommApiDao.getCommonColors(),
            ColorBgZipper.instance()).bindLifecycleToDestory(mRootView).subscribe(
            object : Observer<WidgetColorBgBean> {
                // The Disposable is not kept here, since the lifecycle binding applied above ends
                // the stream.
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(colorBgBean: WidgetColorBgBean) {

                    // Colors and backgrounds arrive in one call, so the view can update both lists
                    // at once.
                    mRootView.showWidgetColorBg(colorBgBean)
                }

                // On error the view is told through its message display and keeps whatever it showed before.
                override fun onError(e: Throwable) {
                    // Falls back to toString when the Throwable has no message, so the view always
                    // gets a non-null string.
                    mRootView.showMessage(e.message ?: e.toString())
                }

                override fun onComplete() {}
            })
    }
}
