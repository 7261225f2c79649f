/*
 * Fetches help content for HelpView. getHelpInfo asks HelpModel for the entry by id and page and
 * shows its info on success. On a response error it shows the response message as text.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import com.gardelia.contract.HelpModel
import com.gardelia.contract.HelpView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.HelpBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class PatCoursePresenter  @Inject constructor(model:HelpModel , rootView:HelpView) : BasePresenter<HelpModel, HelpView>(model, rootView){
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun getHelpInfo(id:Int , page:String) {
        // The safe calls skip the whole request, without an error, if mModel or the getHelp result
        // is null.
        mModel?.getHelp(id, page)?.bindLifecycleToDestory(this.mRootView)
            ?.subscribe(object: CommHandleSubscriber<HelpBean?>(){
                override fun onResult(bean: HelpBean?) {
                    bean?.let {mRootView.showHelpInfo(it.info)}
                }
                // super.onRspError runs first, then the server's msg is passed straight to
                // showHelpText.
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.showHelpText(msg)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
