/*
 * Singleton wrapper over Api that turns typed arguments into the string maps the endpoints take.
 * It applies applyIoSchedulers to every call, so callers subscribe to a ready Observable.
 */
package sticker.main.net

import sudoku.main.net.EmojiListBean
import sudoku.main.net.EmojiContentListBean

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable

object ApiDao {
    private val manager = RepositoryProvider.manager

    /**
     * Created on first use, so RepositoryProvider.manager must be able to build services before
     * any call here.
     */
    private val api: Api by lazy {
        manager.obtainRetrofitService(
            Api::class.java
        )
    }

    /**
     * emoji基础配置
     */
    fun getEmoji(id: Int): Observable<BaseResponse<EmojiListBean>> {
        return api.getEmoji(hashMapOf("id" to id.toString())).applyIoSchedulers()
    }
    /**
     * emoji内容
     */
    fun getEmojiContent(cate_id: Int): Observable<BaseResponse<EmojiContentListBean>> {
        return api.getEmojiContent(hashMapOf("cate_id" to cate_id.toString())).applyIoSchedulers()
    }
    /**
     * emojitext内容
     */
    fun getEmojiText(): Observable<BaseResponse<MemeTextListBean>> {
        // Sends an empty body map because this endpoint takes no filter.
        return api.getEmojiText(hashMapOf()).applyIoSchedulers()
    }


}
