/*
 * Model for the user-info screen, mixing two request styles. The sendImage2 and getEmojiTabs
 * methods build a string map, call the Api Retrofit service from the repository manager and apply
 * applyIoSchedulers. The others forward to PatApiDao and return its Observable unchanged, so their
 * threading comes from PatApiDao.
 */
package com.gardelia.mvp.model

import android.app.Application
import com.gardelia.entity.EmojiTabData
import com.gardelia.entity.OtherUserInfo
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.gardelia.contract.UserInfoModel
import com.gardelia.net.Api
import com.gardelia.net.PatApiDao
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class PatPatCastModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), UserInfoModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getUserInfo(userId: String): Observable<BaseResponse<OtherUserInfo>> {
        return PatApiDao.getOtherUserInfo(userId)
    }

    override fun sendImage2(targetUid: Int, type: Int, src: String): Observable<BaseResponse<SendImageData>> {
        val map = HashMap<String, String>()
        // The ints become decimal strings, e.g. targetUid 15 and type 1 give "15" and "1", while
        // src is sent as given.
        map["target_uid"] = targetUid.toString()
        map["type"] = type.toString()
        map["src"] = src
        return mRepositoryManager.obtainRetrofitService(Api::class.java).sendImage(map).applyIoSchedulers()
    }

    override fun getEmojiTabs(): Observable<BaseResponse<BaseListBean<EmojiTabData>>> {
        val map = HashMap<String, String>()
        // An empty map is passed, so the emoji category request carries no parameters.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getEmoCate(map).applyIoSchedulers()
    }

    override fun getSendImage(targetUid: Int, emojiId: Int): Observable<BaseResponse<SendImageData>> {
        // The emoji is sent by id through PatApiDao.sendEmoji, not through the map-based sendImage
        // above.
        return PatApiDao.sendEmoji(targetUid, emojiId)
    }

    override fun reportUser(text: String?, targetUid: Int, dynamicId: Int, fromId: Int): Observable<BaseResponse<Any>> {
        // The text may be null and is forwarded as is, together with the target, dynamic and from
        // ids, to PatApiDao.sendEffects.
        return PatApiDao.sendEffects(text, targetUid, dynamicId, fromId)
    }

    override fun removeUser(userId: String): Observable<BaseResponse<EmptyBean>> {
        // The userId string is handed unchanged to PatApiDao.directMatch.
        return PatApiDao.directMatch(userId)
    }


    override fun getPatCastHome(): Observable<BaseResponse<PatPatCastHomeData>> {
        return PatApiDao.getPPTHomeData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
