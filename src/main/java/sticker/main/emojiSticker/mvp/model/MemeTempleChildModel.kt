/*
 * Model that supplies one category's emoji content to its presenter: requestContentList hands the
 * category id to ApiDao.getEmojiContent and returns that Observable unchanged, so subscribing,
 * threading and error handling are left to the caller.
 */
package sticker.main.emojiSticker.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import sticker.main.contract.MemeTempleChildModelContract
import sticker.main.net.ApiDao
import sudoku.main.net.EmojiContentListBean

class MemeTempleChildModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), MemeTempleChildModelContract {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy();
    }

    /**
     * No caching or checking of cateId happens here; each call goes straight to ApiDao.
     */
    override fun requestContentList(cateId: Int): Observable<BaseResponse<EmojiContentListBean>> {
        return ApiDao.getEmojiContent(cateId)
    }


}
