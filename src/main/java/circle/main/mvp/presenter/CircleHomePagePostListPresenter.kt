/*
 * Presenter that loads a page of posts for a circle tag and hands the unwrapped PostList to the
 * view. It handles the raw BaseResponse itself rather than through CommHandleSubscriber.
 */
package circle.main.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import circle.main.contract.PostListModel
import circle.main.contract.PostListView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.base.ErrorDetailUtil
import com.pelletia.library.custom.bindLifecycleToDestory
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleHomePagePostListPresenter @Inject constructor(model: PostListModel, rootView: PostListView) :
    BasePresenter<PostListModel, PostListView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * This uses a plain Observer instead of CommHandleSubscriber. The stream ends when the view is
     * destroyed, and an error reaches the view's onFail.
     */
    fun loadPostList(activity: FragmentActivity, tagId: Int, cId: Int, offset: String) {
        mModel.fetchPostList(tagId, cId, offset)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : Observer<BaseResponse<PostList>>{
                override fun onComplete() {

                }

                // The Disposable is not stored, so this presenter cannot cancel the request
                // itself.
                override fun onSubscribe(d: Disposable) {

                }

                // Only the data field is checked and no response status is examined here. Any
                // response with non-null data is shown, and one with null data shows nothing.
                override fun onNext(t: BaseResponse<PostList>) {
                    t.data?.let {
                        mRootView.showPostList(it)
                    }
                }

                override fun onError(e: Throwable) {
                    // ErrorDetailUtil.detailError turns the Throwable into the message string that
                    // onFail takes.
                    mRootView.onFail(ErrorDetailUtil.detailError(e))
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
