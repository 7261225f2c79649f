/*
 * Loads a page of praise history for a given type and forwards the whole bean to the view.
 * loadPraiseHistory passes both arguments to the model unchanged, binds the stream to the root
 * view and subscribes a CommHandleSubscriber. There is no error override, so failures get only
 * whatever CommHandleSubscriber does by default.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.PostPraiseHistoryModel
import mine.main.contract.PostPraiseHistoryView
import mine.main.net.PostPraiseHistoryBean

class MineGoodHistroyPostListPresenter(
    model: PostPraiseHistoryModel,
    rootView: PostPraiseHistoryView
) :
    BasePresenter<PostPraiseHistoryModel, PostPraiseHistoryView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadPraiseHistory(type: Int, page: Int) {
        mModel.loadPraiseHistory(type, page).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<PostPraiseHistoryBean>() {
                override fun onResult(bean: PostPraiseHistoryBean?) {
                    // A null bean ends the request without any view call, whereas
                    // GuardianListPresenter forwards null to its view.
                    bean?.let {
                        mRootView.showPraiseHistory(it)
                    }
                }
            })
    }

    /**
     * Adds nothing beyond the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
