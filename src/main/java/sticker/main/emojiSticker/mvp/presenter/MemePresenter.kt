/*
 * Presenter joining MemeModelContract and MemeViewContract through BasePresenter; it starts no
 * requests and only holds an injected error handler, application, app manager and image loader.
 */
package sticker.main.emojiSticker.mvp.presenter

import android.app.Application
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import sticker.main.contract.MemeModelContract
import sticker.main.contract.MemeViewContract

class MemePresenter @Inject constructor(model: MemeModelContract, rootView: MemeViewContract): BasePresenter<MemeModelContract, MemeViewContract>(model, rootView) {
    
    /**
     * All four lateinit fields are filled by member injection after the constructor runs, so
     * reading any of them from init code throws.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler;
    @Inject
    lateinit var application: Application;
    @Inject
    lateinit var appManager: AppManager;
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader;

    /**
     * Only delegates; keep the super call when adding cleanup so BasePresenter's own teardown
     * still runs.
     */
    override fun onDestroy() {
        super.onDestroy();
    }
}
