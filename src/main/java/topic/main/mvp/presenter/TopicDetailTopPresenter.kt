/*
 * Loads a topic's detail for its view. loadTopicDetail gets the Observable from the injected
 * model, applies applyIoSchedulers, and subscribes with a CommHandleSubscriber. That subscriber
 * passes the bean to showTopicDetail on success, or passes the error message to onFail. mModel and
 * mRootView come from the BasePresenter constructor and are null-checked, so a null model skips
 * the request and a null view drops the result.
 */
package topic.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import topic.main.contract.TopicDetailTopModelContract
import topic.main.contract.TopicDetailTopView
import topic.main.net.TopicDetailBean
import javax.inject.Inject

@ActivityScope
class TopicDetailTopPresenter @Inject constructor(
    model: TopicDetailTopModelContract,
    rootView: TopicDetailTopView
) :
    BasePresenter<TopicDetailTopModelContract, TopicDetailTopView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    /**
     * If getTopicDetail returns null, the safe-call chain stops and no subscription is made.
     */
    fun loadTopicDetail(tag_id: String) {
        mModel?.let {
            it.getTopicDetail(tag_id)
                ?.applyIoSchedulers()
                ?.subscribe(object : CommHandleSubscriber<TopicDetailBean>() {
                    override fun onResult(bean: TopicDetailBean?) {
                        mRootView?.showTopicDetail(bean)
                    }

                    // The view receives the message first, and then super runs the subscriber's
                    // default error handling.
                    override fun onRspError(code: Int, msg: String, isRspEmpty: Boolean) {
                        mRootView?.onFail(msg)
                        super.onRspError(code, msg, isRspEmpty)
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
