/*
 * Loads one page of emoji for a category and reports the outcome to the view. The request is
 * wrapped in safeLet with mModel and mRootView and bound to the view's lifecycle. The caller's
 * type value is never sent to the model; it only comes back in every view callback, so the view
 * can tell which request answered.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import com.gardelia.contract.EmojiModel
import com.gardelia.contract.EmojiView
import com.gardelia.entity.EmojiData
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.safeLet
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class PatPatEmojiPresenter @Inject constructor(model: EmojiModel, rootView: EmojiView) : BasePresenter<EmojiModel, EmojiView>(model, rootView){
    /**
     * This field is injected by Dagger after the constructor runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    //获取表情列表
    fun getEmoList(page: Int, cateId: Int, type: Int) = safeLet(mModel,mRootView){mModel,mRootView ->
        mModel.getEmojiList(page,cateId)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object :CommHandleSubscriber<BaseListBean<EmojiData>>(){
                // super runs the base subscriber's error handling first. The view then gets the
                // same showEmojiError(type) that a null body produces.
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.showEmojiError(type)
                }

                // A null body or a null list counts as an error, but an empty list is still shown
                // as a list.
                override fun onResult(data: BaseListBean<EmojiData>?) {
                    data?.list?.run {
                        mRootView.showEmojiList(this,type)
                    } ?:run{
                        mRootView.showEmojiError(type)
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
