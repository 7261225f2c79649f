/*
 * Wraps the Api service in a singleton that turns typed arguments into string maps and returns
 * each Observable with applyIoSchedulers applied. The service is created lazily from the
 * repository manager the first time any call is made, and then reused. A Retrofit Observable sends
 * nothing until it is subscribed, so each method only builds the request. Optional ids such as
 * fromId are added only when they are greater than 0, and null strings are sent as an empty string
 * so the key is still present.
 */
package com.gardelia.net

import com.gardelia.entity.AskResult
import com.gardelia.entity.BeginCpBean
import com.gardelia.entity.CompleteCpBean
import com.gardelia.entity.EmojiData
import com.gardelia.entity.MatchApplyResult
import com.gardelia.entity.OtherUserInfo
import com.gardelia.entity.PatCpResult
import com.gardelia.entity.PatDeskResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.PatEffectDy
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.applyIoSchedulers

import io.reactivex.Observable

object PatApiDao {


    /**
     * Read once, when PatApiDao is first accessed. Because this is a val, a later change to
     * RepositoryProvider.manager is not seen here.
     */
    private val manager: IRepositoryManager = RepositoryProvider.manager

    /**
     * Created on the first call to any method below, then shared by all of them.
     */
    private val api: Api by lazy {
        manager.obtainRetrofitService(Api::class.java)
    }

    /**
     * Sends an empty map, so the request carries no query parameters.
     */
    fun getPPTHomeData(): Observable<BaseResponse<PatPatCastHomeData>> {
        val params = HashMap<String, String>()
        return api.getPPTHomeData(params).applyIoSchedulers()
    }

    /**
     * The page is sent as plain text with no range check; 0 or a negative value is passed through
     * as given.
     */
    fun getPoseList(page: Int): Observable<BaseResponse<BaseListBean<EmojiData>>> {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        return api.getPoseList(params).applyIoSchedulers()
    }

    fun getEffectsList(page: Int): Observable<BaseResponse<BaseListBean<PatEffectDy>>> {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        return api.getEffectsList(params).applyIoSchedulers()
    }

    /**
     * Takes no parameters and only switches schedulers.
     */
    fun getLatestPatPhoto(): Observable<BaseResponse<PatDeskResult>> {
        return api.getLatestPatPhoto().applyIoSchedulers()
    }

    /**
     * The user id is already a String and goes out unchanged as "user_id".
     */
    fun getOtherUserInfo(userId: String): Observable<BaseResponse<OtherUserInfo>> {
        val params = HashMap<String, String>()
        params["user_id"] = userId
        return api.getOtherUserInfo(params).applyIoSchedulers()
    }

    fun matchApply(userId: String): Observable<BaseResponse<MatchApplyResult>> {
        val params = HashMap<String, String>()
        params["user_id"] = userId
        return api.matchApply(params).applyIoSchedulers()
    }

    fun whatDoing(): Observable<BaseResponse<AskResult>> {
        return api.whatDoing().applyIoSchedulers()
    }

    /**
     * A fromId of 0, the default, or below leaves "from_id" out. For example, sendImage(5, 1,
     * "a.png") sends three keys, and adding fromId = 7 adds "from_id" = "7".
     */
    fun sendImage(
        targetUid: Int,
        type: Int,
        src: String,
        fromId: Int = 0
    ): Observable<BaseResponse<SendImageData>> {
        val params = HashMap<String, String>()
        params["target_uid"] = targetUid.toString()
        params["type"] = type.toString()
        params["src"] = src
        if (fromId > 0) {
            params["from_id"] = fromId.toString()
        }
        return api.sendImage(params).applyIoSchedulers()
    }

    /**
     * The emoji id goes out under "src_id", not "src".
     */
    fun sendEmoji(
        targetUid: Int,
        emojiId: Int
    ): Observable<BaseResponse<SendImageData>> {
        val params = HashMap<String, String>()
        params["target_uid"] = targetUid.toString()
        params["src_id"] = emojiId.toString()
        return api.sendEmoji(params).applyIoSchedulers()
    }

    /**
     * A null text still sends "words" as an empty string. "from_id" follows the same rule as in
     * sendImage: it is added only when fromId is above 0.
     */
    fun sendEffects(
        text: String?,
        targetUid: Int,
        dynamicId: Int,
        fromId: Int
    ): Observable<BaseResponse<Any>> {
        val params = HashMap<String, String>()
        params["words"] = text ?: ""
        params["target_uid"] = targetUid.toString()
        params["dynamic_id"] = dynamicId.toString()
        if (fromId > 0) {
            params["from_id"] = fromId.toString()
        }
        return api.sendEffects(params).applyIoSchedulers()
    }

    /**
     * Here the user id is an Int and is turned into text, unlike the String ids above.
     */
    fun unBindingMatch(userId: Int): Observable<BaseResponse<Any>> {
        val params = HashMap<String, String>()
        params["user_id"] = userId.toString()
        return api.unBindingMatch(params).applyIoSchedulers()
    }

    /**
     * Each field is passed through toString(). If a field is a nullable type holding null,
     * Kotlin's toString sends the text "null", whereas completeInTune turns a null src into an
     * empty string.
     */
    fun beginInTune(cpBean: BeginCpBean): Observable<BaseResponse<PatCpResult>> {
        val params = hashMapOf<String, String>()
        params["target_uid"] = cpBean.target_uid.toString()
        params["type"] = cpBean.type.toString()
        params["s_type"] = cpBean.s_type.toString()
        params["src"] = cpBean.src.toString()
        params["preview"] = cpBean.preview.toString()
        return api.beginInTune(params).applyIoSchedulers()
    }

    /**
     * A null src is sent as an empty string.
     */
    fun completeInTune(completeCpBean: CompleteCpBean): Observable<BaseResponse<SendImageData>> {
        val params = hashMapOf<String, String>()
        params["cp_id"] = completeCpBean.cp_id.toString()
        params["src"] = completeCpBean.src ?: ""
        return api.completeInTune(params).applyIoSchedulers()
    }

    fun deleteInTune(cpId : Int):Observable<BaseResponse<EmptyBean>>{
        return api.deleteInTune(cpId).applyIoSchedulers()
    }

    /**
     * Sends the String user id unchanged under "user_id" in the request body.
     */
    fun directMatch(userId:String):Observable<BaseResponse<EmptyBean>>{
        val params = hashMapOf<String, String>()
        params["user_id"] = userId
        return api.directMatch(params).applyIoSchedulers()
    }

}
