/*
 * Presenter for the emoji share page that links EmojiShareModelContract and EmojiShareViewContract
 * through BasePresenter; it holds injected error handler, application, app manager and image
 * loader fields but adds no loading logic, and onDestroy only defers to the base class.
 */
package sticker.main.emojiSticker.mvp.presenter

import android.app.Application
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import sticker.main.contract.EmojiShareModelContract
import sticker.main.contract.EmojiShareViewContract

//emoji的分享页面
class EmojiSharePresenter @Inject constructor(model: EmojiShareModelContract, rootView: EmojiShareViewContract): BasePresenter<EmojiShareModelContract, EmojiShareViewContract>(model, rootView) {
    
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
}
