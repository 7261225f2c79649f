package jalroZa.main.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import jalroZa.main.contract.EditHiddenImageStep1ModelContract
import jalroZa.main.contract.EditHiddenImageStep1ViewContract

@ActivityScope
class EditHiddenImageStep1Presenter @Inject
constructor(model: EditHiddenImageStep1ModelContract, rootView: EditHiddenImageStep1ViewContract)
    : BasePresenter<EditHiddenImageStep1ModelContract, EditHiddenImageStep1ViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
}
