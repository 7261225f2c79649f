/*
 * Retrofit interface declaring three POST endpoints for emoji categories, their materials and text
 * lines. Each one takes a string map as the request body and returns an Observable of a
 * BaseResponse-wrapped list bean.
 */
package sticker.main.net

import sudoku.main.net.EmojiListBean
import sudoku.main.net.EmojiContentListBean

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {
    //emoji基本配置
    @POST("qzoneass/meme/cates")
    fun getEmoji(@Body dataMap:MutableMap<String, String>): Observable<BaseResponse<EmojiListBean>>
    //emoji内容
    @POST("qzoneass/meme/materials")
    fun getEmojiContent(@Body dataMap:MutableMap<String, String>): Observable<BaseResponse<EmojiContentListBean>>
    //emojitext文字
    @POST("qzoneass/meme/words")
    fun getEmojiText(@Body dataMap:MutableMap<String, String>): Observable<BaseResponse<MemeTextListBean>>

}
