/*
 * Holds the ad SDK settings: per-network keys, app identity, a debug flag, a multi-process flag,
 * GDT install limits and per-network readiness flags. The constructor is private, so instances
 * come only from the nested Builder, whose build() copies its fields into a new config through the
 * public setters. The Builder sets only the key, identity, debug and multi-process values. Install
 * limits, directDownload and readiness flags stay null or false until their setters are called
 * after build(). The setters stay public, so a built config can still be changed.
 */
package com.valmevik.ntadsdk;

public class NTAdConfig {

    /* 广点通 AppKey */
    private String GDTAppKey;
    /* 今日头条 AppKey */
    private String TTAppKey;
    /* 百度 AppKey */
    private String BaiduAppKey;
    /* Oppo AppKey */
    private String OppoAppKey;
    /* 快手 AppKey */
    private String KSAppKey;
    /* Inmobi AppKey */
    private String InmobiAppKey;
    /**
     * Filled by the Builder's TTMSDKAppKey method, unlike the other keys, whose Builder methods
     * share the field's name.
     */
    private String ttMAppKey;
    /* TopOn appId AppKey */
    private String topOnAppId;
    /**
     * Read through getTopOnAppKey, which returns "" in place of null.
     */
    private String topOnAppKey;
    /* gdt安装个数限制 */
    private String gdtInstallTotalNum;
    /* gdt安装间隔 */
    private String gdtInstallDayNum;
    /* gdt安装间隔数量 */
    private String gdtInstallIntervalNum;

    /**
     * Through the Builder this is "" unless appName is given a non-empty value; it is null only if
     * null is passed.
     */
    private String appName;

    private String appVersion;
    /* 应用 Id */
    private String appId;
    /* 用户 Id */
    private String userId;
    /* 渠道名称 */
    private String appChannel;
    /* 是否是debug 模式 */
    private boolean isDebug = false;
    /* 是否进行多进程 */
    private boolean supportMultiProcess = false;

    /**
     * No Builder method sets this; it stays false until setDirectDownload is called on the built
     * config.
     */
    private boolean directDownload = false;

    /** 三方广告服务是否可用 */
    /* 广点通 */
    private boolean gdtReady = false;
    /**
     * Like the other readiness flags, this starts false and changes only through its setter, never
     * through the Builder.
     */
    private boolean BaiduReady = false;
    private boolean OppoReady = false;
    /* 今日头条 */
    private boolean TTReady = false;
    private boolean ksReady = false;
    private boolean InmobiReady = false;
    private boolean ttMSDKReady = false;
    private boolean topOnReady = false;


    public String getAppChannel() {
        return appChannel;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBaiduAppKey() {
        return BaiduAppKey;
    }

    public String getGDTAppKey() {
        return GDTAppKey;
    }

    public String getGdtInstallDayNum() {
        return gdtInstallDayNum;
    }

    public String getGdtInstallIntervalNum() {
        return gdtInstallIntervalNum;
    }

    public String getGdtInstallTotalNum() {
        return gdtInstallTotalNum;
    }

    public String getInmobiAppKey() {
        return InmobiAppKey;
    }

    public String getKSAppKey() {
        return KSAppKey;
    }

    public String getOppoAppKey() {
        return OppoAppKey;
    }

    public String getTTAppKey() {
        return TTAppKey;
    }

    public String getTopOnAppId() {
        // The two TopOn getters are the only ones that replace null with "". Every other getter
        // returns null unchanged, for example a GDT install value that was never set.
        return topOnAppId==null?"":topOnAppId;
    }

    public String getTopOnAppKey() {
        return topOnAppKey==null?"":topOnAppKey;
    }

    public String getTtMAppKey() {
        return ttMAppKey;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isBaiduReady() {
        return BaiduReady;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isDirectDownload() {
        return directDownload;
    }

    public boolean isGdtReady() {
        return gdtReady;
    }

    public boolean isInmobiReady() {
        return InmobiReady;
    }

    public boolean isKsReady() {
        return ksReady;
    }

    public boolean isOppoReady() {
        return OppoReady;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public boolean isTTReady() {
        return TTReady;
    }

    public boolean isTopOnReady() {
        return topOnReady;
    }

    public boolean isTtMSDKReady() {
        return ttMSDKReady;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBaiduAppKey(String baiduAppKey) {
        BaiduAppKey = baiduAppKey;
    }

    public void setBaiduReady(boolean baiduReady) {
        BaiduReady = baiduReady;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
    }

    public void setGDTAppKey(String GDTAppKey) {
        this.GDTAppKey = GDTAppKey;
    }

    public void setGdtInstallDayNum(String gdtInstallDayNum) {
        this.gdtInstallDayNum = gdtInstallDayNum;
    }

    public void setGdtInstallIntervalNum(String gdtInstallIntervalNum) {
        this.gdtInstallIntervalNum = gdtInstallIntervalNum;
    }

    public void setGdtInstallTotalNum(String gdtInstallTotalNum) {
        this.gdtInstallTotalNum = gdtInstallTotalNum;
    }

    public void setGdtReady(boolean gdtReady) {
        this.gdtReady = gdtReady;
    }

    public void setInmobiAppKey(String inmobiAppKey) {
        InmobiAppKey = inmobiAppKey;
    }

    public void setInmobiReady(boolean inmobiReady) {
        InmobiReady = inmobiReady;
    }

    public void setKSAppKey(String KSAppKey) {
        this.KSAppKey = KSAppKey;
    }

    public void setKsReady(boolean ksReady) {
        this.ksReady = ksReady;
    }

    public void setOppoAppKey(String oppoAppKey) {
        OppoAppKey = oppoAppKey;
    }

    public void setOppoReady(boolean oppoReady) {
        OppoReady = oppoReady;
    }

    public void setSupportMultiProcess(boolean supportMultiProcess) {
        this.supportMultiProcess = supportMultiProcess;
    }

    public void setTTAppKey(String TTAppKey) {
        this.TTAppKey = TTAppKey;
    }

    public void setTTReady(boolean TTReady) {
        this.TTReady = TTReady;
    }

    public void setTopOnAppId(String topOnAppId) {
        this.topOnAppId = topOnAppId;
    }

    public void setTopOnAppKey(String topOnAppKey) {
        this.topOnAppKey = topOnAppKey;
    }

    public void setTopOnReady(boolean topOnReady) {
        this.topOnReady = topOnReady;
    }

    public void setTtMAppKey(String ttMAppKey) {
        this.ttMAppKey = ttMAppKey;
    }

    public void setTtMSDKReady(boolean ttMSDKReady) {
        this.ttMSDKReady = ttMSDKReady;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Private, so instances come only from Builder.build(), which fills the fields the Builder
     * knows.
     */
    private NTAdConfig() {

    }

    /**
     * Builder 类
     */
    public static class Builder{
        /**
         * Builder strings default to "", so a config built without calling, say, appId() gets ""
         * rather than null.
         */
        private String  appName = "";
        private String appVersion = "";
        private String appId = "";
        private String userId = "";
        private String appChannel = "";
        private String GDTAppKey = "";
        private String TTAppKey = "";
        private String BaiduAppKey = "";
        private String OppoAppKey = "";
        private String KSAppKey = "";
        private String ttMAppKey = "";
        /**
         * Defaults to false and changes only through the two-argument TTAppKey overload.
         */
        private boolean supportMultiProcess;
        private boolean isDebug = false;
        private String topOnAppId = "";
        private String topOnAppKey = "";

        public Builder BaiduAppKey(String baiduAppKey) {
            this.BaiduAppKey = baiduAppKey;
            return this;
        }

        public Builder GDTAppKey(String GDTAppKey) {
            this.GDTAppKey = GDTAppKey;
            return this;
        }

        public Builder KSAppKey(String KSAppKey) {
            this.KSAppKey = KSAppKey;
            return this;
        }

        public Builder OppoAppKey(String oppoAppKey) {
            this.OppoAppKey = oppoAppKey;
            return this;
        }

        /**
         * Leaves supportMultiProcess alone. For example, after TTAppKey("a", true) and then
         * TTAppKey("b"), the key is "b" and multi-process stays true.
         */
        public Builder TTAppKey(String TTAppKey) {
            this.TTAppKey = TTAppKey;
            return this;
        }

        /**
         * Sets the key and the multi-process flag together. This is the only way the Builder can
         * turn on multi-process support.
         */
        public Builder TTAppKey(String ttAppKey, boolean supportMultiProcess) {
            this.TTAppKey = ttAppKey;
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder TTMSDKAppKey(String ttMAppKey) {
            this.ttMAppKey = ttMAppKey;
            return this;
        }

        public Builder TopOnAppId(String topOnAppId) {
            this.topOnAppId = topOnAppId;
            return this;
        }

        public Builder TopOnAppKey(String topOnAppKey) {
            this.topOnAppKey = topOnAppKey;
            return this;
        }

        public Builder appChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * Each call returns a new config, so one Builder can produce several. Later Builder
         * changes do not affect configs already built, but the public setters can still change
         * each one.
         */
        public NTAdConfig build() {
            NTAdConfig adConfig = new NTAdConfig();
            adConfig.setAppName(this.appName);
            adConfig.setAppVersion(this.appVersion);
            adConfig.setAppId(this.appId);
            adConfig.setUserId(this.userId);
            adConfig.setAppChannel(this.appChannel);
            adConfig.setGDTAppKey(this.GDTAppKey);
            adConfig.setTTAppKey(this.TTAppKey);
            adConfig.setBaiduAppKey(this.BaiduAppKey);
            adConfig.setOppoAppKey(this.OppoAppKey);
            adConfig.setKSAppKey(this.KSAppKey);
            adConfig.setTtMAppKey(this.ttMAppKey);
            // Debug and multi-process are copied as plain booleans; readiness flags, install
            // limits and directDownload are not copied and keep their field defaults.
            adConfig.setDebug(this.isDebug);
            adConfig.setSupportMultiProcess(this.supportMultiProcess);
            adConfig.setTopOnAppId(this.topOnAppId);
            adConfig.setTopOnAppKey(this.topOnAppKey);
            return adConfig;
        }

        /**
         * Named like the config's field but returns the Builder, so it can be chained with the
         * other Builder calls before build().
         */
        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
