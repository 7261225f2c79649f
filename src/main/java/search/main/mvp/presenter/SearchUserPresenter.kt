/*
 * Loads one page of user search results. It subscribes with a bare Observer instead of
 * CommHandleSubscriber, so the status code is read from the result itself. onSubscribe and
 * onComplete do nothing.
 */
package search.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.custom.bindLifecycleToDestory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import search.main.model.SearchUserModel2
import search.main.model.SearchUserView
import search.main.net.SearchUserResult

class SearchUserPresenter(model: SearchUserModel2, rootView: SearchUserView) : 
    BasePresenter<SearchUserModel2, SearchUserView>(model,rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadUsers(keyWords: String, page: Int) {
        val observable: Observable<SearchUserResult> = mModel.searchUsers(keyWords, page)
        observable.bindLifecycleToDestory(mRootView).subscribe(object : Observer<SearchUserResult> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: SearchUserResult) {
                // Only code 200 reaches the view. Any other code, or a null data list, is dropped
                // without calling onFail, so the view gets neither data nor an error.
                if (t.code == 200) {
                    val data = t.data
                    if (data != null) {
                        mRootView.showUsers(page, data)

                        // On later pages an empty list calls showLoading. For example, page 2 with
                        // zero users calls showUsers(2, empty list) and then showLoading.
                        if (page != 1) {
                            if (data.isEmpty()) {
                                mRootView.showLoading()
                            } else {
                                mRootView.hideLoading()
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                // e.message can be null, and it is passed to onFail as it is.
                mRootView.onFail(e.message)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
