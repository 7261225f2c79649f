/*
 * Runs two independent loads for the creative-center screen. loadCreativeCenter fetches the center
 * entries and loadPostList fetches posts, and each hands the list from its BaseListBean to
 * CreativeCenterView. Both subscriptions are bound to the view's lifecycle, and neither method
 * must run before the other.
 */
package mine.main.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import mine.main.contract.CreativeCenterModel
import mine.main.contract.CreativeCenterView
import mine.main.net.UserCreativeCenter

class UserCreativeCenterPresenter @Inject constructor(
    model: CreativeCenterModel,
    rootView: CreativeCenterView
) :
    BasePresenter<CreativeCenterModel, CreativeCenterView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    fun loadCreativeCenter() {
        // Errors here get only CommHandleSubscriber's default handling; unlike loadPostList, the
        // view gets no onFail.
        mModel.loadCreativeCenter().bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<BaseListBean<UserCreativeCenter>>() {
                override fun onResult(bean: BaseListBean<UserCreativeCenter>?) {
                    // A null bean leaves the view untouched; it.list is passed on as received.
                    bean?.let {
                        mRootView.showCreativeCenter(it.list)
                    }
                }
            })
    }

    fun loadPostList() {
        // page is read when the call runs, so it must already hold the wanted page.
        mModel.loadPosts(page).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<BaseListBean<PostInfo>>() {
                override fun onRspError(code: Int, msg: String, isFilter: Boolean) {
                    // The base handling runs first, and only then is the view told through onFail.
                    super.onRspError(code, msg, isFilter)
                    mRootView.onFail(msg)
                }
                override fun onResult(bean: BaseListBean<PostInfo>?) {
                    bean?.let {
                        mRootView.showPosts(it.list)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
