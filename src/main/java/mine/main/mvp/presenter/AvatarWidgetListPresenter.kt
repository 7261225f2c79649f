/*
 * Presenter for the avatar-widget list: each action calls one AvatarWidgetModel request, ties it
 * to the view through bindLifecycleToDestory and reports the outcome to AvatarWidgetView. Listing
 * fills the view, while wearing or taking off a widget only switches the view's state; none of the
 * three subscribers overrides error handling, so failures get CommHandleSubscriber's default
 * treatment.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.AvatarWidgetModel
import mine.main.contract.AvatarWidgetView
import mine.main.net.AvatarWidgetBean
import mine.main.net.WearAvatarWidgetResult

@ActivityScope
class AvatarWidgetListPresenter @Inject constructor(
    model: AvatarWidgetModel,
    rootView: AvatarWidgetView
) :
    BasePresenter<AvatarWidgetModel, AvatarWidgetView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun loadAvatarWidgets() {
        // The safe calls make this do nothing when mModel is null, and a null bean in onResult is
        // ignored, so the view is only handed a delivered list.
        mModel?.loadAvatarWidgets()
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<BaseListBean<AvatarWidgetBean>>() {
                override fun onResult(bean: BaseListBean<AvatarWidgetBean>?) {
                    bean?.run {
                        mRootView.showAvatarWidgets(list)
                    }
                }
            })
    }

    fun wearWidget(widgetId: Int) {
        mModel?.wearAvatarWidget(widgetId)
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<WearAvatarWidgetResult>() {
                // The result bean is not inspected: any successful response makes the view show
                // its loading state.
                override fun onResult(bean: WearAvatarWidgetResult?) {
                    mRootView.showAvatarWidgetLoading()
                }
            })
    }

    fun unwearWidget(widgetId: Int) {
        mModel?.takeOffAvatarWidget(widgetId)
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<WearAvatarWidgetResult>() {
                // Likewise ignores the result and moves the view to its empty state after a
                // successful take-off.
                override fun onResult(bean: WearAvatarWidgetResult?) {
                    mRootView.showAvatarWidgetEmpty()
                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
