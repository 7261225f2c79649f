/*
 * Model behind the meme text list: requestMemeTextList takes no arguments and returns the
 * Observable from ApiDao.getEmojiText unchanged, leaving subscription and result handling to the
 * presenter.
 */
package sticker.main.emojiSticker.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import sticker.main.contract.MemeTextModelContract
import sticker.main.net.ApiDao
import sticker.main.net.MemeTextListBean

class MemeTextModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), MemeTextModelContract {
    
    @Inject
    lateinit var gson: Gson;
    @Inject
    lateinit var application: Application;

    override fun onDestroy() {
        super.onDestroy();
    }

    /**
     * No result is stored in this model; the presenter reads it only through its own subscription.
     */
    override fun requestMemeTextList(): Observable<BaseResponse<MemeTextListBean>> {
        return ApiDao.getEmojiText()
    }


}
