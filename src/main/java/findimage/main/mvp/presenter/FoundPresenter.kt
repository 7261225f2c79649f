/*
 * Presenter for the found screen, which loads a header and a post feed as two independent
 * requests. loadFoundHead zips the category and album requests through FoundHeadZipper and shows
 * either the combined result or an empty state. loadPosts fetches one page of recommended posts
 * and switches the loading indicator by whether that page has content. refreshPosts starts both.
 */
package findimage.main.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.loggerE
import findimage.main.contract.FindImgHomeContract
import findimage.main.contract.FoundView
import findimage.main.net.FoundHeadData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class FoundPresenter
@Inject
constructor(model: FindImgHomeContract, rootView: FoundView) :
        BasePresenter<FindImgHomeContract, FoundView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application;

    @Inject
    lateinit var appManager: ImageLoader

    @Inject
    lateinit var cacheManager: AppManager;


    fun loadFoundHead() {
        // zip emits only once both requests have produced a response; if either fails, onError
        // runs instead, logs the error and calls showEmptyState. A non-200 code is not an error
        // here: FoundHeadZipper turns it into FoundHeadData with null fields, which still reaches
        // showHeadData.
        Observable.zip(mModel.getFindImgCate().bindLifecycleToDestory(mRootView),
            mModel.getAlbumDetail(1).bindLifecycleToDestory(mRootView),
            FoundHeadZipper).applyIoSchedulers().bindLifecycleToDestory(mRootView)
            .subscribe(object : Observer<FoundHeadData> {
                override fun onComplete() {
                }

                override fun onNext(t: FoundHeadData) {
                    mRootView.showHeadData(t)
                }

                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    loggerE(e.message ?: "", "found")
                    mRootView.showEmptyState()
                }

            })

    }

    // A null sign is sent as an empty string. Failures are only logged, so the view is not told
    // and keeps whatever loading state it had.
    fun loadPosts(
        activity: FragmentActivity,
        page: Int, needTop: Int, isLoadMore: Boolean, topSign: Int, sign: String?
    ) {
        // isLogin is left to the contract's default value
        mModel.getRecommendList(
            page,
            needTop,
            topSign,
            sign = sign.orEmpty()
        ).bindLifecycleToDestory(mRootView)
            .subscribe(object : Consumer<BaseResponse<PostList>> {
                override fun accept(response: BaseResponse<PostList>?) {
                    val postList = response?.data
                    postList?.let {
                        mRootView?.showPostList(it, isLoadMore)
                        // showPostList always runs first with the isLoadMore flag. After that, a
                        // null or empty circle_con_list calls showLoading, and any content calls
                        // hideLoading.
                        when {
                            null == it.circle_con_list -> {
                                mRootView.showLoading()
                            }
                            it.circle_con_list.isEmpty() -> {
                                mRootView.showLoading()
                            }
                            else -> {
                                mRootView.hideLoading()
                            }

                        }
                    }
                }

            }, Consumer<Throwable> { e ->
                loggerE(e.message ?: "", "found")
            })
    }

    fun refreshPosts(
        activity: FragmentActivity,
        page: Int, needTop: Int, isRefresh: Boolean, topSign: Int, sign: String?
    ) {
        // Posts and header load concurrently and neither waits for the other. isRefresh is passed
        // on as loadPosts' isLoadMore flag.
        loadPosts(activity, page, needTop, isRefresh, topSign, sign)
        loadFoundHead()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
