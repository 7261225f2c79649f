/*
 * Presenter for the meme text list: loadEmojiText takes no arguments, asks the model for the list,
 * passes the stream through bindLifecycleToDestory with mRootView and subscribes with a
 * CommHandleSubscriber that forwards results to showMemeTextList.
 */
package sticker.main.emojiSticker.mvp.presenter

import android.app.Application
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import sticker.main.contract.MemeTextModelContract
import sticker.main.contract.MemeTextViewContract
import sticker.main.net.MemeTextListBean

class MemeTextPresenter @Inject constructor(model: MemeTextModelContract, rootView: MemeTextViewContract): BasePresenter<MemeTextModelContract, MemeTextViewContract>(model, rootView) {
    
    @Inject
    lateinit var errorHandler: RxErrorHandler;
    @Inject
    lateinit var application: Application;
    @Inject
    lateinit var appManager: AppManager;
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader;

    override fun onDestroy() {
        super.onDestroy();
    }

    fun loadEmojiText() {
        // With a null mModel the ?. chain ends early and the view gets no call.
        mModel?.requestMemeTextList()?.bindLifecycleToDestory(this@MemeTextPresenter.mRootView)?.subscribe(object : CommHandleSubscriber<MemeTextListBean>(){
            override fun onResult(bean: MemeTextListBean?) {
                bean?.let {
                    // The view receives a mutable copy of the list, or null when the bean carries
                    // no list; a null bean produces no call.
                    mRootView.showMemeTextList(it.list?.toMutableList())
                }
            }
        })
    }

}
