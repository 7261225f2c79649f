/*
 * Declares the Retrofit endpoints for login, account binding, profile, tasks, check-in, honors,
 * ornaments, orders and account removal. Every method returns an RxJava Observable, and all but
 * getLevelInfo wrap the payload in BaseResponse. Requests travel in one of three ways. @Body maps
 * go through the converter configured on the Retrofit instance. @FormUrlEncoded methods send
 * @FieldMap entries as form fields. @Query and @QueryMap values are appended to the URL.
 * MineApiDao builds every map passed here, and each path starts with "/", so Retrofit resolves it
 * against the host root of the base URL.
 */
package mine.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.HomeSignInInfo
import com.pelletia.library.api.NewToolListBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.RichTextData
import com.pelletia.library.api.SignInShareBean
import com.pelletia.library.api.TaskBean
import com.pelletia.library.api.UserInfo
import com.pelletia.library.api.UserInfoResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MineApi {
    /**
     * MineApiDao.loginOnce fills this body with token, gender and age_period. loginByPhone and
     * loginUUid take the same kind of body and return the same UserInfoResult type, so callers can
     * share one handler for all three login routes.
     */
    @POST("/login-once")
    fun loginOnce(@Body map: HashMap<String, String>): Observable<BaseResponse<UserInfoResult>>

    /**
     *用户登录 phone
     * */
    @POST("/login-sms")
    fun loginByPhone(@Body map: HashMap<String, String>): Observable<BaseResponse<UserInfoResult>>

    /**
     *用户登录 UUID
     * */
    @POST("/login-uuid")
    fun loginUUid(@Body map: HashMap<String, String>): Observable<BaseResponse<UserInfoResult>>


    /**
     *绑定账号 phone
     * */
    @PUT("/user/phone")
    fun bindByPhone(@Body map: HashMap<String, String>): Observable<BaseResponse<UserInfoResult>>

    /**
     *绑定账号 之前的openId
     * */
    @PUT("/user/phone-once")
    fun bindOnce(@Body map: HashMap<String, String>): Observable<BaseResponse<UserInfoResult>>

    /**
     *绑定第三方登陆
     * */
    @POST("/user/bind")
    fun bindThirdAccount(@Body map: HashMap<String, String>): Observable<BaseResponse<EmptyBean>>

    /**
     * 获取 验证码
     * */
    @POST("/sms/send")
    fun getVerifyCode(@Body phone: HashMap<String, String>): Observable<BaseResponse<EmptyBean>>


    /**
     * 查询用户的 未读 消息
     * */
    @GET("/notice")
    fun getNotify(@QueryMap map: HashMap<String, String>): Observable<BaseResponse<MineNotifyBean>>

    /**
     *个人中心查看
     * @param userId 用户ID
     * */
    @GET("/user-center")
    fun userCenter(@Query("t_uid") userId: Int): Observable<BaseResponse<UserCenterResult>>

    /**
     * 获取我的页面工具列表
     * */
    @GET("/mine-page-tools")
    fun getToolSectionList(): Observable<BaseResponse<NewToolListBean>>

    /**
     * 查询当前登录用户的所有任务
     * */
    @GET("/task/list")
    fun getDailyTask(): Observable<BaseResponse<TaskBean>>

    /**
     * 完成每日任务
     * */
    @POST("/task/complete")
    fun getAddPoints(@Body dataMap: Map<String, String>): Observable<BaseResponse<AddPointBean>>

    /**
     * 查询用户 自己的数据
     * */
    @POST("/qzoneass/Xjlim/getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserInfo>>


    /**
     * 修改用户个人资料
     * */
    @PUT("/user")
    fun editUserInfo(@Body dataMap: Map<String, String>): Observable<BaseResponse<EditUserInfoResultInfo>>


    /**
     * 查询当前用户的金币日志
     * */
    @GET("/user/coins-log")
    fun getGoldLog(@QueryMap params: Map<String, String>): Observable<BaseResponse<GoldLogListBean>>

    /**
     * 获取积分商城的数据
     * */
    @POST("/qzoneass/User/autoLogin")
    fun getMallData(@Body map: HashMap<String, String>): Observable<BaseResponse<MallBean>>

    /**
     * h5页面
     * */
    @GET("/rich-text")
    fun richText(@Query("id") id: Int): Observable<BaseResponse<RichTextData>>

    /**
     * 请求个人贡献值
     * */
    @POST("/qzoneass/charm/contributionRank")
    fun getContributionInfo(@Body map: HashMap<String, String>): Observable<BaseResponse<UserContributionBean>>

    /**
     * 新人任务
     * */
    @GET("/task/list")
    fun getNewComerWelfare(): Observable<BaseResponse<TaskBean>>


    /**
     * 获取用户的当前等级和经验值
     * */
    @FormUrlEncoded
    @POST("/qzoneass/honor/levelInfo")
    fun getLevelInfo(@FieldMap dataMap: Map<String, String>): Observable<BaseOnlyListBean<LevelExperienceBean>>

    /**
     * 意见反馈
     * */
    @POST("/feedback")
    fun feedback(@Body dataMap: Map<String, String>): Observable<BaseResponse<FeedBackResult>>

    /**
     * 发起购买
     * */
    @POST("/order")
    fun getPayInfo(@Body queryMap: HashMap<String, String>): Observable<BaseResponse<OrderResult>>

    /**
     * 查询订单支付结果
     * */
    @GET("/order-result")
    fun moneyBuyResult(@QueryMap queryMap: HashMap<String, String>): Observable<BaseResponse<PayResult>>

    /**
     * 获取用户个人首页列表
     * */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/getUserTopic")
    fun getUserHomePageList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<UserHomeListResult>>

    /**
     * 给用户点赞过的文章
     * */
    @FormUrlEncoded
    @POST("/qzoneass/collection/like")
    fun praisePostHistory(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostPraiseHistoryBean>>


    /**
     * 用户月选择购买vip列表
     * */
    @GET("/vip-goods")
    fun buyVipList(): Observable<BaseResponse<VipList>>


    /**
     * 获取用户可以使用的头像挂件列表
     * */
    @POST("/qzoneass/ornament/userOrnaments")
    fun getAvatarWidgetList(@Body map: HashMap<String, String>): Observable<BaseResponse<BaseListBean<AvatarWidgetBean>>>

    /**
     * 穿戴某个头像挂件
     * */
    @POST("/qzoneass/ornament/wearOrnament")
    fun wearAvatarWidget(@Body map: HashMap<String, String>): Observable<BaseResponse<WearAvatarWidgetResult>>

    /**
     * 摘下脱掉某个头像挂件
     * */
    @POST("/qzoneass/ornament/takeOffOrnament")
    fun offAvatarWidget(@Body map: HashMap<String, String>): Observable<BaseResponse<WearAvatarWidgetResult>>


    /**
     * 创作者中心数据
     * */
    @FormUrlEncoded
    @POST("/qzoneass/creator/data")
    fun creativeCenter(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<UserCreativeCenter>>>


    /**
     * 创作教程
     * */
    @FormUrlEncoded
    @POST("/qzoneass/creator/tutorial")
    fun creativeClass(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<PostInfo>>>


    /**
     * 签到
     * */
    @FormUrlEncoded
    @POST("/qzoneass/checkin/checkinWeekly")
    fun checkInWeekly(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<SignInSuccess>>

    /**
     * 获取签到Info
     * */
    @FormUrlEncoded
    @POST("/qzoneass/checkin/checkinInfo")
    fun getCheckInInfo(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<HomeSignInInfo>>

    /**
     * 获取签到分享卡片消息
     * */
    @FormUrlEncoded
    @POST("/qzoneass/task/dailyCards")
    fun getDailyCards(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<SignInShareBean>>


    /**
     * 取消自动续费
     * */
    @PUT("/cycle-contract")
    fun cancelGoon(@Body map: HashMap<String, String>): Observable<BaseResponse<EmptyBean>>

    /**
     * 互动消息设置 接口item
     * */
    @PUT("/personal-switch")
    fun personalSwitch(@Body map: HashMap<String, String>): Observable<BaseResponse<Any>>

    /**
     * 删除账号接口
     * */

    @FormUrlEncoded
    @POST("/qzoneass/account/destroy")
    fun deleteAccount(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>


    /**
     * 恢复账号
     * */
    @FormUrlEncoded
    @POST("/qzoneass/account/restore")
    fun revertAccount(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>


    /**
     * 佩戴荣誉
     * */
    @FormUrlEncoded
    @POST("/qzoneass/honor/wear")
    fun honorWear(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    /**
     *用户荣誉及佩戴的列表
     * */
    @FormUrlEncoded
    @POST("/qzoneass/honor/userHonor")
    fun userHonor(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<MineHonorBean>>

    //取消关注某用户
    @FormUrlEncoded
    @POST("/qzoneass/Circle/cancelUserCare")
    fun cancelAttentionUser(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

}
