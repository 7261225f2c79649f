/*
 * Loads the circle category list from the model and hands it to the view. The request is tied to
 * the view's lifecycle through bindLifecycleToDestory, and the result goes to a
 * CommHandleSubscriber. A non-null result goes to showCategories. An error response first passes
 * through the base subscriber's handling and then reaches the view as onFail with its message.
 */
package circle.main.mvp.presenter

import android.app.Application

import circle.main.contract.CircleCategoryModel
import circle.main.contract.CircleCategoryView
import circle.main.net.CircleCategoriesResult

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleSortPresenter(model: CircleCategoryModel, rootView: CircleCategoryView) : BasePresenter<CircleCategoryModel, CircleCategoryView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadCategories() {
        mModel.fetchCategories()
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<CircleCategoriesResult>() {
                    // A null result is dropped silently, so the view gets neither categories nor
                    // an onFail call.
                    override fun onResult(result: CircleCategoriesResult?) {
                        result?.let {
                            mRootView.showCategories(it)
                        }
                    }

                    override fun onRspError(code: Int, msg: String, flag: Boolean) {
                        // The base handling runs before the view is told, so both see every error
                        // response.
                        super.onRspError(code, msg, flag)
                        mRootView.onFail(msg)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
