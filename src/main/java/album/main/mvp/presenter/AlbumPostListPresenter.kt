/*
 * Each action calls one AlbumPostListModelApi method, binds the stream with
 * bindLifecycleToDestory(mRootView), and forwards the outcome to a single AlbumPostListView
 * callback. Four actions use CommHandleSubscriber and react only in onResult. The post list uses
 * its own Observer, so every page and every failure goes through CommBaseListAdUtil.
 */
package album.main.mvp.presenter

import album.main.contract.AlbumPostListModelApi
import album.main.contract.AlbumPostListView
import album.main.net.AlbumDetailBean
import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CareCollectBoxResult
import com.pelletia.library.api.CollectionNumChangeBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.base.CommBaseListAdUtil
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.base.ErrorDetailUtil
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.showToastShort
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Drives the album detail screen: album detail, paged posts, the follow toggle, and removal of
 * posts or the whole album.
 */
class AlbumPostListPresenter
constructor(
    model: AlbumPostListModelApi, rootView: AlbumPostListView
) :
    BasePresenter<AlbumPostListModelApi, AlbumPostListView>(model, rootView) {
    // None of these four lateinit fields is set by the constructor. Reading any of them before
    // assignment throws UninitializedPropertyAccessException.
    lateinit var errorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var repositoryManager: AppManager

    // Sends the model's getCareCollectBox request for the album id and hands the
    // CareCollectBoxResult, which may be null, to onCareCollectBoxLoaded.
    fun cancelCareAlbum(id: Int) {
        mModel.getCareCollectBox(id).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CareCollectBoxResult>() {
                override fun onResult(bean: CareCollectBoxResult?) {
                    mRootView.onCareCollectBoxLoaded(bean)
                }
            })
    }

    // Removes the whole album through cancelCollect. The returned String is ignored, and the view
    // is only told to refresh.
    fun deleteAlbum(id: Int) {
        mModel.cancelCollect(id).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String>() {
                override fun onResult(bean: String?) {
                    mRootView.onFavoriteRefreshed()
                }
            })
    }

    // index defaults to -1 when the caller has no list position. It reaches the view unchanged,
    // together with the new count.
    fun deleteAlbumPost(boxId: Int, favorId: Int, index: Int = -1) {
        mModel.changeCollectionNum(boxId, favorId).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CollectionNumChangeBean>() {
                // The toast does not depend on bean, so it shows even when onResult receives null.
                override fun onResult(bean: CollectionNumChangeBean?) {
                    "删除成功".showToastShort()
                    // deleteAlbumPost(15, 42, 3) ends here as onCollectionNumChanged(bean, 3). A
                    // call without an index arrives as -1.
                    mRootView.onCollectionNumChanged(bean, index)
                }
            })
    }

    // Fetches the album's detail and passes it, possibly null, to onAlbumDetailLoaded.
    fun loadAlbumDetail(id: Int) {
        mModel.getAlbumDetail(id).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<AlbumDetailBean>() {
                override fun onResult(bean: AlbumDetailBean?) {
                    mRootView.onAlbumDetailLoaded(bean)
                }
            })
    }

    // Each page is passed to CommBaseListAdUtil together with this presenter and the view. The
    // page number comes from getPage().
    fun loadAlbumPosts(boxId: Int) {
        // A plain Observer is used instead of CommHandleSubscriber so that the whole BaseResponse,
        // not only its bean, reaches CommBaseListAdUtil.
        mModel.getPostList(boxId, getPage()).bindLifecycleToDestory(mRootView).subscribe(object :
            Observer<BaseResponse<BaseListBean<PostInfo>>> {
            // The Disposable is not stored, so this presenter cannot cancel the request itself.
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: BaseResponse<BaseListBean<PostInfo>>) {
                // Every response reaches onAdLoadSuccess without a check here, so success codes
                // and empty pages are left to that helper.
                CommBaseListAdUtil.onAdLoadSuccess(this@AlbumPostListPresenter, mRootView, t)
            }

            override fun onError(e: Throwable) {
                // Any throwable is reported as CommHandleSubscriber.SYSTEM_ERROR, with a message
                // from ErrorDetailUtil.detailError. The last argument is always true here.
                CommBaseListAdUtil.onRspError(this@AlbumPostListPresenter, mRootView, CommHandleSubscriber.SYSTEM_ERROR, ErrorDetailUtil.detailError(e), true)
            }

            // Nothing happens on completion. All view updates come from onNext and onError.
            override fun onComplete() {
            }
        })
    }
}
