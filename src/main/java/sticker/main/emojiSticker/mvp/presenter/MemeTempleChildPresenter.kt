/*
 * Presenter that loads the emoji content of one category for its view. loadEmojiContent asks the
 * model for the list, passes the stream through bindLifecycleToDestory with mRootView, and
 * subscribes with a CommHandleSubscriber whose onResult forwards the list to showMemeContent.
 */
package sticker.main.emojiSticker.mvp.presenter

import android.app.Application
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import sticker.main.contract.MemeTempleChildModelContract
import sticker.main.contract.MemeTempleChildViewContract
import sudoku.main.net.EmojiContentListBean

class MemeTempleChildPresenter @Inject constructor(model: MemeTempleChildModelContract, rootView: MemeTempleChildViewContract): BasePresenter<MemeTempleChildModelContract, MemeTempleChildViewContract>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    override fun onDestroy() {
        super.onDestroy();
    }

    fun loadEmojiContent(cateId: Int) {
        // Because of the ?. chain, a null mModel means no request is made and the view is never
        // called.
        mModel?.requestContentList(cateId)?.bindLifecycleToDestory(this@MemeTempleChildPresenter.mRootView)?.subscribe(object: CommHandleSubscriber<EmojiContentListBean>() {
            override fun onResult(bean: EmojiContentListBean?) {
                bean?.let {
                    // toMutableList gives the view its own mutable copy; a null list reaches
                    // showMemeContent as null, while a null bean skips the call.
                    mRootView.showMemeContent(it.list?.toMutableList())
                }
            }
        })
    }


}
