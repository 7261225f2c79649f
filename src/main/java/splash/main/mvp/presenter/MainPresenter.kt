/*
 * Handles two tasks for the main screen. It fetches the constellation list and writes it to the
 * database through WidgetGlobalExt, skipping the request when the stored stars time falls on
 * today. It also saves the initial tags and notifies the view after a result arrives.
 */
package splash.main.mvp.presenter

import android.app.Application

import com.blankj.utilcode.util.TimeUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.ConstellationInfo
import com.pelletia.library.api.WidgetGlobalExt
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import splash.main.contract.MainModelContract
import splash.main.contract.MainView

class MainPresenter @Inject constructor(model: MainModelContract, rootView: MainView) : BasePresenter<MainModelContract, MainView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * 加载星座列表，与上次加载时间比较后决定是否跳过
     */
    fun loadStarList() {
        // Returns early when the stored starsTime falls on today; starsTime is not updated here.
        if (TimeUtils.isToday(AppCommonDataExt.getStarsTime())) {
            return
        }
        // Unlike saveInitTags, this Observable is not bound to mRootView. StarListSubscriber is a
        // nested class rather than an inner one, so it holds no reference to the presenter.
        mModel.getStarInfo().subscribe(StarListSubscriber())

    }

    class StarListSubscriber : CommHandleSubscriber<BaseListBean<ConstellationInfo>>() {
        override fun onResult(bean: BaseListBean<ConstellationInfo>?) {
            // A null bean saves nothing; otherwise its list is written to the database as a whole.
            bean?.let { WidgetGlobalExt.saveConstellationListToDataBase(it.list) }
        }
    }

    fun saveInitTags(ids: String) {
        mModel.saveInitTag(ids).bindLifecycleToDestory(mRootView).subscribe(object :CommHandleSubscriber<String>(){
            // onTagsSaved fires for any result, including a null body. onRspError is not
            // overridden here, so errors get only the base handling and the view is not told.
            override fun onResult(bean: String?) {
                mRootView.onTagsSaved()
            }
        })
    }
}
