/*
 * Drives a screen that sets a timer's colour or background and saves timers and categories,
 * turning view requests into model or API calls and handing results back to mRootView. Each chain
 * is tied to the view's lifecycle with bindLifecycleToDestory before it subscribes. Background and
 * colour lists are fetched together and merged by BgColorZipper. Saving a timer with a local image
 * first uploads it, and TimerBackgroundSaver writes the returned URLs into the timer before the
 * save request.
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
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import tools.main.contract.TimerEdtBgAndColorV2ModelContract
import tools.main.contract.TimerEdtBgAndColorV2ViewContract
import tools.main.net.ApiDao
import tools.main.net.Cate
import tools.main.net.SaveCateSucBean
import tools.main.net.SaveTimer
import tools.main.net.SaveTimerSucBean
import tools.main.net.WidgetColorBgBean
import javax.inject.Inject

class TimerEdtBgAndColorV2Presenter @Inject constructor(model: TimerEdtBgAndColorV2ModelContract, rootView: TimerEdtBgAndColorV2ViewContract) :
    BasePresenter<TimerEdtBgAndColorV2ModelContract, TimerEdtBgAndColorV2ViewContract>(model, rootView) {
    /**
     * These lateinit fields are set by field injection after construction and throw if read before
     * that; loadBgAndColors sends zip failures to this handler's handlerFactory.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var commonLoader: ImageLoader
    @Inject
    lateinit var activityHolder: AppManager


    /**
     * mRootView.setColorAndBg is called only from onResult of the model's deleteTimer request, so
     * the view changes only after that request reports back; mModel?. skips the whole chain if the
     * model is null.
     */
    fun applyColorToTimer(timerId: Int, colorId: Int) {
        mModel?.deleteTimer(timerId)
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<EmptyBean>() {
                override fun onResult(bean: EmptyBean?) {
                    mRootView.setColorAndBg(timerId, colorId)
                }
            })
    }

    fun loadBgAndColors() {
        // zip emits only after both requests answer. If either fails, onError passes the error to
        // the shared error handler.
        Observable.zip(
            mModel.fetchCommBgList(),
            CommApiDao.getCommonColors(),
            BgColorZipper)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object :Observer<WidgetColorBgBean>{
                override fun onNext(bean: WidgetColorBgBean) {
                    mRootView.showWidgetColorBg(bean)
                }
                override fun onError(e: Throwable) {
                    rxErrorHandler.handlerFactory.handleError(e)
                }
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}

            })
    }

    /**
     * The branch picks how to save. A backGroundImage starting with "http" or "#" goes straight to
     * mModel.saveTimer. Anything else, such as a file path, is uploaded first and then saved
     * through ApiDao.saveTimer. The !! makes a null backGroundImage throw before any request
     * starts.
     */
    fun saveTimer(saveTimer: SaveTimer) {
        // 网络图片或颜色值直接保存，本地图片先上传再保存
        when {
            saveTimer.backGroundImage!!.startsWith("http") ||
            saveTimer.backGroundImage!!.startsWith("#") -> mModel?.saveTimer(saveTimer)

            else ->
                UploadFileToObs(2)
                    .apply { setFileFolderName("images/timer") }
                    .uploadFile(mutableListOf<UploadBean>().apply { add(UploadBean(saveTimer.backGroundImage, "image/jpg")) }, false)
                    .flatMap(TimerBackgroundSaver(saveTimer))
        }
            ?.bindLifecycleToDestory(mRootView)
            ?.applyIoSchedulers()
            ?.subscribe(object : CommHandleSubscriber<SaveTimerSucBean>() {
                // showTimer gets bean.info only when the bean is non-null.
                override fun onResult(bean: SaveTimerSucBean?) {
                    if (bean != null) mRootView.showTimer(bean.info)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                }
            })
    }

    fun saveCate(cate: Cate) {
        mModel?.saveCate(cate)
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<SaveCateSucBean>() {
                override fun onResult(bean: SaveCateSucBean?) {
                    if (bean != null) mRootView.showCate(bean.info)
                }
            })
    }

    private object BgColorZipper : BiFunction<BaseResponse<BaseListBean<CommBg>>, BaseResponse<BaseListBean<CommColor>>,
                WidgetColorBgBean> {
        /**
         * Both responses must have code 200 for their lists to be used; otherwise the view gets a
         * bean with two empty lists. The constructor takes colours (data2) first, then backgrounds
         * (data1).
         */
        override fun apply(data1: BaseResponse<BaseListBean<CommBg>>, data2: BaseResponse<BaseListBean<CommColor>>): WidgetColorBgBean {
            if (data1.code == 200 && data2.code == 200)
                return WidgetColorBgBean(data2.data.list, data1.data.list)
            return WidgetColorBgBean(mutableListOf<CommColor>(), mutableListOf<CommBg>())
        }
    }

    /** 用于实现接口串联的内部类 */
    private class TimerBackgroundSaver(private val saveTimer: SaveTimer):
        io.reactivex.functions.Function<List<String>, ObservableSource<BaseResponse<SaveTimerSucBean>>> {
        /**
         * Changes the captured SaveTimer before the request. With one uploaded file, t holds one
         * URL, so background becomes that URL; several URLs would be joined with no separator.
         */
        override fun apply(t: List<String>): ObservableSource<BaseResponse<SaveTimerSucBean>> {
            saveTimer.background = t.joinToString("")
            return ApiDao.saveTimer(saveTimer) }
    }

    override fun onDestroy() {super.onDestroy()}
}
