/*
 * Collects the identity and device values that a web page asks for and is turned into JSON by
 * WebScriptBean.nt_getinfo. Platform, device id, channel, version code and model are filled by
 * field initializers, and the constructor supplies the account values. Gson reads fields directly,
 * not getters, so the JSON carries the raw field values.
 */
package com.pelletia.library.webView;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.pelletia.library.custom.PrivacyUtil;
import com.pelletia.library.custom.UMTools;

/**
 * 用于向H5传数据的结构化对象
 */
public class H5UserInfo {

    /**
     * Has no getter or setter, so it reaches the page only through Gson's field serialization; the
     * caller passes "1" for youth mode, "2" otherwise, or "" when logged out.
     */
    private String isTeenagerMod;

    /**
     * 平台
     */
    private String platform = "android";

    /**
     * 手机设备唯一标识
     */
    private String uuid = PrivacyUtil.INSTANCE.getUUID();

    /**
     * 用户的birthday
     */
    private String birthday;

    private String openid;

    private String uid;

    /**
     * 渠道号
     */
    private String channel = UMTools.INSTANCE.getChannel();

    /**
     * app版本号
     */
    private int version = AppUtils.getAppVersionCode();

    /**
     * 手机型号
     */
    private String device = Build.MODEL;

    /**
     * The field initializers run before this body, so a new object already holds platform, uuid,
     * channel, version and device.
     */
    public H5UserInfo(String openid, String uid, String birthday, String isTeenagerMod) {
        this.openid = openid;
        this.uid = uid;
        this.birthday = birthday;
        this.isTeenagerMod = isTeenagerMod;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Maps null to "" for Java callers; the JSON still carries the raw field, so a null model is
     * left out rather than sent as "".
     */
    public String getDevice() {
        return device == null ? "" : device;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public String getPlatform() {
        return platform == null ? "" : platform;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public int getVersion() {
        return version;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
