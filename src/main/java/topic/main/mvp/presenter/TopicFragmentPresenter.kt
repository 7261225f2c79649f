/*
 * Loads one page of topic posts through the model and hands the post list to the view. Dagger
 * supplies the model and view through the constructor and fills the injected fields afterwards.
 * loadPostList runs the model's observable through applyIoSchedulers, passes non-null data to
 * showPostList, and sends every error to the injected RxErrorHandler.
 */
package topic.main.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.functions.Consumer
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import topic.main.contract.TopicFragmentModelContract
import topic.main.contract.TopicFragmentView
import javax.inject.Inject

@ActivityScope
class TopicFragmentPresenter @Inject constructor(
    model: TopicFragmentModelContract,
    rootView: TopicFragmentView
) :
    BasePresenter<TopicFragmentModelContract, TopicFragmentView>(model, rootView) {

    /**
     * Read only by the error Consumer in loadPostList.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    /**
     * Requests one page of posts for a tag; page and start_time come from the fragment's paging
     * state.
     */
    fun loadPostList(
        activity: FragmentActivity,
        tag_id: String,
        type: String,
        page: String,
        start_time: String
    ) {
        // The paging strings are passed to the model unchanged, and the two Consumers keep success
        // and error apart, so a failure never reaches the view.
        mModel.getTopicPostList(tag_id, type, page, start_time).applyIoSchedulers()
            .subscribe(object : Consumer<BaseResponse<PostList>> {
                override fun accept(response: BaseResponse<PostList>?) {
                    // A null response or null data produces no view callback, so the fragment's
                    // page counter does not advance.
                    response?.data?.let {
                        mRootView?.showPostList(it)
                    }
                }
            }, Consumer<Throwable> { e ->
                rxErrorHandler.handlerFactory.handleError(e)
            })
    }

    /**
     * Adds nothing beyond the base presenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
