/*
 * Copies a fetched user profile into the shared UserInfoSPUtils store, field by field. Most string
 * fields are written only when they are non-empty and differ from the stored value ignoring case,
 * so a blank server value keeps the local one. Numeric and flag fields are written either when
 * they differ or on every call; the user id and the registration time are the exceptions. The
 * login flag is set to true on every call.
 */
package com.xiaomi.applibrary.utils;

import android.text.TextUtils;

import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.UserInfoBean;

import talvilia.lib.utils.RegisterTimeUtils;

/**
 * 用户信息保存
 */

public class SaveUserInfoUtil {
    /**
     * userInfoBean must be non-null, because its getters are called without a check.
     */
    public static void saveUserInfo(UserInfoBean userInfoBean){

        UserInfoSPUtils userInfoSPUtils = UserInfoSPUtils.getInstance();

        //QQ
        String qq = userInfoBean.getQq();
        String qqLocal = userInfoSPUtils.getQQ();
        // The comparison ignores case, so a value that differs only in letter case is not
        // rewritten.
        if (!TextUtils.isEmpty(qq) && !qq.equalsIgnoreCase(qqLocal)) {
            userInfoSPUtils.saveQQ(qq);
        }

        //微信头像
        String qqAvatar = userInfoBean.getPicurl();
        String qqAvatarLocal = userInfoSPUtils.getQQAvatar();
        if (!TextUtils.isEmpty(qqAvatar) && !qqAvatar.equalsIgnoreCase(qqAvatarLocal)) {
            userInfoSPUtils.saveQQAvatar(qqAvatar);
        }

        //微信昵称
        String qqNickName = userInfoBean.getNickname();
        String qqNickNameLocal = userInfoSPUtils.getQQNickName();
        if (!TextUtils.isEmpty(qqNickName) && !qqNickName.equalsIgnoreCase(qqNickNameLocal)) {
            userInfoSPUtils.saveQQNickName(qqNickName);
        }
        int userId = userInfoBean.getId();
        String userIdLocal = userInfoSPUtils.getUserId();
        // A non-positive id is ignored; otherwise it is stored as its decimal string, e.g. 42
        // becomes "42".
        if (userId > 0 && !String.valueOf(userId).equalsIgnoreCase(userIdLocal)) {
            userInfoSPUtils.saveUserId(String.valueOf(userId));
        }
        //金币数
        int integral = userInfoBean.getIntegral();
        if (integral != userInfoSPUtils.getIntegral()) {
            userInfoSPUtils.saveIntegral(integral);
        }
        //VIP时间
        userInfoSPUtils.saveVipTime(userInfoBean.getVipendtime());
        //是否是VIP
        int isVIP = userInfoBean.getIsvip();
        UserInfoSPUtils.getInstance().saveIsVIP(isVIP);
        //是否首次支付
        int isFirstPay = userInfoBean.getIs_first_pay();
        UserInfoSPUtils.getInstance().saveIsFirstPay(isFirstPay);

        //是否关注微信号
        userInfoSPUtils.saveIsFollowWeChat(userInfoBean.getIsfollow_wechat());

        //是否点赞
        userInfoSPUtils.saveIsPraise(userInfoBean.getIs_praise());

        String phone = userInfoBean.getPhone();
        // Unlike the string fields above, an empty phone still replaces the stored one.
        if (!phone.equalsIgnoreCase(userInfoSPUtils.getPhone())){
            userInfoSPUtils.savePhone(phone);
        }

        String openId = userInfoBean.getOpen_id();
        String openIdLocal = userInfoSPUtils.getEncodeOpenId();
        if(!TextUtils.isEmpty(openId) && !openId.equalsIgnoreCase(openIdLocal)){
            userInfoSPUtils.saveEncodeOpenId(openId);
            // The same open id is written under both the encoded key and the plain key.
            userInfoSPUtils.saveOpenId(openId);
        }

        //性别
        int sex = userInfoBean.getSex();
        int sexLocal = userInfoSPUtils.getSex();
        if(sex != sexLocal){
            userInfoSPUtils.saveSex(sex);
        }

        //生日
        String birthday = userInfoBean.getBirthday();
        String birthdayLocal = userInfoSPUtils.getBirthday();
        if(!TextUtils.isEmpty(birthday) && !birthday.equalsIgnoreCase(birthdayLocal)){
            userInfoSPUtils.saveBirthday(birthday);
        }

        //地区
        String area = userInfoBean.getArea();
        String areaLocal = userInfoSPUtils.getArea();
        if(!TextUtils.isEmpty(area) && !area.equalsIgnoreCase(areaLocal)){
            userInfoSPUtils.saveArea(area);
        }

        //保存登录状态
        UserInfoSPUtils.getInstance().saveIsLogin(true);
        //个人中心背景
        String bgImg = userInfoBean.getBgimg();
        String bgImgLocal = userInfoSPUtils.getBgimg();
        if (!TextUtils.isEmpty(bgImg) && !bgImg.equalsIgnoreCase(bgImgLocal)) {
            userInfoSPUtils.saveBgImg(bgImg);
        }

        //等级
        if (userInfoBean.getLevel() != null) {
            String image = userInfoBean.getLevel().getImg();
            // The level value is saved whenever a level is present; only its image keeps the
            // non-empty and changed check.
            userInfoSPUtils.saveLevel(userInfoBean.getLevel().getValue());
            String localImg = userInfoSPUtils.getLevelImg();
            if (!TextUtils.isEmpty(image) && !image.equalsIgnoreCase(localImg)) {
                userInfoSPUtils.saveLevelImg(image);
            }
        }

        long registerTime = userInfoSPUtils.getRegisterTime();
        int newRegisterTime = userInfoBean.getCreattime();
        // Registration time is written only while the stored value is 0, so later profiles never
        // change it. E.g. with stored 0 and a bean holding 5000, it stores 5000 and sets
        // RegisterTimeUtils; a later bean holding 6000 is ignored.
        if (registerTime == 0) {
            userInfoSPUtils.saveRegisterTime(newRegisterTime);
            RegisterTimeUtils.getInstance().setRegisterTime(newRegisterTime);
        }

        // Each flag is true only for the value 1; 0, 2 or any other value stores false.
        userInfoSPUtils.saveHasShare(userInfoBean.getIs_share() == 1);
        userInfoSPUtils.saveHasSeeVideo(userInfoBean.getIs_watch_video() == 1);
        userInfoSPUtils.saveHasSign(userInfoBean.getIs_sign() == 1);

        //极光推送密码
        String jimPassWord = userInfoBean.getJg_pw();
        // The stored password is the receiver of the comparison, so a null from the bean counts as
        // different and is saved.
        if (!userInfoSPUtils.getJimPassWord().equalsIgnoreCase(jimPassWord)) {
            userInfoSPUtils.saveJimPassWord(jimPassWord);
        }

        // 检测是否是管理员
        userInfoSPUtils.saveIsAdmin(userInfoBean.getIs_admin() == 1);

        // 认证类型
        userInfoSPUtils.savePostAuth(userInfoBean.getPost_auth());

        // 是否有帖子
        userInfoSPUtils.saveHavePost(userInfoBean.getHave_post());
    }
}
