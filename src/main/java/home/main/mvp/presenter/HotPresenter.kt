/*
 * Loads the hot tab. loadHotAlbums fetches albums through CommHandleSubscriber, bound to mRootView
 * with bindLifecycleToDestory, and hands the bean, null included, to showAlbum. loadHotPosts pages
 * posts by offset with a plain Observer. It shows the list, then hides loading when
 * circle_con_list has items, or shows loading when the list is null or empty.
 */
package home.main.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.AlbumBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import home.main.c.contract.AlbumContractModel
import home.main.c.contract.AlbumContractView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class HotPresenter @Inject constructor(model: AlbumContractModel, rootView: AlbumContractView)
    : BasePresenter<AlbumContractModel, AlbumContractView>(model, rootView) {
    @Inject lateinit var errorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var appManager: AppManager

    fun loadHotAlbums(page: String) {
        mModel?.getAlbum(page)
            ?.applyIoSchedulers()
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<AlbumBean>() {
                override fun onResult(bean: AlbumBean?) {
                    mRootView?.showAlbum(bean)
                }

                // Only delegates to CommHandleSubscriber's default handling.
                override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                    super.onRspError(code, msg, showToast)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun loadHotPosts(activity: FragmentActivity, offset: String) {
        mModel.getAlbumPostList(offset).applyIoSchedulers().subscribe(object : Observer<BaseResponse<PostList>>{
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                // Errors go to RxErrorHandler's handler factory, then hideLoading runs so the
                // indicator does not stay up after a failed page.
                errorHandler.handlerFactory.handleError(e)
                mRootView?.hideLoading()
            }

            override fun onNext(feedAdResultBean: BaseResponse<PostList>) {
                // With a null data field nothing reaches the view, so the loading state stays as
                // it was.
                feedAdResultBean?.data?.run {
                    mRootView.showAlbumPostList(this)
                    // For example, a page with three posts shows them and hides loading; an empty
                    // page still shows the empty list, then calls showLoading.
                    if (this.circle_con_list.isNullOrEmpty().not()) {
                        mRootView.hideLoading()
                    } else {
                        mRootView.showLoading()
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
