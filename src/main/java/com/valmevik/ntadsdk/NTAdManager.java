/*
 * Static entry point that stores the host app's NTAdConfig, starts each ad network whose key is
 * present, and then fetches remote switches that adjust direct download, personalization and the
 * GDT install dialog. init must run first, because initAd, the getters, initOppo and the config
 * callbacks all read the shared static mNTAdConfig. Until init runs, the getters return empty
 * strings or false. Network ready flags are set either right after a synchronous init call or
 * later from an SDK callback, and openPersonalizedRecommend only touches networks already flagged
 * ready. registerActivityLifecycle works on its own: it counts started activities to detect a
 * return from background and may open a hot-launch splash screen.
 */
package com.valmevik.ntadsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.loopj.android.http.RequestParams;
import com.valmevik.ntadsdk.bean.BaseResponseBean;
import com.valmevik.ntadsdk.bean.NTAppAdConfigBean;
import com.valmevik.ntadsdk.conctroller.KSUserDataObtainController;
import com.valmevik.ntadsdk.http.HttpUtils;
import com.valmevik.ntadsdk.http.ReportUtils;
import com.valmevik.ntadsdk.http.ResponseCallBack;
import com.valmevik.ntadsdk.ui.NTAdHotLaunchSplashActivity;
import com.valmevik.ntadsdk.utils.AesUtils;
import com.valmevik.ntadsdk.utils.DeviceUtil;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.utils.NetStateUtil;
import com.valmevik.ntadsdk.utils.SharePerfenceUtils;
import com.valmevik.ntadsdk.utils.ThreadManager;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class NTAdManager {
    /**
     * Shared configuration set by init and changed later: ready flags, the direct-download switch
     * and the GDT install-dialog values are written back into it by initAd, initOppoAd and the
     * remote config callback.
     */
    private static NTAdConfig mNTAdConfig;
    /**
     * Context passed to SharePerfenceUtils in openPersonalizedRecommend and in the remote config
     * handler.
     */
    private static Application mApplication;
    /**
     * Every getter below guards against a null config so callers may query before init; strings
     * fall back to "" and ready checks to false.
     */
    public static String getAppId(){
        if (mNTAdConfig == null){
            return "";
        }
        return mNTAdConfig.getAppId();
    }
    public static String getAppName(){
        if (mNTAdConfig == null){
            return "";
        }
        return mNTAdConfig.getAppName();
    }
    public static String getAppVersion(){
        if (mNTAdConfig == null){
            return "";
        }
        return mNTAdConfig.getAppVersion();
    }
    public static String getAppChannel(){
        if (mNTAdConfig == null){
            return "";
        }
        return mNTAdConfig.getAppChannel();
    }
    /**
     * Ready getters report flags that initAd or initOppoAd set. For TT and KS the flag only turns
     * true when the SDK's async success callback fires, so a false right after init can still
     * change.
     */
    public static boolean getTopOnIsReady(){
        if (mNTAdConfig == null){
            return false;
        }
        return mNTAdConfig.isTopOnReady();
    }
    public static boolean getTTIsReady(){
        if (mNTAdConfig == null){
            return false;
        }
        return mNTAdConfig.isTTReady();
    }
    public static boolean getTTMSDKIsReady(){
        if (mNTAdConfig == null){
            return false;
        }
        return mNTAdConfig.isTtMSDKReady();
    }
    public static boolean getGDTIsReady(){
        if (mNTAdConfig == null){
            return false;
        }
        return mNTAdConfig.isGdtReady();
    }
    public static boolean getBaiduIsReady(){
        if (mNTAdConfig == null){
            return false;
        }
        return mNTAdConfig.isBaiduReady();
    }
    public static boolean getKsIsReady(){
        if (mNTAdConfig == null){
            return false;
        }
        return mNTAdConfig.isKsReady();
    }
    public static boolean getOppoIsReady(){
        if (mNTAdConfig == null){
            return false;
        }
        return mNTAdConfig.isOppoReady();
    }
    public static boolean getDirectDownload(){
        if (mNTAdConfig == null){
            return false;
        }
        return mNTAdConfig.isDirectDownload();
    }
    public static String getUserId(){
        if (mNTAdConfig == null){
            return "";
        }
        return mNTAdConfig.getUserId();
    }
    /**
     * gdt   弹框 安装转化多次数配置 总次数 每日次数 每两次弹框倒计时下次弹出时间（秒）
     * */
    public static String getGdtInstallTotalNum(){
        // Values stay the raw strings taken from the remote GDTInstallDialog entry; nothing here
        // parses them into numbers.
        if (mNTAdConfig == null){
            return "";
        }
        return mNTAdConfig.getGdtInstallTotalNum();
    }
    public static String getGdtInstallDayNum(){
        if (mNTAdConfig == null){
            return "";
        }
        return mNTAdConfig.getGdtInstallDayNum();
    }
    public static String getGdtInstallIntervalNum(){
        if (mNTAdConfig == null){
            return "";
        }
        return mNTAdConfig.getGdtInstallIntervalNum();
    }
    /**
     * The config is stored before initAd so every later step can read it. One try wraps the whole
     * sequence, so an exception from one network's init skips every network after it, the remote
     * config request and the OAID lookup.
     */
    public static void init(NTAdConfig ntAdConfig){
        mNTAdConfig = ntAdConfig;
        try {
            initAd();
        }catch (Exception e){
            LogUtil.e("初始化异常："+e.getMessage());
        }

    }

    private static void initAd() {
        // From Android P a WebView data directory cannot be shared between processes of one app.
        // Giving each non-main process a suffix named after that process keeps them apart, and
        // this must happen before any WebView is created in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = NTAdSDK.getCurProcessName(NTAdSDK.getAppContext());
            if (processName != null && !processName.equals(NTAdSDK.getAppContext().getPackageName())) {
                WebView.setDataDirectorySuffix(processName);
                LogUtil.e("多进程更改webView的后缀");
            }
        }
        // Logging follows the config's debug flag and is set before any network starts, so their
        // log lines honor it.
        LogUtil.setLogUtilSwitch(mNTAdConfig.isDebug());
        //Top on
        if (!TextUtils.isEmpty(mNTAdConfig.getTopOnAppKey())) {
            TTATInitManager.getInstance().setIsOpenDirectDownload(false);//初始化接入穿山甲的版权方禁用直接下载类型广告
            ATSDK.setNetworkLogDebug(mNTAdConfig.isDebug());
            LogUtil.e("TopOn SDK version: " + ATSDK.getSDKVersionName());
            // Only the key is checked above; the TopOn app id is passed as is.
            ATSDK.init(NTAdSDK.getAppContext(), mNTAdConfig.getTopOnAppId(), mNTAdConfig.getTopOnAppKey());
            // Marked ready as soon as init returns, without waiting for any callback.
            mNTAdConfig.setTopOnReady(true);
        }
        //Tt
        if (!TextUtils.isEmpty(mNTAdConfig.getTTAppKey())) {
            // Initialization is asynchronous here: the ready flag is set only in success(), and a
            // failure leaves it false with nothing logged.
            TTAdSdk.init(NTAdSDK.getAppContext(), new TTAdConfig.Builder()
                    .appId(mNTAdConfig.getTTAppKey())
                    .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示（若设置为false则会导致通知栏不显示下载进度）
                    .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(true)//是否支持多进程（true支持）
                    .needClearTaskReset()
                    .customController(new TTCustomController() {    // 合规相关参数，能关的尽量关

                        @Override
                        public boolean isCanUseLocation() {
                            return false;
                        }    // 禁止使用位置信息

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }        // 禁止使用imei

                        @Override
                        public boolean isCanUseAndroidId() {
                            return false;
                        }    // 禁止使用ANDROID_ID

                        @Override
                        public boolean isCanUseWifiState() {
                            return false;
                        }    // 禁止使用WIFI信息

                        @Override
                        public boolean alist() {
                            return false;
                        }       //禁止使用应用列表
                    })
                    .build(), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    mNTAdConfig.setTTReady(true);
                }

                @Override
                public void fail(int i, String s) {
                }
            });
        }
        //Baidu
        if (!TextUtils.isEmpty(mNTAdConfig.getBaiduAppKey())) {
            BDDialogParams dialogParams = new BDDialogParams.Builder()
                    .setDlDialogType(0)
                    .setDlDialogAnimStyle(0)
                    .build();

            new BDAdConfig.Builder()
                    .setAppName(mNTAdConfig.getAppName()).setAppsid(mNTAdConfig.getBaiduAppKey()) //app sid
                    .setDialogParams(dialogParams)
                    .build(NTAdSDK.getAppContext()).init();
            // Baidu is marked ready right after init() returns.
            mNTAdConfig.setBaiduReady(true);
        }
        //KS
        if (!TextUtils.isEmpty(mNTAdConfig.getKSAppKey())) {
            // KS reports readiness only through its init callback; the shared data controller has
            // its user-agree flag set to false before being handed over.
            KsAdSDK.init(NTAdSDK.getAppContext(),
                    new SdkConfig.Builder().appId(mNTAdConfig.getKSAppKey()).appName(mNTAdConfig.getAppName()) // 分配的唯一身份标识（非空）
                            .showNotification(true) //是否展示透出通知
                            .customController(KSUserDataObtainController.getInstance().setUserAgree(false)) // 合规信息
                            .debug(mNTAdConfig.isDebug())
                            .setInitCallback(new KsInitCallback() {
                                @Override
                                public void onSuccess() {
                                    mNTAdConfig.setKsReady(true);
                                }
                                @Override
                                public void onFail(int code, String msg) {
                                }
                            }).build());
        }
        //GDT
        if (!TextUtils.isEmpty(mNTAdConfig.getGDTAppKey())) {
            // Both device-id switches are turned off before GDTAdSdk.init so they already apply to
            // the first request.
            GlobalSetting.setAgreeReadAndroidId(false);
            GlobalSetting.setAgreeReadDeviceId(false);
            GDTAdSdk.init(NTAdSDK.getAppContext(), mNTAdConfig.getGDTAppKey());
            mNTAdConfig.setGdtReady(true);
        }
        //Ttm
        if (!TextUtils.isEmpty(mNTAdConfig.getTtMAppKey())) {
            try {
                // An empty app name returns from initAd itself, not just from this block, so
                // requestSdkConfig and the OAID lookup below are skipped as well.
                if (TextUtils.isEmpty(mNTAdConfig.getAppName())) {
                    LogUtil.e("初始化聚合SDK必须传入appName");
                    return;
                }
                // An empty segment object is passed, so no user traits are filled in.
                GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
                GMMediationAdSdk.initialize(NTAdSDK.getAppContext(),
                        new GMAdConfig.Builder()
                                .setAppId(mNTAdConfig.getTtMAppKey()) //（必填）注册的app_id
                                .setAppName(mNTAdConfig.getAppName()) //非必填，app名称
                                .setDebug(mNTAdConfig.isDebug())
                                .setPublisherDid(DeviceUtil.getAndroidID(NTAdSDK.getAppContext()))//非必填，用于标识应用内部用户
                                .setOpenAdnTest(mNTAdConfig.isDebug())//是否聚合GroMore聚合调试功能
                                .setConfigUserInfoForSegment(userInfoForSegment)//非必填， 用户特征
                                .setPangleOption(new GMPangleOption.Builder()
                                        .setIsPaid(false)// 你需要设置该app是否是应用分发渠道，true：app为分发渠道
                                        .setTitleBarTheme(1)// 落地页主题
                                        .setAllowShowNotify(true)// 是否允许sdk展示通知栏提示
                                        .setAllowShowPageWhenScreenLock(true)// 是否在锁屏场景支持展示广告落地页
                                        .setDirectDownloadNetworkType(4,//允许直接下载的网络状态集合
                                                3)
                                        .setIsUseTextureView(true) // 使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                                        .setNeedClearTaskReset()
                                        .setKeywords("")    // 关键词
                                        .build())
                                .setPrivacyConfig(new GMPrivacyConfig() { // 合规相关参数，能关的尽量关
                                    @Override
                                    public boolean isCanUseLocation() {// 禁止使用地址
                                        return false;
                                    }
                                    @Override
                                    public boolean isCanUsePhoneState() {// 禁止使用imei
                                        return false;
                                    }
                                    @Override
                                    public boolean isCanUseAndroidId() {// 禁止使用android_id
                                        return false;
                                    }
                                    @Override
                                    public boolean isCanUseWifiState() {// 禁止使用wifi信息
                                        return false;
                                    }
                                    @Override
                                    public boolean isCanUseMacAddress() {// 禁止使用mac
                                        return false;
                                    }
                                }).build()
                );
                // Reached only if initialize does not throw; an exception is printed and the flag
                // stays false, but the code after this block still runs.
                mNTAdConfig.setTtMSDKReady(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Fetched after every network has been started, so remote switches such as personalization
        // act on whatever ready flags are set by the time the response arrives.
        requestSdkConfig();
        // The OAID lookup runs only with a network connection and a context; its failure is logged
        // and ignored.
        if (NetStateUtil.isNetConnetced() && NTAdSDK.getAppContext() != null){
            try {
                DeviceUtil. getOaid(NTAdSDK.getAppContext());
            }catch (Exception e){
                LogUtil.e(e.getMessage());
            }

        }
    }


    /**
     * Oppo is started apart from init and needs init to have run first, because initOppoAd reads
     * and writes mNTAdConfig.
     */
    public static void initOppo(String appKey){
        initOppoAd(appKey);
    }

    private static void initOppoAd(String appKey) {
        // A blank key is ignored and leaves the Oppo ready flag false; otherwise the flag is set
        // right after the synchronous init call.
        if (!TextUtils.isEmpty(appKey)){
            InitParams initParams = new InitParams.Builder()
                    .setDebug(mNTAdConfig.isDebug())
                    .build();
            MobAdManager.getInstance().init(NTAdSDK.getAppContext(),appKey,initParams);
            mNTAdConfig.setOppoReady(true);
        }

    }

    /**
     * Decides one state from two stored flags, the remote flag and the project flag. Passing false
     * records the project flag as 0, yet personalization still turns on if the remote flag is
     * nonzero. Example: open=false with a remote value of 1 takes the enable branch and returns,
     * while open=false with a remote value of 0 falls through to the disable branch.
     */
    public static void openPersonalizedRecommend(boolean open) {

        try {
            if (!open) {
                SharePerfenceUtils.getInstance(mApplication).setProjectPersonalizedRecommend(0);
            }
            // 后台配置开启或项目主动开启时打开个性化推荐
            if (SharePerfenceUtils.getInstance(mApplication).getNetPersonalizedRecommend() != 0 || open) {
                // Each network is updated only if its ready flag is set, so a network still
                // initializing is left as it is by this call.
                if (getTTIsReady()) {
                    LogUtil.e("开启个性化推荐");
                    // TT receives its setting as a JSON array holding one name/value pair,
                    // personal_ads_type, with 1 in this branch.
                    JSONArray array = new JSONArray();
                    JSONObject json = new JSONObject();
                    json.put("name", "personal_ads_type");
                    json.put("value", 1);
                    array.put(json);
                    TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(array.toString()).build());
                }
                if (getBaiduIsReady()) {
                    MobadsPermissionSettings.setLimitPersonalAds(true);
                }
                if (getKsIsReady()) {
                    KsAdSDK.setPersonalRecommend(true);
                }
                if (getGDTIsReady()) {
                    GlobalSetting.setPersonalizedState(0);
                }
                // Returning here keeps the disable settings below from overriding the ones just
                // applied.
                return;
            }
            LogUtil.e("关闭个性化推荐");
            // Mirrors the enable branch with the opposite values: personal_ads_type 0 for TT,
            // false for Baidu and KS, and state 1 for GDT.
            if (getTTIsReady()) {
                JSONArray array = new JSONArray();
                JSONObject json = new JSONObject();
                json.put("name", "personal_ads_type");
                json.put("value", 0);
                array.put(json);
                TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(array.toString()).build());
            }
            if (getBaiduIsReady()) {
                MobadsPermissionSettings.setLimitPersonalAds(false);
            }
            if (getKsIsReady()) {
                KsAdSDK.setPersonalRecommend(false);
            }
            if (getGDTIsReady()) {
                GlobalSetting.setPersonalizedState(1);
            }

        } catch (Exception e) {

            // Any failure, including one from a single network's call, stops the remaining updates
            // and is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Registers one callback object whose appCount and isHot live as long as the app. Calling this
     * twice adds a second independent counter, and each one could start the splash.
     */
    public static void registerActivityLifecycle(Application application) {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Number of activities started and not yet stopped; when it is 0, no activity of the
            // app is in the started state.
            private int appCount = 0;
            // Stays false until the first activity start, so the cold launch never triggers the
            // hot splash.
            private boolean isHot = false;
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

                try {
                    // A start while isHot is set and appCount is 0 means the app is coming back
                    // from background.
                    if (isHot) {
                        if (appCount == 0) {
                            String adid = SharePerfenceUtils.getInstance(activity).getSplashAdId();
                            int time = SharePerfenceUtils.getInstance(activity).getSplashAdReshowTime();
                            long lastTime = SharePerfenceUtils.getInstance(activity).getSplashAdShowTime();
                            long nowTime = System.currentTimeMillis();
                            // A reshow time of 0 disables the hot splash; the count is still
                            // incremented before returning so the stop callbacks keep it balanced.
                            if (time==0){
                                appCount++;
                                return;
                            }
                            // The splash shows only with a stored ad id, a recorded earlier show,
                            // and more elapsed time than the reshow interval, which is stored in
                            // seconds and compared in milliseconds. Example: time 30 and a last
                            // show 45000 ms ago gives 45000 > 30000, so the splash starts; at
                            // 20000 ms ago it does not.
                            if (!TextUtils.isEmpty(adid) && lastTime > 0 && (nowTime - lastTime) > (time * 1000)) {
                                //应用从后台回到前台，加载热启动开屏
                                Intent i = new Intent();
                                i.setClass(activity, NTAdHotLaunchSplashActivity.class);
                                i.putExtra("adPlaceId", adid);
                                activity.startActivity(i);
                            }

                        }
                    }
                    // Marks later zero-count starts as hot; on the very first start this is what
                    // turns isHot on.
                    if (appCount == 0) {
                        isHot = true;
                    }
                    appCount++;
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decremented on every stop so the count returns to 0 once no started activity
                // remains.
                appCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Builds a request carrying app context, encrypts it and posts it on a worker thread, then
     * applies the decrypted key/value list to the shared config. Nothing is returned: results land
     * in mNTAdConfig and SharePerfenceUtils after the request finishes.
     */
    public static void requestSdkConfig() {
        String realUrl = "https://adsys.adplatform.example/v1/configure/sdk";
        // Time is sent in whole seconds, not milliseconds.
        Long time = System.currentTimeMillis() / 1000;
        Map<String, Object> map = new HashMap<>();
        map.put("time", time);
        map.put("system", "android");
        map.put("version", NTAdManager.getAppVersion());
        // The SDK version sent is fixed in code and is separate from the host app version above.
        map.put("sdk_version", "3.2.5");
        map.put("appkey", NTAdManager.getAppId());
        map.put("isIphoneX", 0);
        map.put("channel", NTAdManager.getAppChannel());
        // The whole map is serialized to JSON and AES-encrypted, and the ciphertext is sent as the
        // single form field code.
        String str = JSON.toJSONString(map);
        RequestParams data = new RequestParams();
        data.put("code",AesUtils.encrypt(str));
        ThreadManager.getInstance().excute(new Runnable() {
            @Override
            public void run() {
                // A blocking post suits this spot because it runs on ThreadManager's worker; 3000
                // is passed as the timeout. Errors only log, so earlier config values stay in
                // place.
                HttpUtils.syncPostRequest(realUrl, data, 3000, new ResponseCallBack() {
                    @Override
                    public void onError(String result) {
                        LogUtil.e("拉取SDK配置失败:" + result);
                    }

                    @Override
                    public void onSucess(String result) {

                        try {
                            BaseResponseBean beanResult = JSON.parseObject(result, BaseResponseBean.class);
                            // Only code 1 counts as success, and any other code is ignored without
                            // a log. The data field is itself AES-encrypted and is decrypted
                            // before parsing.
                            if (beanResult.getCode() == 1) {
                                String data = beanResult.getData();
                                data = AesUtils.decrypt(data);
                                if (TextUtils.isEmpty(data)) {
                                    LogUtil.e("NTADSDK(DirectDownload)===>没有数据");
                                    return;
                                }
                                // The decrypted payload is a JSON array of key/value entries, and
                                // each value is a string parsed by the rules of its own key.
                                List<NTAppAdConfigBean.AdConfigsBean> mList = JSON.parseArray(data, NTAppAdConfigBean.AdConfigsBean.class);
                                if (mList != null && !mList.isEmpty()) {
                                    int count = 0;
                                    for (int i = 0; i < mList.size(); i++) {
                                        // clickAdDownloadApp sets the direct-download switch; with
                                        // Boolean.parseBoolean, any value other than true,
                                        // ignoring case, turns it off.
                                        if (!TextUtils.isEmpty(mList.get(i).getKey())
                                                && mList.get(i).getKey().equals("clickAdDownloadApp")) {
                                            mNTAdConfig.setDirectDownload(Boolean.parseBoolean(mList.get(i).getValue()));
                                        }
                                        // The else-if below fires only on the last entry when no
                                        // entry up to there was initializationSdk, so the report
                                        // goes out at most once and only when the key is absent
                                        // from the whole list. Example: three entries with none
                                        // named initializationSdk send the report at i == 2.
                                        if (!TextUtils.isEmpty(mList.get(i).getKey())
                                                && mList.get(i).getKey().equals("initializationSdk")) {
                                            count++;
                                            if (Boolean.parseBoolean(mList.get(i).getValue())) {
                                                LogUtil.e("广告配置初始化SDK");
                                            } else {
                                                LogUtil.e("广告后台配置未初始化SDK");
                                                ThreadManager.runOnMainThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                    }
                                                });
                                            }
                                        } else if (count == 0 && i == mList.size() - 1) {
                                            LogUtil.e("广告后台未配置初始化SDK");
                                            ThreadManager.runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The report is posted to the main thread with code
                                                    // 91003 and the app version in its first argument.
                                                    ReportUtils.reportAdFailed("SDK : "+mNTAdConfig.getAppVersion(),"","","91003","广告后台配置不初始化");
                                                }
                                            });
                                        }
                                        if (!TextUtils.isEmpty(mList.get(i).getKey())
                                                && mList.get(i).getKey().equals("personalizedRecommend")) {
                                            // personalizedRecommend must be an integer string;
                                            // anything else throws into the outer catch, which
                                            // skips all later entries.
                                            int state = Integer.parseInt(mList.get(i).getValue());
                                            SharePerfenceUtils.getInstance(mApplication).setNetPersonalizedRecommend(state);
                                            int projestState = SharePerfenceUtils.getInstance(mApplication).getProjectPersonalizedRecommend();
                                            // Personalization is turned off only when both the
                                            // remote and project flags are 0; otherwise it is
                                            // turned on.
                                            if (state == 0 && projestState == 0) {
                                                openPersonalizedRecommend(false);
                                            } else {
                                                openPersonalizedRecommend(true);
                                            }

                                        }
                                        if (!TextUtils.isEmpty(mList.get(i).getKey())
                                                && mList.get(i).getKey().equals("GDTInstallDialog")) {
                                            // GDTInstallDialog carries a JSON object, and its
                                            // total, day and interval fields are stored as strings
                                            // for the GDT install getters above.
                                            JSONObject object = JSON.parseObject(mList.get(i).getValue());
                                            mNTAdConfig.setGdtInstallTotalNum(object.getString("total"));
                                            mNTAdConfig.setGdtInstallDayNum(object.getString("day"));
                                            mNTAdConfig.setGdtInstallIntervalNum(object.getString("interval"));
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Any parse failure, including a null response bean or a malformed
                            // entry, stops the remaining entries; settings already applied stay as
                            // they are.
                            e.printStackTrace();
                            LogUtil.e("拉取SDK配置失败");
                        }

                    }
                });
            }
        });
    }
}
