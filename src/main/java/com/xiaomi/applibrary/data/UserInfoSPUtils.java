package com.xiaomi.applibrary.data;

import com.common.AppContextHolder;
import com.pelletia.library.custom.UserInfoExt;

import talvilia.lib.utils.base.BaseNiceDialog;

/**
 * The signed-in user as the older screens see it. Sign-in, id, VIP, name, avatar and the profile
 * fields are the current app's (UserInfoExt); what only the older screens keep (tokens, level,
 * QQ number, post rights …) is stored here.
 */
public class UserInfoSPUtils extends BaseNiceDialog {

    private static final String KEY_OPEN_ID = "open_id";
    private static final String KEY_ENCODE_OPEN_ID = "encode_open_id";
    private static final String KEY_QQ_TOKEN = "qq_token";
    private static final String KEY_EXPIRES = "expires";
    private static final String KEY_QQ = "qq";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_LEVEL_IMG = "level_img";
    private static final String KEY_BG_IMG = "bg_img";
    private static final String KEY_POST_AUTH = "post_auth";
    private static final String KEY_HAVE_POST = "have_post";
    private static final String KEY_HAS_SIGN = "has_sign";
    private static final String KEY_HAS_SEE_VIDEO = "has_see_video";
    private static final String KEY_REGISTER_TIME = "register_time";
    private static final String KEY_NEW_USER_TAG_IDS = "new_user_tag_ids";
    private static final String KEY_HAS_NEW_USER_INFO = "has_new_user_info";
    private static final String KEY_JIM_PASSWORD = "jim_password";

    protected UserInfoSPUtils() {
        super(AppContextHolder.getContext(), "user_info_sp");
    }

    private static class Holder {
        private static final UserInfoSPUtils INSTANCE = new UserInfoSPUtils();
    }

    public static UserInfoSPUtils getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isLogin() {
        return UserInfoExt.INSTANCE.isLogin();
    }

    /** Signing out forgets the user; signing in is done by saving the user id. */
    public void saveIsLogin(boolean isLogin) {
        if (!isLogin) {
            UserInfoExt.INSTANCE.clearLoginData();
        }
    }

    public String getUserId() {
        return String.valueOf(UserInfoExt.INSTANCE.getUserId());
    }

    public void saveUserId(String userId) {
        UserInfoExt.INSTANCE.saveUserId(Integer.parseInt(userId));
    }

    public boolean IsVIP() {
        return UserInfoExt.INSTANCE.isVip();
    }

    public void saveIsVIP(int isVip) {
        UserInfoExt.INSTANCE.saveIsVip(isVip);
    }

    public void saveVipTime(long vipEndTime) {
        UserInfoExt.INSTANCE.saveVipEndTime(vipEndTime);
    }

    /** The VIP end time in epoch seconds, as the server last said. */
    public long getVipTime() {
        return UserInfoExt.INSTANCE.getVipEndTime();
    }

    public void saveIsFirstPay(int isFirstPay) {
        UserInfoExt.INSTANCE.saveIsFirstPay(isFirstPay);
    }

    public String getQQNickName() {
        return UserInfoExt.INSTANCE.getNickName();
    }

    public void saveQQNickName(String nickName) {
        UserInfoExt.INSTANCE.saveNickName(nickName);
    }

    public String getQQAvatar() {
        return UserInfoExt.INSTANCE.getAvatar();
    }

    public void saveQQAvatar(String avatar) {
        UserInfoExt.INSTANCE.saveAvatar(avatar);
    }

    public int getSex() {
        return UserInfoExt.INSTANCE.getSex();
    }

    public void saveSex(int sex) {
        UserInfoExt.INSTANCE.saveSex(sex);
    }

    public String getBirthday() {
        return UserInfoExt.INSTANCE.getBirthday();
    }

    public void saveBirthday(String birthday) {
        UserInfoExt.INSTANCE.saveBirthday(birthday);
    }

    public String getArea() {
        return UserInfoExt.INSTANCE.getArea();
    }

    public void saveArea(String area) {
        UserInfoExt.INSTANCE.saveArea(area);
    }

    public String getPhone() {
        return UserInfoExt.INSTANCE.getPhone();
    }

    public void savePhone(String phone) {
        UserInfoExt.INSTANCE.savePhone(phone);
    }

    public int getIntegral() {
        return (int) UserInfoExt.INSTANCE.getIntegral();
    }

    public void saveIntegral(int integral) {
        UserInfoExt.INSTANCE.saveIntegral(integral);
    }

    public boolean isAdmin() {
        return UserInfoExt.INSTANCE.isAdmin();
    }

    public void saveIsAdmin(boolean isAdmin) {
        UserInfoExt.INSTANCE.saveExtIsAdmin(isAdmin);
    }

    public boolean hasLoginIm() {
        return UserInfoExt.INSTANCE.hasLoginIm();
    }

    public boolean hasShare() {
        return UserInfoExt.INSTANCE.isShare();
    }

    public void saveHasShare(boolean hasShare) {
        UserInfoExt.INSTANCE.saveIsShared(hasShare);
    }

    public boolean isNewComer() {
        return UserInfoExt.INSTANCE.isNewComer();
    }

    public void saveIsNewComer(boolean isNewComer) {
        UserInfoExt.INSTANCE.saveIsNewComer(isNewComer ? 1 : 0);
    }

    public void saveIsFollowWeChat(int isFollow) {
        UserInfoExt.INSTANCE.saveIsFollowWeChat(isFollow);
    }

    public void saveIsPraise(int isPraise) {
        UserInfoExt.INSTANCE.saveIsPraise(isPraise);
    }

    public String getOpenId() {
        return getString(KEY_OPEN_ID, "");
    }

    public void saveOpenId(String openId) {
        saveString(KEY_OPEN_ID, openId);
    }

    public String getEncodeOpenId() {
        return getString(KEY_ENCODE_OPEN_ID, "");
    }

    public void saveEncodeOpenId(String openId) {
        saveString(KEY_ENCODE_OPEN_ID, openId);
    }

    public void saveQQToken(String token) {
        saveString(KEY_QQ_TOKEN, token);
    }

    public void saveExpries(String expires) {
        saveString(KEY_EXPIRES, expires);
    }

    public String getQQ() {
        return getString(KEY_QQ, "");
    }

    public void saveQQ(String qq) {
        saveString(KEY_QQ, qq);
    }

    public int getLevel() {
        return getInt(KEY_LEVEL, 0);
    }

    public void saveLevel(int level) {
        saveInt(KEY_LEVEL, level);
    }

    public String getLevelImg() {
        return getString(KEY_LEVEL_IMG, "");
    }

    public void saveLevelImg(String levelImg) {
        saveString(KEY_LEVEL_IMG, levelImg);
    }

    public String getBgimg() {
        return getString(KEY_BG_IMG, "");
    }

    public void saveBgImg(String bgImg) {
        saveString(KEY_BG_IMG, bgImg);
        UserInfoExt.INSTANCE.saveBgImg(bgImg);
    }

    public int hasPostAuth() {
        return getInt(KEY_POST_AUTH, 0);
    }

    public void savePostAuth(int postAuth) {
        saveInt(KEY_POST_AUTH, postAuth);
    }

    public void saveHavePost(int havePost) {
        saveInt(KEY_HAVE_POST, havePost);
    }

    public void saveHasSign(boolean hasSign) {
        saveBoolean(KEY_HAS_SIGN, hasSign);
    }

    public void saveHasSeeVideo(boolean hasSeeVideo) {
        saveBoolean(KEY_HAS_SEE_VIDEO, hasSeeVideo);
    }

    public long getRegisterTime() {
        return getLong(KEY_REGISTER_TIME, 0L);
    }

    public void saveRegisterTime(long registerTime) {
        saveLong(KEY_REGISTER_TIME, registerTime);
    }

    public String getNewUserTagIds() {
        return getString(KEY_NEW_USER_TAG_IDS, "");
    }

    public void saveNewUserTagIds(String ids) {
        saveString(KEY_NEW_USER_TAG_IDS, ids);
    }

    public boolean getHasNewUserInfo() {
        return getBoolean(KEY_HAS_NEW_USER_INFO, false);
    }

    public String getJimPassWord() {
        return getString(KEY_JIM_PASSWORD, "");
    }

    public void saveJimPassWord(String password) {
        saveString(KEY_JIM_PASSWORD, password);
        UserInfoExt.INSTANCE.saveJgPwd(password);
    }
}
