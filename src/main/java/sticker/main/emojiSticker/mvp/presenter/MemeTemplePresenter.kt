/*
 * Presenter that loads an emoji list by id for its view. loadEmoji requests the list from the
 * model, passes the stream through bindLifecycleToDestory with mRootView, and subscribes with a
 * CommHandleSubscriber whose onResult hands the list to showEmojiList.
 */
package sticker.main.emojiSticker.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import sticker.main.contract.MemeTempleModelContract
import sticker.main.contract.MemeTempleViewContract
import sudoku.main.net.EmojiListBean

class MemeTemplePresenter @Inject constructor(model: MemeTempleModelContract, rootView: MemeTempleViewContract) :
    BasePresenter<MemeTempleModelContract, MemeTempleViewContract>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy();
    }

    fun loadEmoji(id: Int) {
        // If mModel is null the ?. chain stops here, so nothing is requested or shown.
        mModel?.requestEmojiList(id)?.bindLifecycleToDestory(this@MemeTemplePresenter.mRootView)?.subscribe(object : CommHandleSubscriber<EmojiListBean>() {
            override fun onResult(bean: EmojiListBean?) {
                // A null bean skips the view; a null list is passed on as null, otherwise a
                // mutable copy is sent.
                bean?.let { mRootView.showEmojiList(it.list?.toMutableList()) }
            }
        })
    }


}
