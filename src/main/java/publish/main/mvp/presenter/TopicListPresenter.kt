/*
 * Loads the topic list for the view, passing the request through the view's lifecycle into a
 * shared list subscriber.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.TopicListModelContract
import publish.main.contract.TopicListViewContract
import javax.inject.Inject

class TopicListPresenter(model: TopicListModelContract, rootView: TopicListViewContract) :
    BasePresenter<TopicListModelContract, TopicListViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadTopicList() {
        // Requests page `page` with 1 as the second argument. CommBaseListBeanSubscriber gets both
        // the presenter and the view, so it delivers the list result to the view.
        mModel.getTopicList(page, 1)
            .bindLifecycleToDestory(mRootView)
            .subscribe(CommBaseListBeanSubscriber(this, mRootView))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
