/*
 * Backs the circle support dialog: loadSupportGifts fetches the gift list for a circle, and
 * sendSupportGift submits a chosen gift and count. Both requests are tied to the view with
 * bindLifecycleToDestory and route errors through the base CommHandleSubscriber handling, then to
 * onFail with the server message. Only sendSupportGift applies applyIoSchedulers to its stream.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.GiftModel
import circle.main.contract.GiftView
import circle.main.net.SupportGiftListBean
import circle.main.net.SupportResultBean
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 圈子助力弹窗 Presenter
 */
class CirclePowerDialogPresenter @Inject constructor(
    model: GiftModel,
    rootView: GiftView
) : BasePresenter<GiftModel, GiftView>(model, rootView) {
    /**
     * These four are field-injected after construction; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * 加载助力礼物列表
     */
    fun loadSupportGifts(cid: Int, page: String) {
        // page is a String here and is passed through unchanged. A null bean is dropped, so
        // showSupportGifts only ever receives a non-null value.
        mModel.fetchSupportGifts(cid, page)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<SupportGiftListBean?>() {
                override fun onResult(bean: SupportGiftListBean?) {
                    bean?.let {
                        mRootView.showSupportGifts(it)
                    }
                }

                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }
            })
    }

    /**
     * 发送助力
     */
    fun sendSupportGift(c_id: Int, gift_id: String, count: String) {
        // applyIoSchedulers comes before the lifecycle binding, so the binding wraps the scheduled
        // stream. gift_id and count are passed as strings with no range check here.
        mModel.submitSupport(c_id, gift_id, count)
            .applyIoSchedulers()
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<SupportResultBean?>() {
                // Unlike the gift list, a null bean is still forwarded, so showSupportResult must
                // handle null.
                override fun onResult(bean: SupportResultBean?) {
                    mRootView.showSupportResult(bean)
                }

                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
