/*
 * Fetches slides for a post and slide type through SlideApi and hands a non-null SlideBean to
 * SlideView.showSlides. The request passes through bindLifecycleToDestory with mRootView before
 * subscribing.
 */
package post.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.SlideApi
import post.main.contract.SlideView
import post.main.net.SlideBean
import javax.inject.Inject

@ActivityScope
class SlidePreviewPresenter
@Inject
constructor(model: SlideApi, rootView: SlideView) : BasePresenter<SlideApi, SlideView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun loadSlide(
            postId: Int,
            slideType: Int,
    ) {
        // A null bean is skipped, and there is no onRspError override, so failures reach only the
        // base subscriber's handling.
        mModel.getSlides(postId,slideType).bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<SlideBean>() {
            override fun onResult(bean: SlideBean?) {
                bean?.let { mRootView.showSlides(it) }
            }
        })
    }

    // Only delegates to BasePresenter.
    override fun onDestroy() {
        super.onDestroy()
    }
}
