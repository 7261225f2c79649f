package com.pelletia.library.custom

import com.pelletia.library.api.UserInfo
import com.pelletia.library.api.UserInfoResult

/**
 * The signed-in user's profile, kept in the key-value store so it outlives the process. A user
 * id of 0 means nobody is signed in.
 */
object UserInfoExt {
    private const val KEY_USER_ID = "user_info_user_id"
    private const val KEY_TOKEN = "user_info_token"
    private const val KEY_OPEN_ID = "user_info_open_id"
    private const val KEY_NICK_NAME = "user_info_nick_name"
    private const val KEY_AVATAR = "user_info_avatar"
    private const val KEY_SEX = "user_info_sex"
    private const val KEY_BIRTHDAY = "user_info_birthday"
    private const val KEY_AGE = "user_info_age"
    private const val KEY_AREA = "user_info_area"
    private const val KEY_PHONE = "user_info_phone"
    private const val KEY_EXPERIENCE = "user_info_experience"
    private const val KEY_INTEGRAL = "user_info_integral"
    private const val KEY_HONOR_IMG = "user_info_honor_img"
    private const val KEY_IS_VIP = "user_info_is_vip"
    private const val KEY_VIP_END_TIME = "user_info_vip_end_time"
    private const val KEY_VIP_TYPE = "user_info_vip_type"
    private const val KEY_STATUS = "user_info_status"
    private const val KEY_BG_IMG = "user_info_bg_img"
    private const val KEY_UUID = "user_info_uuid"
    private const val KEY_IS_FIRST_PAY = "user_info_is_first_pay"
    private const val KEY_IS_FOLLOW_WECHAT = "user_info_is_follow_wechat"
    private const val KEY_IS_PRAISE = "user_info_is_praise"
    private const val KEY_INTRO = "user_info_intro"
    private const val KEY_REGISTER_TIME = "user_info_register_time"
    private const val KEY_IS_NEW_COMER = "user_info_is_new_comer"
    private const val KEY_JG_PWD = "user_info_jg_pwd"
    private const val KEY_IS_YOUTH = "user_info_is_youth"
    private const val KEY_YOUTH_PASSWORD = "user_info_youth_password"
    private const val KEY_PERSONAL_SWITCH = "user_info_personal_switch"
    private const val KEY_PERSONAL_AD_SWITCH = "user_info_personal_ad_switch"
    private const val KEY_LOGIN_TYPE = "user_info_login_type"
    private const val KEY_BIND_WX = "user_info_bind_wx"
    private const val KEY_BIND_QQ = "user_info_bind_qq"
    private const val KEY_AVATAR_WIDGET = "user_info_ext_avatar_widget"
    private const val KEY_HAS_CHECK_IN = "user_info_ext_has_check_in"
    private const val KEY_WEEKLY_CHECK_IN = "user_info_ext_weekly_check_in"
    private const val KEY_IS_ADMIN = "user_info_ext_is_admin"
    private const val KEY_IS_ORIGINAL_AUTHOR = "user_info_ext_is_original_author"
    private const val KEY_IS_SHARED = "user_info_ext_is_shared"
    private const val KEY_RECEIVE_PAT_APPLY = "user_info_receive_pat_pat_apply"
    private const val KEY_PUBLISH_NEED_ANSWER = "user_info_publish_need_answer"

    private val loginKeys = arrayOf(
        KEY_USER_ID, KEY_TOKEN, KEY_OPEN_ID, KEY_NICK_NAME, KEY_AVATAR, KEY_SEX, KEY_BIRTHDAY, KEY_AGE,
        KEY_AREA, KEY_PHONE, KEY_EXPERIENCE, KEY_INTEGRAL, KEY_HONOR_IMG, KEY_IS_VIP, KEY_VIP_END_TIME,
        KEY_VIP_TYPE, KEY_STATUS, KEY_BG_IMG, KEY_UUID, KEY_IS_FIRST_PAY, KEY_IS_FOLLOW_WECHAT,
        KEY_IS_PRAISE, KEY_INTRO, KEY_REGISTER_TIME, KEY_IS_NEW_COMER, KEY_JG_PWD, KEY_IS_YOUTH,
        KEY_YOUTH_PASSWORD, KEY_PERSONAL_SWITCH, KEY_LOGIN_TYPE, KEY_BIND_WX, KEY_BIND_QQ,
        KEY_AVATAR_WIDGET, KEY_HAS_CHECK_IN, KEY_WEEKLY_CHECK_IN, KEY_IS_ADMIN, KEY_IS_ORIGINAL_AUTHOR,
        KEY_IS_SHARED, KEY_RECEIVE_PAT_APPLY, KEY_PUBLISH_NEED_ANSWER
    )

    var userId: Int
        @JvmName("userIdValue") get() = get(KEY_USER_ID, 0)
        set(value) = put(KEY_USER_ID, value)

    /** Signed in when a user id is stored. */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = userId > 0

    /** VIP as the server last said. */
    val isVip: Boolean
        @JvmName("isVipValue") get() = get(KEY_IS_VIP, 0) == 1

    val nickName: String
        @JvmName("nickNameValue") get() = get(KEY_NICK_NAME, "")
    val avatar: String?
        @JvmName("avatarValue") get() = get(KEY_AVATAR, "")
    val integral: Long
        @JvmName("integralValue") get() = get(KEY_INTEGRAL, 0L)
    val phone: String
        @JvmName("phoneValue") get() = get(KEY_PHONE, "")
    val avatarWidget: String
        @JvmName("avatarWidgetValue") get() = get(KEY_AVATAR_WIDGET, "")
    val vipEndTime: Long
        @JvmName("vipEndTimeValue") get() = get(KEY_VIP_END_TIME, 0L)
    var sex: Int
        @JvmName("sexValue") get() = get(KEY_SEX, 0)
        set(value) = put(KEY_SEX, value)
    val registerTime: String
        @JvmName("registerTimeValue") get() = get(KEY_REGISTER_TIME, "")
    var personalSwitch: Int
        @JvmName("personalSwitchValue") get() = get(KEY_PERSONAL_SWITCH, 1)
        set(value) = put(KEY_PERSONAL_SWITCH, value)
    val personalAdSwitch: Boolean
        get() = get(KEY_PERSONAL_AD_SWITCH, true)
    val isYouth: Boolean
        get() = get(KEY_IS_YOUTH, 0) == 1
    val isShare: Boolean
        @JvmName("isShareValue") get() = get(KEY_IS_SHARED, false)
    val isBindWx: Boolean
        get() = get(KEY_BIND_WX, false)
    val isBindQQ: Boolean
        get() = get(KEY_BIND_QQ, false)
    val intro: String
        @JvmName("introValue") get() = get(KEY_INTRO, "")
    val birthday: String
        @JvmName("birthdayValue") get() = get(KEY_BIRTHDAY, "")
    val area: String
        @JvmName("areaValue") get() = get(KEY_AREA, "")

    fun isLogin(): Boolean = isLogin
    fun getUserId(): Int = userId
    fun isVip(): Boolean = isVip
    fun getNickName(): String = nickName
    fun getAvatar(): String? = avatar
    fun getIntegral(): Long = integral
    fun getPhone(): String = phone
    fun getAvatarWidget(): String = avatarWidget
    fun getVipEndTime(): Long = vipEndTime
    fun getSex(): Int = sex
    fun getRegisterTime(): Long = com.blankj.utilcode.util.TimeUtils.string2Millis(registerTime) / 1000L
    fun getPersonalSwitch(): Int = personalSwitch
    fun isShare(): Boolean = isShare
    fun getIntro(): String = intro
    fun getBirthday(): String = birthday
    fun getArea(): String = area
    fun getToken(): String = get(KEY_TOKEN, "")
    fun getOpenId(): String = get(KEY_OPEN_ID, "")
    fun getLoginType(): Int = get(KEY_LOGIN_TYPE, 0)
    fun hasCheckIn(): Boolean = get(KEY_HAS_CHECK_IN, 0) == 1
    fun isAdmin(): Boolean = get(KEY_IS_ADMIN, false)
    fun isOriginalAuthor(): Boolean = get(KEY_IS_ORIGINAL_AUTHOR, false)
    fun isNewComer(): Boolean = get(KEY_IS_NEW_COMER, 0) == 1
    fun getIsReceivePatPatApply(): Boolean = get(KEY_RECEIVE_PAT_APPLY, true)
    fun getPublishNeedAnswer(): Boolean = get(KEY_PUBLISH_NEED_ANSWER, false)

    /** Signed in to the IM service: it needs the IM password the server gave. */
    fun hasLoginIm(): Boolean = get(KEY_JG_PWD, "").isNotEmpty()

    /** The IM password the server gave (empty without one). */
    fun getJgPwd(): String = get(KEY_JG_PWD, "")

    /** VIP that has no end date. */
    fun isPerVip(): Boolean = isVip && vipEndTime == 0L

    /** The phone number with its middle four digits masked, e.g. 138****8000. */
    fun getHiddenPhone(): String {
        val p = phone
        return if (p.length >= 11) p.substring(0, 3) + "****" + p.substring(7) else p
    }

    /** Stores the profile from a sign-in, token included. */
    fun saveLoginUserInfo(userInfo: UserInfo) {
        put(KEY_TOKEN, userInfo.token ?: "")
        saveUserInfo(userInfo)
    }

    fun saveUserInfo(result: UserInfoResult) {
        result.user_info?.let { saveUserInfo(it) }
        result.user_ext_info?.let {
            saveExtAvatarWeight(it.ornament_img)
            saveExtHasCheckIn(it.has_checkin)
            saveExtWeeklyCheckIn(it.has_checkin_weekly == 1)
            saveExtIsAdmin(it.is_admin == 1)
            saveExtIsOriginalAuthor(it.is_original_author == 1)
            saveIsShared(it.has_shared == 1)
        }
    }

    fun saveUserInfo(info: UserInfo) {
        saveUserId(info.id)
        saveNickName(info.nickname)
        savePersonalSwitch(info.personal_switch)
        saveOpenId(info.open_id)
        saveAvatar(info.avatar)
        saveSex(info.sex)
        saveBirthday(info.birthday)
        saveAge(info.age)
        saveArea(info.area)
        savePhone(info.phone)
        saveExperience(info.experience)
        saveIntegral(info.integral)
        saveHonorImg(info.honor_img)
        saveIsVip(info.is_vip)
        saveVipEndTime(info.vip_end_time)
        saveStatus(info.status)
        saveBgImg(info.bgimg)
        saveUUid(info.uuid)
        saveIsFirstPay(info.is_first_pay)
        saveIsFollowWeChat(info.is_follow_wechat)
        saveIsPraise(info.is_praise)
        saveIntro(info.intro)
        saveRegisterTime(info.create_time)
        saveIsNewComer(info.is_new_comer)
        saveJgPwd(info.jg_pwd)
        saveIsYouth(info.is_youth)
        saveYouthPassword(info.youth_password)
        saveVipType(info.vip?.vip_type ?: 0)
    }

    /** Forgets the signed-in user. */
    fun clearLoginData() {
        getMmkv(false)?.removeValuesForKeys(loginKeys)
    }

    fun saveUserId(id: Int) = put(KEY_USER_ID, id)
    fun saveNickName(nickName: String?) = put(KEY_NICK_NAME, nickName ?: "")
    fun savePersonalSwitch(personalSwitch: Int) = put(KEY_PERSONAL_SWITCH, personalSwitch)
    fun savePersonalAdSwitch(open: Boolean) = put(KEY_PERSONAL_AD_SWITCH, open)
    fun saveOpenId(openId: String?) = put(KEY_OPEN_ID, openId ?: "")
    fun saveAvatar(avatar: String?) = put(KEY_AVATAR, avatar ?: "")
    fun saveSex(sex: Int) = put(KEY_SEX, sex)
    fun saveBirthday(birthday: String?) = put(KEY_BIRTHDAY, birthday ?: "")
    fun saveAge(age: Int) = put(KEY_AGE, age)
    fun saveArea(area: String?) = put(KEY_AREA, area ?: "")
    fun savePhone(phone: String?) = put(KEY_PHONE, phone ?: "")
    fun saveExperience(experience: Long) = put(KEY_EXPERIENCE, experience)
    fun saveIntegral(integral: Long) = put(KEY_INTEGRAL, integral)
    fun saveHonorImg(honorImg: String?) = put(KEY_HONOR_IMG, honorImg ?: "")
    fun saveIsVip(isVip: Int) = put(KEY_IS_VIP, isVip)
    fun saveVipEndTime(vipEndTime: Long) = put(KEY_VIP_END_TIME, vipEndTime)
    fun saveVipType(vipType: Int) = put(KEY_VIP_TYPE, vipType)
    fun saveStatus(status: Long) = put(KEY_STATUS, status)
    fun saveBgImg(bgImg: String?) = put(KEY_BG_IMG, bgImg ?: "")
    fun saveUUid(uuid: String?) = put(KEY_UUID, uuid ?: "")
    fun saveIsFirstPay(isFirstPay: Int) = put(KEY_IS_FIRST_PAY, isFirstPay)
    fun saveIsFollowWeChat(isFollow: Int) = put(KEY_IS_FOLLOW_WECHAT, isFollow)
    fun saveIsPraise(isPraise: Int) = put(KEY_IS_PRAISE, isPraise)
    fun saveIntro(intro: String?) = put(KEY_INTRO, intro ?: "")
    fun saveRegisterTime(createTime: Long) = put(KEY_REGISTER_TIME, TimeUtil.formatTime(createTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
    fun saveIsNewComer(isNewComer: Int) = put(KEY_IS_NEW_COMER, isNewComer)
    fun saveJgPwd(jgPwd: String?) = put(KEY_JG_PWD, jgPwd ?: "")
    fun saveIsYouth(isYouth: Int) = put(KEY_IS_YOUTH, isYouth)
    fun saveYouthPassword(password: String?) = put(KEY_YOUTH_PASSWORD, password ?: "")
    fun saveLoginType(type: Int) = put(KEY_LOGIN_TYPE, type)
    fun saveBindWx(bind: Boolean) = put(KEY_BIND_WX, bind)
    fun saveBindQQ(bind: Boolean) = put(KEY_BIND_QQ, bind)
    fun saveExtAvatarWeight(ornamentImg: String?) = put(KEY_AVATAR_WIDGET, ornamentImg ?: "")
    fun saveExtHasCheckIn(hasCheckIn: Int) = put(KEY_HAS_CHECK_IN, hasCheckIn)
    fun saveExtWeeklyCheckIn(checked: Boolean) = put(KEY_WEEKLY_CHECK_IN, checked)
    fun saveExtIsAdmin(isAdmin: Boolean) = put(KEY_IS_ADMIN, isAdmin)
    fun saveExtIsOriginalAuthor(isAuthor: Boolean) = put(KEY_IS_ORIGINAL_AUTHOR, isAuthor)
    fun saveIsShared(shared: Boolean) = put(KEY_IS_SHARED, shared)
    fun saveIsReceivePatPatApply(receive: Boolean) = put(KEY_RECEIVE_PAT_APPLY, receive)
    fun savePublishNeedAnswer(need: Boolean) = put(KEY_PUBLISH_NEED_ANSWER, need)
}
