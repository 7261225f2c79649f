/*
 * Turns plain Kotlin arguments into the string maps that MineApi expects, calls the matching
 * endpoint and returns its Observable after applyIoSchedulers. Each method builds a new HashMap
 * per call, so calls share no request state; the only shared members are the manager and the
 * lazily created api proxy. Some requests also take values from app-wide objects at call time. The
 * login methods read gender and age group from AppCommonDataExt. getUserHomePageList and
 * cancelAttentionUser read UserInfoExt, getNotify reads MessageCountExt, and goldLog reads the
 * current month through getDay.
 */
package mine.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.HomeSignInInfo
import com.pelletia.library.api.NewToolListBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.api.RichTextData
import com.pelletia.library.api.SignInShareBean
import com.pelletia.library.api.TaskBean
import com.pelletia.library.api.UserInfo
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.PrivacyUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.getDay

import io.reactivex.Observable

//function 用户接口 调用DAO
object MineApiDao {

    /**
     * Read once, when MineApiDao is first accessed, so RepositoryProvider must already be set up
     * by then.
     */
    private val manager = RepositoryProvider.manager

    /**
     * The proxy is created on the first call that touches api, not when the object loads; Kotlin's
     * default lazy mode is synchronized, so concurrent first calls still get a single instance.
     */
    private val api: MineApi by lazy {
        manager.obtainRetrofitService(MineApi::class.java)
    }

    /**
     *绑定账号phone
     * */
    fun bindByPhone(phone: String, verifyCode: String): Observable<BaseResponse<UserInfoResult>> {
        // Uses the same phone and code keys as loginByPhone, but binding adds no gender or age
        // fields.
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["code"] = verifyCode
        return api.bindByPhone(map).applyIoSchedulers()
    }

    /**
     *绑定账号之前的openId
     * */
    fun bindOnce(token: String): Observable<BaseResponse<UserInfoResult>> {
        val map = HashMap<String, String>()
        map["token"] = token
        return api.bindOnce(map).applyIoSchedulers()
    }

    /**
     *用户登录phone
     * */
    fun loginByPhone(phone: String, verifyCode: String): Observable<BaseResponse<UserInfoResult>> {
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["code"] = verifyCode
        // Gender and age group are read each time a login request is built, so a value changed
        // before the next login call is picked up.
        val ageGroup = AppCommonDataExt.getAgeGroup()
        val newUserSex = AppCommonDataExt.getNewUserSex()
        map["gender"] = newUserSex.toString()
        map["age_period"] = ageGroup.toString()
        return api.loginByPhone(map).applyIoSchedulers()
    }

    /**
     *用户登录之前的openId
     * */
    fun loginOnce(token: String): Observable<BaseResponse<UserInfoResult>> {
        // Same extra gender and age_period fields as loginByPhone, keyed by the earlier token
        // instead of phone and code.
        val map = HashMap<String, String>()
        map["token"] = token
        val ageGroup = AppCommonDataExt.getAgeGroup()
        val newUserSex = AppCommonDataExt.getNewUserSex()
        map["gender"] = newUserSex.toString()
        map["age_period"] = ageGroup.toString()
        return api.loginOnce(map).applyIoSchedulers()
    }

    /**
     *用户登录UUid
     * */
    fun loginUUid(data: Map<String, String>? = null, type: Int = 18): Observable<BaseResponse<UserInfoResult>> {
        // For example, type 12 with data {"openid": "a", "name": "b"} sends nickname "b", uuid "a"
        // and type "12", plus gender and age_period.
        val map = HashMap<String, String>()
        // Third-party profile fields are used only when data is non-null and type is 12 or 14. Any
        // other type, including the default 18, or null data, sends PrivacyUtil.getUUID() as the uuid.
        // Keys missing from data are left out, so type 12 without an "openid" entry sends no uuid
        // at all.
        if (data != null && (type == 12 || type == 14)) {
            data?.get("iconurl")?.let { map["avatar"] = it }
            data?.get("unionid")?.let { map["union_id"] = it }
            data?.get("name")?.let { map["nickname"] = it }
            data?.get("openid")?.let { map["uuid"] = it }
        } else {
            map["uuid"] = PrivacyUtil.getUUID()
        }
        // The type, gender and age_period entries are added after the branch, so they are sent on
        // every path.
        map["type"] = type.toString()
        val ageGroup = AppCommonDataExt.getAgeGroup()
        val newUserSex = AppCommonDataExt.getNewUserSex()
        map["gender"] = newUserSex.toString()
        map["age_period"] = ageGroup.toString()
        return api.loginUUid(map).applyIoSchedulers()
    }

    /**
     *绑定第三方登录
     * */
    fun bindThirdAccount(type: Int, data: Map<String, String>? = null): Observable<BaseResponse<EmptyBean>> {
        // Unlike loginUUid, this applies no type check and copies only unionid and openid;
        // bindThirdAccount(12) with null data sends just type "12".
        val map = HashMap<String, String>()
        data?.get("unionid")?.let { map["union_id"] = it }
        data?.get("openid")?.let { map["uuid"] = it }
        map["type"] = type.toString()
        return api.bindThirdAccount(map).applyIoSchedulers()
    }

    /**
     * 获取验证码
     * */
    fun getVerifyCode(phone: String): Observable<BaseResponse<EmptyBean>> {
        val map = HashMap<String, String>()
        map["phone"] = phone
        return api.getVerifyCode(map).applyIoSchedulers()
    }

    /**
     * 查看当前登录用户的信息
     * */
    fun getUserInfo(): Observable<BaseResponse<UserInfo>> {
        // Posts with no body at all; the server works out which user is meant.
        return api.getUserInfo().applyIoSchedulers()
    }


    /**
     * 修改用户个人资料
     * */
    fun editUserInfo(nickname: String, picurl: String, sex: Int, birthday: String, area: String, intro: String): Observable<BaseResponse<EditUserInfoResultInfo>> {
        // All six fields are sent on every call, even unchanged ones; picurl goes under the key
        // avatar and sex goes as a decimal string.
        val map = HashMap<String, String>()
        map["nickname"] = nickname
        map["avatar"] = picurl
        map["sex"] = sex.toString()
        map["birthday"] = birthday.toString()
        map["area"] = area.toString()
        map["intro"] = intro
        return api.editUserInfo(map).applyIoSchedulers()
    }

    /**
     * 个人中心查看
     * @param userId 用户ID
     * */
    fun userCenter(userId: Int): Observable<BaseResponse<UserCenterResult>> {
        // userId travels as the t_uid query parameter, not in a body.
        return api.userCenter(userId).applyIoSchedulers()
    }

    /**
     * h5页面
     * */
    fun richText(id: Int): Observable<BaseResponse<RichTextData>> {
        return api.richText(id).applyIoSchedulers()
    }

    /**
     * 获取我的页面工具列表
     * */
    fun getMineFunctionInfo(): Observable<BaseResponse<NewToolListBean>> {
        // Delegates to getToolSectionList; the DAO name differs from the endpoint method name.
        return api.getToolSectionList().applyIoSchedulers()
    }

    /**
     * 查询当前登录用户的任务列表
     * */
    fun getDailyTask(): Observable<BaseResponse<TaskBean>> {
        // Sends the same request as getNewTask; the two differ only in how callers use the
        // TaskBean.
        return api.getDailyTask().applyIoSchedulers()
    }

    /**
     * 新人福利中的任务
     * */
    fun getNewTask(): Observable<BaseResponse<TaskBean>> {
        return api.getNewComerWelfare().applyIoSchedulers()
    }


    /**
     * 完成每日任务
     * */
    fun addPoints(task_id: Int): Observable<BaseResponse<AddPointBean>> {
        // Besides task_id, the body always carries a fixed no_encode entry whose value equals its
        // key.
        val map: MutableMap<String, String> = HashMap()
        map["task_id"] = task_id.toString()
        map["no_encode"] = "no_encode"
        return api.getAddPoints(map).applyIoSchedulers()
    }

    /**
     * 查询当前登录用户的金币日志
     * */
    fun goldLog(page: Int): Observable<BaseResponse<GoldLogListBean>> {
        // The month is taken from getDay with the pattern yyyyMM on each call, so paging with page
        // stays within the month current at call time.
        val map: MutableMap<String, String> = HashMap()
        map["month"] = getDay("yyyyMM")
        map["page"] = page.toString()
        return api.getGoldLog(map).applyIoSchedulers()
    }

    /**
     * 获取积分商城数据
     * */
    fun getMallData(): Observable<BaseResponse<MallBean>> {
        // The type is always "1"; callers cannot choose another value.
        val map = HashMap<String, String>()
        map["type"] = "1"
        return api.getMallData(map).applyIoSchedulers()
    }

    /**
     * 请求个人贡献值
     * */
    fun getContributionInfo(userId: Int, fromType: Int): Observable<BaseResponse<UserContributionBean>> {
        // userId is sent under the key ta_uid and fromType under the key type.
        val map = HashMap<String, String>()
        map["ta_uid"] = userId.toString()
        map["type"] = fromType.toString()
        return api.getContributionInfo(map).applyIoSchedulers()
    }

    /**
     * 查询个人等级信息
     * */
    fun getLevelInfo(): Observable<BaseOnlyListBean<LevelExperienceBean>> {
        // Sends a form POST with no fields; the result is BaseOnlyListBean instead of
        // BaseResponse, so callers unwrap it differently from the other calls.
        val map = HashMap<String, String>()
        return api.getLevelInfo(map).applyIoSchedulers()
    }

    /**
     * 意见反馈
     * */
    fun feedback(feedback: FeedBackInfo): Observable<BaseResponse<FeedBackResult>> {
        // feedback.from is converted with toString, while content and pic are sent as they are.
        val map: MutableMap<String, String> = HashMap()
        map["content"] = feedback.content
        map["pic"] = feedback.pic
        map["from"] = feedback.from.toString()
        return api.feedback(map).applyIoSchedulers()
    }

    /**
     * 发起购买
     * */
    fun getPayInfo(goodsId: Int, payType: Int, ext_age_period: String, ext_sex: String, middeFrom: String): Observable<BaseResponse<OrderResult>> {
        // Creates the order from the goods, the pay type and three ext_ tracking fields;
        // checkBuyResult later queries payment status by an order_num string.
        val map = HashMap<String, String>()
        map["goods_id"] = goodsId.toString()
        map["pay_type"] = payType.toString()
        map["ext_age_period"] = ext_age_period.toString()
        map["ext_sex"] = ext_sex.toString()
        map["ext_from_path"] = middeFrom.toString()
        return api.getPayInfo(map).applyIoSchedulers()
    }

    /**
     * 查询是否支付成功
     * */
    fun checkBuyResult(order_num: String): Observable<BaseResponse<PayResult>> {
        // order_num goes as a query parameter on a GET.
        val map = HashMap<String, String>()
        map["order_num"] = order_num
        return api.moneyBuyResult(map).applyIoSchedulers()
    }

    /**
     * 查询个人信息主页内容
     * @param page 页码
     * @param userId 被查看的页面ID
     * */
    fun getUserHomePageList(userId: Int, page: Int): Observable<BaseResponse<UserHomeListResult>> {
        // my_user_id is added only when UserInfoExt.isLogin is true; a logged-out viewer sends
        // just user_id and page.
        val map: MutableMap<String, String> = HashMap()
        map["user_id"] = userId.toString()
        map["page"] = page.toString()
        if (UserInfoExt.isLogin) {
            map["my_user_id"] = UserInfoExt.userId.toString()
        }
        return api.getUserHomePageList(map).applyIoSchedulers()
    }

    /**
     * 根据类型 获取点赞列表
     * */
    fun getGoodHistory(type: Int, page: Int): Observable<BaseResponse<PostPraiseHistoryBean>> {
        // type selects which liked-content list is returned, and page selects a page within it.
        val map: MutableMap<String, String> = HashMap()
        map["type"] = type.toString()
        map["page"] = page.toString()
        return api.praisePostHistory(map)
                .applyIoSchedulers()
    }

    /**
     * 查询用户的 未读 消息
     * */
    fun getNotify(): Observable<BaseResponse<MineNotifyBean>> {
        // o_m_time comes from MessageCountExt at call time, so the unread count depends on what
        // that object holds then.
        val map = HashMap<String, String>()
        map["o_m_time"] = MessageCountExt.getOmTime()
        return api.getNotify(map).applyIoSchedulers()
    }

    /**
     * 月选择购买vip列表
     * */
    fun getBuyVipList(): Observable<BaseResponse<VipList>> {
        // Takes no parameters; the list is whatever the server returns.
        return api.buyVipList().applyIoSchedulers()
    }

    /**
     * 获取用户可以使用的头像挂件列表
     * */
    fun getAvatarWidgetList(): Observable<BaseResponse<BaseListBean<AvatarWidgetBean>>> {
        // Posts an empty map as the body.
        val map = HashMap<String, String>()
        return api.getAvatarWidgetList(map).applyIoSchedulers()

    }

    /**
     * 穿戴某个头像挂件
     * */
    fun wearAvatarWidget(widgetId: Int): Observable<BaseResponse<WearAvatarWidgetResult>> {
        // Wearing and removing an ornament use the same ornament_id key and the same result type.
        val map = HashMap<String, String>()
        map["ornament_id"] = widgetId.toString()
        return api.wearAvatarWidget(map).applyIoSchedulers()
    }

    /**
     * 取消佩戴某个头像挂件
     * */
    fun offAvatarWidget(widgetId: Int): Observable<BaseResponse<WearAvatarWidgetResult>> {
        // Mirrors wearAvatarWidget and differs only in the endpoint path.
        val map = HashMap<String, String>()
        map["ornament_id"] = widgetId.toString()
        return api.offAvatarWidget(map).applyIoSchedulers()

    }


    /**
     * 创作者中心数据
     * */
    fun creativeCenter(): Observable<BaseResponse<BaseListBean<UserCreativeCenter>>> {
        // Form POST with no fields.
        val map = HashMap<String, String>()
        return api.creativeCenter(map).applyIoSchedulers()
    }


    /**
     * 创作教程
     * */
    fun creativeClass(page: Int): Observable<BaseResponse<BaseListBean<PostInfo>>> {
        // page is the only field sent.
        val map: MutableMap<String, String> = HashMap()
        map["page"] = page.toString()
        return api.creativeClass(map).applyIoSchedulers()
    }


    /**
     * 每日签到
     * */
    fun getCheckInWeekly(posId: Int, type: Int): Observable<BaseResponse<SignInSuccess>> {
        // pos_id and type are forwarded unchanged as decimal strings.
        val map: MutableMap<String, String> = HashMap()
        map["pos_id"] = posId.toString()
        map["type"] = type.toString()
        return api.checkInWeekly(map).applyIoSchedulers()
    }

    /**
     * 获取签到数据
     * */
    fun getCheckInInfo(): Observable<BaseResponse<HomeSignInInfo>> {
        // Form POST with an empty field map.
        val map = HashMap<String, String>()
        return api.getCheckInInfo(map).applyIoSchedulers()
    }

    /**
     * 签到成功 分享有礼数据
     * */
    fun getDailyCards(): Observable<BaseResponse<SignInShareBean>> {
        // Same empty-map pattern as getCheckInInfo.
        val map = HashMap<String, String>()
        return api.getDailyCards(map).applyIoSchedulers()
    }


    /**
     * 取消自动续费
     * */
    fun cancelGoon(contract_str: String): Observable<BaseResponse<EmptyBean>> {
        // status is always "cancel", so this method can only cancel a contract; contract_str names
        // which one.
        val map = HashMap<String, String>()
        map["status"] = "cancel"
        map["contract_str"] = contract_str
        return api.cancelGoon(map).applyIoSchedulers()
    }

    /**
     * 注销账号
     * */
    fun delectAccount(): Observable<BaseResponse<String>> {
        // Sends no fields; the account is identified by the server, not by a parameter.
        val map: MutableMap<String, String> = HashMap()
        return api.deleteAccount(map).applyIoSchedulers()
    }

    /**
     * 取消注销账号
     * */
    fun revertAccount(uid: Int): Observable<BaseResponse<String>> {
        // Unlike delectAccount, the restore call names the account explicitly through uid.
        val map: MutableMap<String, String> = HashMap()
        map["uid"] = uid.toString()
        return api.revertAccount(map).applyIoSchedulers()
    }

    /**
     * 互动消息开关设置
     * */
    fun personalSwitch(status: Int): Observable<BaseResponse<Any>> {
        // status is sent as its decimal string, through a PUT.
        val map = HashMap<String, String>()
        map["status"] = status.toString()
        return api.personalSwitch(map).applyIoSchedulers()
    }

    /**
     * 佩戴荣誉
     * */
    fun honorWear(honor_id: Int, type: Int): Observable<BaseResponse<String>> {
        // honor_id and type are forwarded as decimal strings.
        val map: MutableMap<String, String> = HashMap()
        map["honor_id"] = honor_id.toString()
        map["type"] = type.toString()
        return api.honorWear(map).applyIoSchedulers()
    }

    /**
     * tuid names the user whose honors and worn honor are listed.
     */
    fun getUserHonor(tuid: Int): Observable<BaseResponse<MineHonorBean>> {
        val map: MutableMap<String, String> = HashMap()
        map["tuid"] = tuid.toString()
        return api.userHonor(map).applyIoSchedulers()
    }


    /**
     * user_id is taken from UserInfoExt.userId without the isLogin check that getUserHomePageList
     * makes; care_user_id is the user being unfollowed.
     */
    fun cancelAttentionUser(cancelUserId: Int): Observable<BaseResponse<String>> {
        val map: MutableMap<String, String> = HashMap()
        map["user_id"] = UserInfoExt.userId.toString()
        map["care_user_id"] = cancelUserId.toString()
        return api.cancelAttentionUser(map).applyIoSchedulers()
    }
}
