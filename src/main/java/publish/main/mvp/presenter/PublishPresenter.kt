/*
 * Loads the topic tags of a circle for the publish screen and hands them to the view. It keeps no
 * state of its own, and its collaborators are injected for the activity scope. The request is tied
 * to the view's destroy lifecycle through bindLifecycleToDestory.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.PublishModelContract
import publish.main.contract.PublishViewContract
import javax.inject.Inject

@ActivityScope
class PublishPresenter @Inject constructor(model: PublishModelContract, rootView: PublishViewContract) :
    BasePresenter<PublishModelContract, PublishViewContract>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun loadCircleTags(circleId: Int) {
        // Only the circle id is sent. A null response leaves the view untouched, while a non-null
        // one passes its list to showTopics even when that list is empty.
        val circleTagList = mModel.getCircleTagList(circleId)
        circleTagList.bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<BaseListBean<TopicInfoBean>>() {
                override fun onResult(bean: BaseListBean<TopicInfoBean>?) {
                    if (bean != null) {
                        mRootView.showTopics(bean.list)
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
