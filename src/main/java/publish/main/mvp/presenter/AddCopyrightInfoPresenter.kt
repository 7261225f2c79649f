package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.AddCopyrightModelContract
import publish.main.contract.AddCopyrightViewContract

/**
 * Makes no requests. The model and view arrive through the constructor, and errorHandler,
 * application, cache and lifecycleCallbacks are field-injected afterwards.
 */
class AddCopyrightInfoPresenter : BasePresenter<AddCopyrightModelContract, AddCopyrightViewContract> {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var cache: ImageLoader
    @Inject
    lateinit var lifecycleCallbacks: AppManager
    constructor(
        model: AddCopyrightModelContract,
        rootView: AddCopyrightViewContract
    ) : super(model, rootView){}
    override fun onDestroy() {
        super.onDestroy()
    }

}
