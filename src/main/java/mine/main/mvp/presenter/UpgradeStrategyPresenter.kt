/*
 * Asks LevelModel for the level-experience list and passes it to LevelView. The request is bound
 * to the view's lifecycle, so it ends when the view is destroyed.
 */
package mine.main.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommOnlyListHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import mine.main.contract.LevelModel
import mine.main.contract.LevelView
import mine.main.net.LevelExperienceBean

class UpgradeStrategyPresenter @Inject constructor(model: LevelModel, rootView: LevelView) :
    BasePresenter<LevelModel, LevelView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    fun loadLevelExperience() {
        // The safe calls skip the request without any callback if mModel is null; errors are left
        // to CommOnlyListHandleSubscriber's default handling.
        mModel?.loadLevelExperience()?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommOnlyListHandleSubscriber<LevelExperienceBean>() {
                override fun onResult(t: List<LevelExperienceBean>) {
                    // t is declared non-null, so this let always runs.
                    t?.let {
                        mRootView.showLevelExperience(it)
                    }
                }

            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
