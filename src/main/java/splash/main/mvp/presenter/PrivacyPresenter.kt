/*
 * Loads one page of recommended posts on IO schedulers and passes non-null results to the view,
 * reporting response errors through onFail. It passes only the three paging arguments, so login
 * state and sign come from the contract defaults and the model chooses between the logged-in and
 * new-user lists.
 */
package splash.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.PostList
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import splash.main.contract.PrivacyModelContract
import splash.main.contract.PrivacyView

class PrivacyPresenter constructor(model: PrivacyModelContract, rootView: PrivacyView) :
    BasePresenter<PrivacyModelContract, PrivacyView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: ImageLoader

    @Inject
    lateinit var imageLoader: AppManager

    fun loadRecommendList(page: Int, need_top: Int, top_sign: Int) {
        // The safe calls on mModel and mRootView skip the request, or the view update, when either
        // one is null.
        mModel?.getRecommendList(page, need_top, top_sign)?.applyIoSchedulers()
            ?.subscribe(object : CommHandleSubscriber<PostList>() {
                override fun onResult(bean: PostList?) {
                    // A null bean gives the view no callback at all, neither a list nor a failure.
                    bean?.let {
                        mRootView?.showRecommendList(it)
                    }
                }

                override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                    // The base error handling runs first, and then the view receives only the
                    // message through onFail.
                    super.onRspError(code, msg, showToast)
                    mRootView.onFail(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

    }


}
