package jalroZa.main.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import jalroZa.main.contract.PreviewHiddenImageModelContract
import jalroZa.main.contract.PreviewHiddenImageViewContract

@ActivityScope
class PreviewHiddenImagePresenter @Inject
constructor(model: PreviewHiddenImageModelContract, rootView: PreviewHiddenImageViewContract)
    : BasePresenter<PreviewHiddenImageModelContract, PreviewHiddenImageViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
}
