/*
 * Model that fetches an emoji list by id: requestEmojiList passes the id to ApiDao.getEmoji and
 * returns its Observable of BaseResponse<EmojiListBean> as is, leaving subscription and lifecycle
 * binding to the presenter.
 */
package sticker.main.emojiSticker.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import sticker.main.contract.MemeTempleModelContract
import sticker.main.net.ApiDao
import sudoku.main.net.EmojiListBean

class MemeTempleModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), MemeTempleModelContract {
    
    @Inject
    lateinit var gson: Gson;
    @Inject
    lateinit var application: Application;

    override fun onDestroy() {
        super.onDestroy();
    }

    /**
     * The id is forwarded without validation or caching.
     */
    override fun requestEmojiList(id: Int): Observable<BaseResponse<EmojiListBean>> {
        return ApiDao.getEmoji(id)
    }


}
