/*
 * Drives the follow screen. Each load method takes an Observable from FollowContractModel,
 * subscribes, and passes the unwrapped result to FollowContractView. It then calls showLoading
 * when the returned list is null or empty and hideLoading otherwise. The post feed uses a plain
 * RxJava Observer and unwraps BaseResponse.data itself, while the follow action and
 * recommendations use CommHandleSubscriber, whose onResult receives the bean directly.
 */
package home.main.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import find.bean.AttentionBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.api.RecommendPeopleResult
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import home.main.c.contract.FollowContractModel
import home.main.c.contract.FollowContractView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class FollowPresenter : BasePresenter<FollowContractModel, FollowContractView> {
    @Inject lateinit var errorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var appManager: AppManager

    @Inject constructor(model: FollowContractModel, rootView: FollowContractView): super(model, rootView)

    fun loadFollowList(activity: FragmentActivity, page: String) {
        mModel.getPostList(page).applyIoSchedulers().subscribe(object : Observer<BaseResponse<PostList>> {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(data: BaseResponse<PostList>) {
                // A null data field skips the view entirely, so neither the list nor the loading
                // state changes.
                data.data?.run {
                    mRootView?.showPostList(this)
                    // The list is shown first even when empty; for example, an empty
                    // circle_con_list still reaches showPostList, then showLoading.
                    if (circle_con_list.isNullOrEmpty()) {
                        mRootView?.showLoading()
                    } else {
                        mRootView?.hideLoading()
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
            }
        })

    }

    fun follow(user_id: String, care_user_id: String, circle_con_id: String) {
        // Safe calls mean a null model sends no request; the bean, null included, is forwarded to
        // showAttention unchanged.
        mModel?.getFollowAttention(user_id, care_user_id, circle_con_id)?.applyIoSchedulers()?.subscribe(object : CommHandleSubscriber<AttentionBean>() {
            override fun onResult(bean: AttentionBean?) {
                mRootView?.showAttention(bean)
            }

            // Only delegates to CommHandleSubscriber's default error handling.
            override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                super.onRspError(code, msg, showToast)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    fun loadRecommendPeople(page: String) {
        // Follows the same pattern as loadFollowList but checks RecommendPeopleResult.list; a null
        // bean leaves the view untouched.
        mModel?.getRecommendPeople(page)?.applyIoSchedulers()?.subscribe(object : CommHandleSubscriber<RecommendPeopleResult>() {
            override fun onResult(bean: RecommendPeopleResult?) {
                bean?.run {
                    mRootView?.showRecommendPeople(this)
                    if(list.isNullOrEmpty()){
                        mRootView?.showLoading()
                    }else{
                        mRootView?.hideLoading()
                    }
                }
            }

            override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                super.onRspError(code, msg, showToast)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
