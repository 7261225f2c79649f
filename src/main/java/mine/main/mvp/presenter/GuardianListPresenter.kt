/*
 * Loads contribution data for a user and forwards whatever result arrives to the view.
 * getContributionInfo works inside safeLet's block, which receives the root view and the model as
 * view and model. It then binds the request to that view and subscribes.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.safeLet
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.UserContributionModel
import mine.main.contract.UserContributionView
import mine.main.net.UserContributionBean

class GuardianListPresenter(model: UserContributionModel, rootView: UserContributionView) :
    BasePresenter<UserContributionModel, UserContributionView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * userId and fromType go to loadContributions unchanged, and neither is checked here.
     */
    fun getContributionInfo(userId: Int, fromType: Int) {
        safeLet(mRootView, mModel) { view, model ->
            model.loadContributions(userId, fromType).bindLifecycleToDestory(view)
                .subscribe(object : CommHandleSubscriber<UserContributionBean>() {
                    // Unlike the other presenters here, a null bean is passed straight through, so
                    // showContribution must accept null.
                    override fun onResult(bean: UserContributionBean?) {
                        view.showContribution(bean)
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
