/*
 * Declares data calls for another user's profile: loading, reporting and removing the user,
 * sending images, and fetching emoji tabs and cast home data. Each returns an RxJava Observable
 * emitting a BaseResponse.
 */
package com.gardelia.contract

import com.gardelia.entity.EmojiTabData
import com.gardelia.entity.OtherUserInfo
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable

interface UserInfoModel : IModel {
    /**
     * reportUser's first value (the effect's words) may be null; getUserInfo and removeUser require a non-null userId.
     */
    fun getUserInfo(userId: String): Observable<BaseResponse<OtherUserInfo>>
    /**
     * Besides the user id, takes three integer codes for the target, the reason and the source.
     */
    fun reportUser(
        userId: String?,
        targetId: Int,
        reasonId: Int,
        source: Int
    ): Observable<BaseResponse<Any>>

    fun removeUser(userId: String): Observable<BaseResponse<EmptyBean>>
    /**
     * Takes two integer codes and yields SendImageData without any source string.
     */
    fun getSendImage(sType: Int, targetUid: Int): Observable<BaseResponse<SendImageData>>
    fun sendImage2(
        type: Int,
        sType: Int,
        src: String
    ): Observable<BaseResponse<SendImageData>>

    fun getEmojiTabs(): Observable<BaseResponse<BaseListBean<EmojiTabData>>>
    fun getPatCastHome(): Observable<BaseResponse<PatPatCastHomeData>>
}
