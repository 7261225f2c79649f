/*
 * Keeps app-wide settings, flags, timestamps and user choices under fixed key strings, and exposes
 * them as getter and setter pairs. Every pair except the privacy-agreement one goes through the
 * put and get helpers, with a key constant and a default that is returned when nothing is stored.
 * The agreement flag instead uses its own SPUtils store, opened lazily under SP_NAME_NEW_GUIDE. A
 * getter and its setter share one key string, so changing that string leaves earlier saved values
 * unreachable.
 */
package com.pelletia.library.custom

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPUtils

object AppCommonDataExt {

    /**
     * These keys are public so code outside this object can read or write the same entries; the
     * string values are the stored key names.
     */
    const val KEY_AD_DAY_COUNT = "KEY_AD_DAY_COUNT"//观看激励视频广告次数
    const val KEY_BANNER_AD_DAY_COUNT = "KEY_BANNER_AD_DAY_COUNT"
    const val KEY_AD_LAST_TIME = "KEY_AD_LAST_TIME"//保存上一次看广告的时间
    const val RECOMMEND_TOP_SIGN = "RECOMMEND_TOP_SIGN"
    const val SHOW_HOME_SCREEN_AD = "SHOW_HOME_SCREEN_AD"//切换到首页是否显示动画激励广告
    // 是否显示下载图片加入的提示
    const val KEY_HAS_SHOW_DOWN_IMG_TIPS = "KEY_HAS_SHOW_DOWN_IMG_TIPS"
    // 是否展示下载图片上引导界面
    const val SP_KEY_SHOW_DOWN_IMG_GUIDE = "SP_KEY_SHOW_DOWN_IMG_GUIDE"
    const val LOGIN_TYPE = 0
    const val BANGING_TYPE=1

    private const val SP_NAME_NEW_GUIDE = "sp_name_new_guide"
    private const val KEY_NEW_USER_SEX = "KEY_NEW_USER_SEX"   //用户性别
    private const val KEY_NEW_USER_AGE = "KEY_NEW_USER_AGE"  // 用户年龄
    private const val KEY_NEW_USER_CHOOSE_INTEREST = "KEY_NEW_USER_CHOOSE_INTEREST"   //用户关心兴趣
    private const val KEY_LOCATION = "KEY_LOCATION"   // 位置信息
    private const val KEY_MAC_ADDRESS = "KEY_MAC_ADDRESS"   //设备mac地址
    /**
     * The stored key string is KEY_CURRENT_WALLPAPER_ID, not the constant's name; saved ids are
     * found only under that exact string.
     */
    private const val KEY_CURRENT_DOWN_TIME_WALLPAPER_ID = "KEY_CURRENT_WALLPAPER_ID"   //当前下载壁纸的id
    private const val KEY_OPEN_PERSONAL_PUSH = "KEY_OPEN_PERSONAL_PUSH"   //是否开启个性化推流
    private const val KEY_OAID = "KEY_OAID"            //唯一识别码
    private const val KEY_VIP_REMAIN_SHOW_TIME = "KEY_VIP_REMAIN_SHOW_TIME"  //vip会员到期时间弹窗
    private const val KEY_STAR_INFO_TIME = "KEY_STAR_INFO_TIME"  //星座的八卦信息时间保存

    private const val KEY_LAUNCH_TIME = "KEY_LAUNCH_TIME"   // APP导量启动时间
    /**
     * Stored under KEY_FIRST_TO_BUY_VIP_TIME_LATER; the saved value is a deadline in epoch
     * milliseconds, not the purchase time.
     */
    private const val KEY_FIRST_TO_BUY_VIP_TIME_48_LATER = "KEY_FIRST_TO_BUY_VIP_TIME_LATER"

    private const val KEY_LIVE_PAPER_TYPE = "KEY_LIVE_PAPER_TYPE"   //动态壁纸类型
    private const val KEY_IN_XJL_APP = "KEY_IN_XJL_APP"   //app是否在前台
    private const val KEY_FIRST_INTO_APP = "KEY_FRIST_INTO_APP"

    private const val KEY_SHOT_CUT_PERMISSION_AGAIN = "KEY_SHOT_CUT_PERMISSION_AGAIN"
    private const val KEY_APP_INFO_PERMISSION = "KEY_APP_INFO_PERMISSION"
    /**
     * Used only with mSpPrivacy, so this entry lives in the separately named store as an int flag.
     */
    private const val KEY_PRIVACY_AGREE= "sp_has_show_privacy_policy"
    private const val KEY_PRIVACY_VERSION ="KEY_PRIVACY_VERSION"

    private const val KEY_WIDGET_BG_PATH = "KEY_WIDGET_BG_PATH"
    private const val KEY_WIDGET_LOC_ISOPEN = "KEY_WIDGET_LOC_ISOPEN"

    private const val KEY_PUBLISH_THIS_TIP = "KEY_PUBLISH_THIS_TIP"
    private const val KEY_SEND_AUTO_REPLAY_TIME = "KEY_SEND_AUTO_REPLAY_TIME"

    /**
     * Opened on first use by isAgreePrivacy or saveAgreePrivacy, the only members that touch this
     * store.
     */
    private val mSpPrivacy by lazy { SPUtils.getInstance(SP_NAME_NEW_GUIDE) }

    fun saveCurrentPrivacyVersion(privacyVersion: Int){
        put(KEY_PRIVACY_VERSION,privacyVersion)
    }

    /**
     * Returns 0 until saveCurrentPrivacyVersion has stored a version.
     */
    fun getCurrentPrivacyVersion(): Int{
        return get(KEY_PRIVACY_VERSION,0)
    }

    /**
     * A missing entry reads as 0 and gives false; any non-zero value counts as agreed.
     */
    val isAgreePrivacy: Boolean
        get() = mSpPrivacy.getInt(KEY_PRIVACY_AGREE, 0) != 0

    fun saveAgreePrivacy() {
        // Writes 1; the true argument makes SPUtils commit synchronously rather than apply in the
        // background, so the flag is written when this returns.
        mSpPrivacy.put(KEY_PRIVACY_AGREE, 1, true)
    }

    fun putShowShortcutPermissionAgain(isShowShortcutPermissionAgain: Boolean){
        put(KEY_SHOT_CUT_PERMISSION_AGAIN,isShowShortcutPermissionAgain)
    }

    /**
     * Defaults to true, so the shortcut permission prompt counts as wanted until false is saved.
     */
    fun getShowShortcutPermissionAgain()=get(KEY_SHOT_CUT_PERMISSION_AGAIN,true)
    
    /**
     * False until saveShortCutAppInfo stores true.
     */
    fun hasAppInfoPermission() = get(KEY_APP_INFO_PERMISSION,false)

    fun saveShortCutAppInfo(hasAppInfoPermission: Boolean){
        put(KEY_APP_INFO_PERMISSION,hasAppInfoPermission)
    }

    fun saveAutoReplyTime(time: Long){
        put(KEY_SEND_AUTO_REPLAY_TIME,time)
    }

    fun getAutoReplyTime(): Long {
        return get(KEY_SEND_AUTO_REPLAY_TIME,0L)
    }

    fun getIsShowPublishThisTip(): Boolean {
        return get(KEY_PUBLISH_THIS_TIP,true)
    }

    fun saveIsShowPublishThisTip(isShow: Boolean){
        put(KEY_PUBLISH_THIS_TIP,isShow)
    }

    /**
     * Empty string when no background path has been saved.
     */
    fun getWidgetBgPath(): String {
        return get(KEY_WIDGET_BG_PATH,"")
    }
    
    fun saveWidgetBgPath(path: String){
        put(KEY_WIDGET_BG_PATH,path)
    }

    fun getWidgetDistanceOpen(): Boolean {
        return get(KEY_WIDGET_LOC_ISOPEN,false)
    }

    fun saveWidgetDistanceOpen(isOpen: Boolean){
        put(KEY_WIDGET_LOC_ISOPEN,isOpen)
    }

    fun isInXjlApp(): Boolean {
        return get(KEY_IN_XJL_APP,false)
    }

    fun saveInXjlApp(inApp: Boolean){
        put(KEY_IN_XJL_APP,inApp)
    }


    fun saveFirstIntoAppTime(time: Long){
        put(KEY_FIRST_INTO_APP,time)
    }

    fun getFirstIntoAppTime(): Long {
        return get(KEY_FIRST_INTO_APP,0L)
    }


    /**
     * Type 1 is returned when no type has been saved.
     */
    fun getLiveWallPaperType(): Int{
        return  get(KEY_LIVE_PAPER_TYPE,1)
    }

    fun saveLiveWallPaperType(type: Int){
        put(KEY_LIVE_PAPER_TYPE,type)
    }

    fun getLaunchTime(): Long {
        return get(KEY_LAUNCH_TIME,0L)
    }

    fun saveLaunchTime(launchTime: Long)=  put(KEY_LAUNCH_TIME,launchTime)


    fun getFirstToBuyVipTime48later(): Long {
        return get(KEY_FIRST_TO_BUY_VIP_TIME_48_LATER,0L)
    }


    /**
     * Stores a deadline 48 hours ahead (48*60*60*1000 = 172,800,000 ms, which fits in Int before
     * being added to a Long). The first call bases it on the time argument; for example, time
     * 1,000 stores 172,801,000. Calls made before that deadline change nothing. Once the clock
     * passes it, the next call stores now plus 48 hours and ignores the argument.
     */
    fun saveFirstToBuyVipTime48later(time: Long){
        // A stored 0L means no deadline yet, which is also the getter's default.
        if (getFirstToBuyVipTime48later() == 0L){
            put(KEY_FIRST_TO_BUY_VIP_TIME_48_LATER,time + 48*60*60*1000)
        }else if(TimeUtils.getNowMills() > getFirstToBuyVipTime48later()){
            put(KEY_FIRST_TO_BUY_VIP_TIME_48_LATER,TimeUtils.getNowMills()  + 48*60*60*1000)
        }
    }

    /**
     * 0L until saveStarsTime stores the current time.
     */
    fun getStarsTime(): Long {
        return get(KEY_STAR_INFO_TIME,0L)
    }


    fun getDownTimeWallPaperId(): Long{
        return get(KEY_CURRENT_DOWN_TIME_WALLPAPER_ID,0L)
    }

    fun saveDownTimeWallPaperId(id: Long){
        put(KEY_CURRENT_DOWN_TIME_WALLPAPER_ID,id)
    }

    /**
     * 年龄组，0：未设置
     */
    fun getAgeGroup() = get(KEY_NEW_USER_AGE, 0)

    /**
     * 保存年龄组
     */
    fun saveAgeGroup(ageGroup: Int) {
        put(KEY_NEW_USER_AGE, ageGroup)
    }

    /**
     * 0为保密， 1女，2男
     */
    fun getNewUserSex() = get(KEY_NEW_USER_SEX, 0)

    /**
     * 保存用户性别
     */
    fun saveNewUserSex(sex: Int) {
        put(KEY_NEW_USER_SEX, sex)
    }

    /**
     * 获取用户关心兴趣
     */
    fun getNewUserChooseInterest() = get(KEY_NEW_USER_CHOOSE_INTEREST, "")

    /**
     * 保存用户关心兴趣
     * @param ids 兴趣id，逗号分隔
     */
    fun saveNewUserChooseInterest(ids: String) {
        put(KEY_NEW_USER_CHOOSE_INTEREST, ids)
    }


    //保存位置信息
    fun saveLocation(longitude: Double, latitude: Double) {
        // Longitude comes first, joined by a comma with Double's default formatting; for example,
        // 116.4 and 39.9 become "116.4,39.9", so readers of getLocation must split in that order.
        val loc = StringBuffer().append(longitude).append(",").append(latitude).toString()
        put(KEY_LOCATION, loc)
    }

    /**获取保存的位置信息*/
    fun getLocation() = get(KEY_LOCATION, "")

    /**获取保存的设备mac地址*/
    fun getMacAddress() = get(KEY_MAC_ADDRESS, "")

    /**保存设备的mac地址*/
    fun saveMacAddress(mac: String) {
        put(KEY_MAC_ADDRESS, mac)
    }

    fun getOaid() = get(KEY_OAID, "")

    fun saveOaid(oaid: String?) {
        put(KEY_OAID, oaid)
    }

    /**
     * getter of TOP SIGN
     */
    fun getTopSign() = get(RECOMMEND_TOP_SIGN, 0)


    fun savePersonalPush(open: Boolean) {
        put(KEY_OPEN_PERSONAL_PUSH, open)
    }

    /**
     * Defaults to true, so personalised push counts as on until savePersonalPush(false) is stored.
     */
    fun getPersonalPush() = get(KEY_OPEN_PERSONAL_PUSH, true)

    /**
     * 保存推荐页置顶标签
     */
    fun putTopSign(topSign: Int) {
        // Any exception from put is caught and logged with the localized message, then the plain
        // message, then an empty string, so callers never see it thrown.
        try {
            put(RECOMMEND_TOP_SIGN, topSign)
        } catch (e: Exception) {
            loggerE(e.localizedMessage ?: e.message ?: "")
        }
    }


    /**
     * Always stores the current wall-clock time in milliseconds; getVipRemainTime returns 0L until
     * the first call.
     */
    fun saveVipRemainTime() {
        put(KEY_VIP_REMAIN_SHOW_TIME, System.currentTimeMillis())
    }

    fun getVipRemainTime() = get(KEY_VIP_REMAIN_SHOW_TIME, 0L)

    /**
     * 保存星座八卦信息的时间
     */
    fun saveStarsTime() {
        put(KEY_STAR_INFO_TIME, System.currentTimeMillis())
    }


}
