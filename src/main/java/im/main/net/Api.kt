package im.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.BaseResponse

import im.main.bean.SendRedPacketBean
import im.main.bean.UserEmotionResult
import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The message module's requests: notices (likes, replies, @), their clearing, official and pushed notices, message
 * switches, the blacklist and the fans/following lists. The models fill in the form fields.
 */
interface Api {
    /** @ messages of the logged-in user, by "page". */
    @FormUrlEncoded
    @POST("/qzoneass/message/at")
    fun getAtMessage(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<BaseListBean<AtMeListBean>>>

    /** Likes received, by "page". */
    @FormUrlEncoded
    @POST("/qzoneass/message/like")
    fun getLikeMessage(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<BaseListBean<AtMeListBean>>>

    /** Comments and replies received, by "page". */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/getMyCommentMessage")
    fun getCommentReplyMessage(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<BaseListBean<AtMeListBean>>>

    /** Clears the messages of one "msg_type" ("1" likes, "2" @, "3" replies). */
    @FormUrlEncoded
    @POST("/qzoneass/message/clear")
    fun clearMsg(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<String>>

    /** Official messages, by "uid" and "page". */
    @FormUrlEncoded
    @POST("/qzoneass/User/getUserMessage")
    fun getOfficialBBMessage(@FieldMap map: HashMap<String, String>): Observable<BaseOnlyListBean<SystemMessageBean>>

    /** Activity notices older than "next_time" (empty for the newest). */
    @FormUrlEncoded
    @POST("/qzoneass/message/systemPush")
    fun systemPushMessage(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<SystemPushMessageResult>>

    /** Reads ("type" 0) or sets a message switch ("type", "switch_type" 1 on / 2 off, "reply_content"). */
    @FormUrlEncoded
    @POST("/qzoneass/user/messageSwitch")
    fun swichChange(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<SwichBean>>

    /** The users the logged-in user has blocked. */
    @FormUrlEncoded
    @POST("/qzoneass/Xjlim/getBlacklist")
    fun getBlackList(@FieldMap map: HashMap<String, String>): Observable<BaseOnlyListBean<BlackListInfo>>

    /** The fans of "user_id" as seen by "my_user_id", by "page". */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/getUserFans")
    fun userFansList(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<FlowFansBean>>

    /** The users "user_id" follows, as seen by "my_user_id", by "page". */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/getUserCares")
    fun userFlowList(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<FlowFansBean>>

    /** The emoticon sets the logged-in user has added. */
    @FormUrlEncoded
    @POST("/qzoneass/Xjlim/getUserEmotion")
    fun getUserEmotion(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<UserEmotionResult>>

    /** A group chat's details: pinned message, admins, its circle and member count, by "group_id". */
    @FormUrlEncoded
    @POST("/qzoneass/chat_group/info")
    fun getChatGroupInfo(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<ChatGroupInfo>>

    /** Who took a red packet, by "packet_id". */
    @FormUrlEncoded
    @POST("/qzoneass/Xjlim/packetDetail")
    fun packetDetail(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<RecordDetailBean>>

    /** The gifts that can be given to "ta_uid". */
    @FormUrlEncoded
    @POST("/qzoneass/charm/getGifts")
    fun getGifts(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<BaseListBean<GiftInfoBean>>>

    /** Gives "count" of gift "gift_id" to "ta_uid"; answers the coins left. */
    @FormUrlEncoded
    @POST("/qzoneass/charm/giveGift")
    fun giveGift(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<LeftGoldCoinBean>>

    /** Takes red packet "packet_id". */
    @FormUrlEncoded
    @POST("/qzoneass/Xjlim/receivePacket")
    fun receiveRedPacket(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<SendRedPacketBean>>
}
