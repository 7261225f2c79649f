/*
 * Static entry point of an analytics SDK. preInit must run first and stores the Application
 * context. setPrivacyAgree(true) is then needed before init, because checkInfo rejects the call
 * otherwise. init then fetches IPv6, the OAID certificate and the device OAID, and starts a
 * privacy timer. report, reportEvent, getSubscribeStatus and reportSls build payloads or maps and
 * send them through RequestHelper or SlsSender. The setters keep AnalyticsPrefs storage and the
 * reporter's in-memory payload in step.
 */
package cn.nt.lib.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.kwai.monitor.payload.TurboHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class NTAnalytics {

    /**
     * Static values shared by every caller and every instance. setEventId, setUID and setIsLogin
     * write them, and reportSls reads them.
     */
    private static boolean updateTest;
    private static String eventId;
    private static String UID;
    private static int isLogin;
    private static boolean backstageReport;


    /**
     * SDK预初始化，在Application中尽早启用，需提供全局Context
     * @param context Application
     */
    public static void preInit(Context context) {
        // A null context returns without a log, while a context that is not an Application logs a
        // failure.
        if (context == null) {
            return;
        }
        if (!(context instanceof Application)) {
            AnalyticsLog.log("预初始化失败，请在application中进行预初始化", null);
            return;
        }
        // Storing the context here is what checkInfo tests first, so calling init without preInit
        // stops there.
        AnalyticsContext.context = context;
        try {
            AnalyticsLog.log("开始预初始化", null);
            AnalyticsReporter reporter = AnalyticsReporter.getInstance();
            if (AnalyticsContext.context instanceof Application) {
                // Marks the reporter as pre-initialized and registers its lifecycle callbacks on
                // the Application. The return skips the failure log below.
                reporter.preInitialized = true;
                AnalyticsLog.log("预初始化注册监听", null);
                ((Application) AnalyticsContext.context).registerActivityLifecycleCallbacks(new AnalyticsReporter$1(reporter));
                return;
            }
            AnalyticsLog.log("初始化失败，请在application中初始化", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SDK初始化，在预初始化后启用，需提供全局Context
     * @param context Application
     */
    public static void init(Context context, final String appid, final String appkey, String channel, int isVip, final AnalyticsOaidPemCallBack callBack) {
        //本地信息初始化
        if (!checkInfo(context, appid, appkey, channel, isVip)) {
            return;
        }
        AnalyticsLog.log("开始初始化", null);
        //获取ipv6
        getIpv6();
        //获取OAID证书
        getOaidPem(callBack);
        //获取cnOAID
        getAndroidCnOaidInner();
        NTPrivacy.startCountDownTimer();
    }


    /**
     * 获取网络时间与本地时间的差值
     */
    public static void getNetTime() {
        try {
            AnalyticsLog.log("通过百度地址获取网络时间");
            // The connection is opened on a new thread, because Android forbids network access on
            // the main thread.
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL url = new URL("https://www.baidu.com");
                        URLConnection uc = url.openConnection();
                        // URLConnection.getDate gives the response Date header in milliseconds, or
                        // 0 if the header is absent. A 0 makes the difference strongly negative.
                        long nowDate = uc.getDate() / 1000;//服务器时间
                        if (uc instanceof HttpURLConnection) {
                            ((HttpURLConnection) uc).disconnect();
                        }
                        long lastDate = System.currentTimeMillis() / 1000;//本地时间
                        // A positive difference means the server clock is ahead. Example: server
                        // 1000 s and local 600 s give 400, which exceeds the 300-second limit
                        // below.
                        long res = nowDate - lastDate;//时间误差
                        AnalyticsPrefs prefs = AnalyticsPrefs.getInstance();
                        prefs.editor.putLong("sp_key_net_time_diff", res);
                        prefs.editor.commit();

                        //超过5分钟需补请求
                        if (res > 5 * 60) {
                            if (TextUtils.isEmpty(getOaidPemContent())) {
                                AnalyticsLog.log("------------检查证书------------");
                                getOaidPem(null);
                                AnalyticsReporter.getInstance().checkCache(null);
                                AnalyticsLog.log("------------检查缓存------------");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks preconditions in order and returns false with a log at the first one that fails. If
     * all pass, it persists appid, appkey, the chosen channel and the VIP flag.
     */
    private static boolean checkInfo(Context context, String appid, String appkey, String channel, int isVip) {
        if (AnalyticsContext.context == null) {
            AnalyticsLog.log("未预初始化，请查看文档，确认api调用流程", null);
            return false;
        }
        AnalyticsPrefs prefs = AnalyticsPrefs.getInstance();
        // Consent must already have been stored through setPrivacyAgree(true).
        if (!prefs.isPrivacyAgreed()) {
            AnalyticsLog.log("初始化前未同意隐私", null);
            return false;
        }
        if (context == null) {
            AnalyticsLog.log("context is null", null);
            return false;
        } else if (AnalyticsContext.context == null) {
            if (context instanceof Activity) {
                AnalyticsContext.context = context.getApplicationContext();
            } else {
                AnalyticsContext.context = context;
            }
        }
        // An empty appid or appkey stops the call before anything is written to storage.
        if (TextUtils.isEmpty(appid)) {
            AnalyticsLog.log("appid is empty", null);
            return false;
        }
        if (TextUtils.isEmpty(appkey)) {
            AnalyticsLog.log("appKey is empty", null);
            return false;
        }
        // Each value is committed synchronously as soon as it is put.
        AnalyticsPrefs appidPrefs = AnalyticsPrefs.getInstance();
        appidPrefs.editor.putString("NT_ANALYTICS_APPID", appid);
        appidPrefs.editor.commit();
        AnalyticsPrefs appkeyPrefs = AnalyticsPrefs.getInstance();
        appkeyPrefs.editor.putString("NT_ANALYTICS_APPKEY", appkey);
        appkeyPrefs.editor.commit();

        //渠道配置
        String humeChannel = "";
        try {
            humeChannel = HumeSDK.getChannel(AnalyticsContext.context);
            AnalyticsLog.log("HumeChannel : " + humeChannel);
        } catch (Exception e) {
            AnalyticsLog.log("HumeChannel : " + e.getMessage());
        }

        String turboChannel = "";
        try {
            turboChannel = TurboHelper.getChannel(AnalyticsContext.context);
            AnalyticsLog.log("TurboChannel : " + turboChannel);
        } catch (Exception e) {
            AnalyticsLog.log("TurboChannel : " + e.getMessage());
        }
        // Channel priority is Hume, then Turbo, then the argument. Example: Hume "a", Turbo "b",
        // argument "c" stores "a". An empty Hume value stores "b". Both empty stores "c" even if
        // it is empty.
        if (!TextUtils.isEmpty(humeChannel)) {
            AnalyticsPrefs.getInstance().setChannel(humeChannel);
            AnalyticsLog.log("保存 humeChannel : " + humeChannel);
        } else {
            if (!TextUtils.isEmpty(turboChannel)) {
                AnalyticsPrefs.getInstance().setChannel(turboChannel);
                AnalyticsLog.log("保存 turboChannel : " + turboChannel);
            } else {
                AnalyticsPrefs.getInstance().setChannel(channel);
                AnalyticsLog.log("保存 channel : " + channel);
            }
        }

        AnalyticsPrefs.getInstance().setVip(isVip);
        return true;
    }


    /**
     * 同意隐私协议
     *
     * @param agree true同意，false不同意
     */
    public static void setPrivacyAgree(boolean agree) {
        // The flag is stored for both true and false, and getNetTime starts in either case.
        AnalyticsLog.log("同意隐私协议", null);
        AnalyticsPrefs prefs = AnalyticsPrefs.getInstance();
        prefs.editor.putBoolean("privacy_agree", agree);
        prefs.editor.commit();
        getNetTime();//获取网络时间
    }

    /**
     * 上报方法，传入所有数据
     *
     * @param behavior       上报码
     * @param app_version    App版本
     * @param appid          AppID
     * @param imei           设备信息
     * @param channel        渠道
     * @param uid            用户标识
     * @param imei_md5       原始IMEI信息，会自动转成MD5
     * @param android_id     原始ANDROID ID，会自动转成MD5
     * @param oaid           原始OAID
     * @param ua             浏览器UA信息
     * @param is_vip         是否会员
     * @param ztid           人群标识
     * @param system_version 系统版本
     * @param aaid           AAID
     * @param local_oaid     本机OAID
     * @param ipv6           IPV6地址
     */
    public static void report(String behavior, String app_version, String appid, String imei, String channel, String uid, String imei_md5, String android_id, String oaid, String ua, int is_vip, String ztid, String system_version, String aaid, String local_oaid, String ipv6) {
        // Any exception while building or sending the report is printed and swallowed, so the
        // caller gets no failure signal.
        try {
            // An empty behavior code returns before any field is built or anything is sent.
            if (TextUtils.isEmpty(behavior)) {
                AnalyticsLog.log("操作未传入");
                return;
            }
            // time_before and time_happen both take this same value in seconds.
            long time = System.currentTimeMillis() / 1000;
            ReportPayload payload = new ReportPayload();
            payload.appid = appid;
            payload.system = "android";
            // Both imei and idfa carry the imei argument, with empty for null.
            payload.imei = TextUtils.isEmpty(imei) ? "" : imei;
            payload.idFrom = "1";
            payload.idfa = TextUtils.isEmpty(imei) ? "" : imei;
            payload.channel = channel;
            payload.device = Build.MANUFACTURER + "-" + Build.MODEL;
            payload.app_version = app_version;
            // Falls back to the device's Build.VERSION.RELEASE when no system version is passed.
            if (TextUtils.isEmpty(system_version)) {
                payload.system_version = Build.VERSION.RELEASE;
            } else {
                payload.system_version = system_version;
            }
            payload.behavior = behavior;
            payload.uid = TextUtils.isEmpty(uid) ? "" : uid;
            payload.time_before = String.valueOf(time);//操作动作时间戳（触发时间，秒级）
            payload.time_happen = String.valueOf(time);//操作动作时间戳（触发时间，秒级）
            payload.sdk_version = "166";//SDK版本
            // The raw value is sent only as its MD5, and empty input stays an empty string.
            if (TextUtils.isEmpty(imei_md5)) {
                payload.imei_o = "";//原始IMEI信息，会自动转成MD5
            } else {
                payload.imei_o = Md5Util.md5(imei_md5);
            }
            if (TextUtils.isEmpty(android_id)) {
                payload.android_id = "";//原始ANDROID ID，会自动转成MD5
            } else {
                payload.android_id = Md5Util.md5(android_id);
            }
            if (TextUtils.isEmpty(oaid)) {
                payload.oaid = "";//原始OAID
                payload.oaid_md5 = "";//OAID的MD5
            } else {
                payload.oaid = oaid;
                payload.oaid_md5 = Md5Util.md5(oaid);
            }
            payload.ua = ua;
            payload.is_vip = is_vip;
            payload.tag = 1;
            payload.ztid = ztid;//人群标识
            payload.aaid = aaid;
            payload.ipv6 = ipv6;
            payload.local_oaid = local_oaid;
            // TextUtils.equals treats two nulls as equal, so two missing OAIDs count as the same.
            // Example: oaid "x" with local "" gives OAID_ONLY. A null paired with "" matches no
            // branch and leaves local_equality at its default.
            if (TextUtils.equals(oaid, local_oaid)) {
                //传入OAID和本机OAID一致
                payload.local_equality = DeviceInfoHelper.EQUALITY_SAME;
            } else {
                if (TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(local_oaid)) {
                    //只有本机OAID
                    payload.local_equality = DeviceInfoHelper.EQUALITY_LOCAL_ONLY;
                } else if (!TextUtils.isEmpty(oaid) && TextUtils.isEmpty(local_oaid)) {
                    //只有传入OAID
                    payload.local_equality = DeviceInfoHelper.EQUALITY_OAID_ONLY;
                } else if (!TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(local_oaid)) {
                    //两者都有但不一致
                    payload.local_equality = DeviceInfoHelper.EQUALITY_DIFFERENT;
                }
            }
            // Sent with a null callback, so the response is not examined.
            RequestHelper.send(RequestHelper.buildReport(payload), ApiResponse.class, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取证书
     */
    private static void getOaidPem(final AnalyticsOaidPemCallBack callBack) {
        // A fetch happens when there is no stored certificate or the current time in seconds
        // passes the stored expiry. A stored time of 0, the default and the value written after
        // failures, always counts as expired.
        String pem = AnalyticsPrefs.getInstance().getOaidPemContent();
        if (pem.isEmpty()
                || TimeUtil2.getCurrentMillis() / 1000 > AnalyticsPrefs.getInstance().preferences.getInt("sp_key_oaid_pem_time", 0))
        {
            //无证书或证书过期
            AnalyticsPrefs.getInstance().clearOaidPem("");
            RequestHelper.send(RequestHelper.buildOaidPemRequest(), ApiResponse.class, new NTAnalytics$1(callBack));
        } else {
            AnalyticsLog.log("本地有证书", null);
            // With no cached device id, the callback waits for DeviceInfoHelper to be ready.
            // Otherwise it runs right away on the calling thread.
            if (TextUtils.isEmpty(AnalyticsPrefs.getInstance().getCachedDeviceId())) {
                DeviceInfoHelper.runWhenReady(new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        if (callBack != null) {
                            callBack.onGetOaidPemSucess();
                        }
                    }
                });
                return;
            }
            if (callBack != null) {
                callBack.onGetOaidPemSucess();
            }
        }
    }

    /**
     * 获取证书内容
     */
    public static String getOaidPemContent() {
        return AnalyticsPrefs.getInstance().getOaidPemContent();
    }


    /**
     * setBackstageReport sets this flag.
     */
    public static boolean isBackstageReport() {
        return backstageReport;
    }

    /**
     * 设置是否后台上报
     */
    public static void setBackstageReport(boolean backstageReport) {
        NTAnalytics.backstageReport = backstageReport;
    }

    public static boolean isUpdateTest() {
        return updateTest;
    }

    /**
     * 是否为更新包测试
     * @param updateTest updateTest
     */
    public void setUpdateTest(boolean updateTest) {
        NTAnalytics.updateTest = updateTest;
    }

    /**
     * 设置是否是会员
     *
     * @param is_vip 会员标识
     */
    public static void setVip(int is_vip) {
        // Ignored before preInit. Otherwise the value is stored and also copied into the
        // reporter's live payload, if one exists, so later reports carry it.
        if (AnalyticsContext.context == null)
            return;
        AnalyticsPrefs.getInstance().setVip(is_vip);
        ReportPayload reportPayload = AnalyticsReporter.getInstance().payload;
        if (reportPayload != null) {
            reportPayload.is_vip = is_vip;
        }
    }

    /**
     * 设置调试模式
     */
    public static void setDebug(boolean debug) {
        // Also sets the reporter's debug flag, which reportSls passes to each new SlsSender.
        AnalyticsLog.setDebug(debug);
        AnalyticsReporter.getInstance().debug = debug;
    }


    /**
     * 获取android中国OAID
     *
     */
    public static String getAndroidCnOaid() {
        return DeviceInfoHelper.getAndroidCnOaid();
    }

    /**
     * 获取AAID
     * @return String
     */
    public static String getAaid() {
        return DeviceInfoHelper.getAaid();
    }

    /**
     * 获取安卓中国OAID
     */
    private static void getAndroidCnOaidInner() {
        try {
            // The cast relies on preInit having accepted only an Application context.
            DeviceIdentifier.register((Application) AnalyticsContext.context);
            DeviceID.getOAID(AnalyticsContext.context, new IGetter() {
                @Override
                public void onOAIDGetComplete(String result) {
                    // A result equal to either fixed string, or an empty result, is not stored.
                    // Errors are ignored, so any value stored earlier stays in place.
                    if (!result.equals("00000000-0000-0000-0000-000000000000")
                            && !result.equals("00000000000000000000000000000000")) {
                        if (!TextUtils.isEmpty(result)) {
                            AnalyticsPrefs prefs = AnalyticsPrefs.getInstance();
                            prefs.editor.putString("NT_ANALYTICS_DEVICE_OAID_CN", result);
                            prefs.editor.commit();
                        }
                    }
                }

                @Override
                public void onOAIDGetError(Exception error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置用户id
     *
     * @param uid 用户id
     */
    public static void setUserId(String uid) {
        // Empty ids are ignored; clearUserId is the way to reset the id.
        if (TextUtils.isEmpty(uid) || AnalyticsContext.context == null)
            return;
        AnalyticsPrefs.getInstance().setUid(uid);
        ReportPayload reportPayload = AnalyticsReporter.getInstance().payload;
        if (reportPayload != null) {
            reportPayload.uid = uid;
        }
    }

    /**
     * 清空用户id
     */
    public static void clearUserId() {
        if (AnalyticsContext.context == null)
            return;
        AnalyticsPrefs.getInstance().setUid("");
        ReportPayload reportPayload = AnalyticsReporter.getInstance().payload;
        if (reportPayload != null) {
            reportPayload.uid = "";
        }
    }

    public static void setPermissionActivity(Activity activity) {
        // Only the first Activity is kept, and later calls leave it unchanged.
        if (AnalyticsContext.permissionActivity == null) {
            AnalyticsContext.permissionActivity = activity;
        }
    }

    public static void setInitOaid(boolean initOaid) {
        AnalyticsContext.initOaid = initOaid;
    }

    public static void setUserLocalPemContent(boolean isLocal) {
        // Only logs the flag; nothing is stored.
        AnalyticsLog.log(isLocal);
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        // Matches the sdk_version "166" that report puts in every payload.
        return 166;
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        return "1.6.6";
    }


    /**
     * ErrorConfig.errorTime receives the value with no range check.
     */
    public static void setErrorTime(int times) {
        ErrorConfig.errorTime = times;
    }


    /**
     * 获取androidId
     */
    public static String getAndroidId() {
        return DeviceInfoHelper.getAndroidId();
    }


    /**
     * 获取imei信息
     */
    public static String getIMEI() {
        String result = "";
        // Returns an empty string until privacy consent is stored. getSubscribeStatus and
        // reportEvent then send that empty string as uuid.
        if (!AnalyticsPrefs.getInstance().isPrivacyAgreed()) {
            AnalyticsLog.log("未同意隐私", null);
            return result;
        }
        result = DeviceInfoHelper.getImei();
        return result;
    }

    /**
     * 获取OAID
     *
     * @return String
     */
    public static String getOaid() {
        return DeviceInfoHelper.getOaid();
    }

    /**
     * 获取uaId
     * @return String
     */
    public static String getUaId() {
        String result = "";
        // Reads the stored UA string and returns an empty string if none has been saved.
        result = AnalyticsPrefs.getInstance().preferences.getString("NT_ANALYTICS_DEVICE_UA", "");
        return result;
    }


    /**
     * 获取人群id
     *
     * @return String
     */
    public static String getZtId() {
        return AnalyticsPrefs.getInstance().getZtId();
    }

    /**
     * 获取IPV6地址
     */
    public static String getIpv6() {
        return DeviceInfoHelper.getIpv6();
    }
    /**
     * 获取渠道
     *
     * @return String
     */
    public static String getChannel() {
        // Priority here differs from checkInfo: the stored channel comes first, then Hume, then
        // Turbo. Example: after init stored "c", the result is "c" even when Hume returns "a".
        String result = "";
        try {
            if (AnalyticsContext.context == null) {
                AnalyticsLog.log("context为空，检查是否预初始化前获取渠道");
                return result;
            }

            String channel = AnalyticsPrefs.getInstance().getChannel();

            String humeChannel = "";
            try {
                humeChannel = HumeSDK.getChannel(AnalyticsContext.context);
                AnalyticsLog.log("HumeChannel : " + humeChannel);
            } catch (Exception e) {
                AnalyticsLog.log("HumeChannel : " + e.getMessage());
            }

            String turboChannel = "";
            try {
                turboChannel = TurboHelper.getChannel(AnalyticsContext.context);
                AnalyticsLog.log("TurboChannel : " + turboChannel);
            } catch (Exception e) {
                AnalyticsLog.log("TurboChannel : " + e.getMessage());
            }
            if (!TextUtils.isEmpty(channel)) {
                result = channel;
            } else if (!TextUtils.isEmpty(humeChannel)) {
                result = humeChannel;
            } else if (!TextUtils.isEmpty(turboChannel)) {
                result = turboChannel;
            }
            return result;
        } catch (Exception e) {
            AnalyticsLog.log(e.getMessage());
            return result;
        }
    }

    public static String getRealIMEI() {
        return DeviceInfoHelper.getRealImei();
    }

    /**
     * 获取订阅状态
     * 使用getIMEI()的结果作为uuid
     * @param callback 回调
     */
    public static void getSubscribeStatus(final AnalyticsSubscribeStatusCallBack callback) {
        Map<String, Object> map = new HashMap<>();
        // The uuid is getIMEI(), so it is empty before consent.
        map.put("uuid", getIMEI());
        RequestHelper.send(RequestHelper.buildSubscribeRequest(map), ApiResponse.class, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResponse response = (ApiResponse) result;
                AnalyticsLog.log("获取到状态 ： " + response.data.subscribe_status);
                // Passes the subscribe_status field from the response data to the callback. On
                // failure the error is only logged and the callback is not called.
                callback.onReceive(response.data.subscribe_status);
            }

            @Override
            public void onFailure(String error) {
                AnalyticsLog.log(error);
            }
        });
    }

    /**
     * 事件上报
     *
     * @param type 事件类型
     * @param value 上报值
     * @param callback 回调
     */
    public static void reportEvent(AnalyticsEventType type, String value, final ResponseCallBack callback) {
        String eventId = "";
        // Maps each event type to its event id. Any constant not listed leaves the id empty, which
        // leads to the error callback below.
        switch (type) {
            case NTStatisticsPageShow:
                eventId = "f_page_show";
                break;
            case NTStatisticsFunctionShow:
                eventId = "f_function_show";
                break;
            case NTStatisticsPageStay:
                eventId = "f_page_stay";
                break;
            case NTStatisticsFunctionStay:
                eventId = "f_function_stay";
                break;
            case NTStatisticsResultAction:
                eventId = "f_result_action";
                break;
            case NTStatisticsClickAction:
                eventId = "f_click_action";
                break;
            case NTStatisticsNumOrder:
                eventId = "f_num_order";
                break;
            case NTStatisticsPayOrder:
                eventId = "f_pay_order";
                break;
            case NTStatisticsPaySubOrder:
                eventId = "f_pay_sub_order";
                break;
        }
        //如果传入null默认为1
        if (TextUtils.isEmpty(value) && value == null)
            value = "1";
        //必须传入eventId
        if (TextUtils.isEmpty(eventId)) {
            AnalyticsLog.log("上报事件id无效");
            callback.onError("上报事件id无效");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("uuid", getIMEI());
        map.put("system", "android");
        map.put("event_id", eventId);
        map.put("value", value);
        RequestHelper.send(RequestHelper.buildEvent(map), ApiResponse.class, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                BaseResponse apiResponse = (ApiResponse) data;
                callback.onSucess(apiResponse.msg);
            }

            @Override
            public void onFailure(String message) {
                AnalyticsLog.log(message);
                callback.onError(message);
            }
        });
    }

    /**
     * SLS上报
     *
     */
    public void reportSls(Context context, Map<String, Object> map, final ResponseCallBack callback) {
        // Without consent the method returns without calling the callback.
        if (!AnalyticsPrefs.getInstance().isPrivacyAgreed()) {
            AnalyticsLog.log("未同意隐私，不做数据处理");
            return;
        }
        AnalyticsReporter instance = AnalyticsReporter.getInstance();
        String eventId = getEventId();
        String uid = getUID();
        int isLogin = getIsLogin();
        SlsLogData slsLogData = new SlsLogData();
        // A new SlsSender using the reporter's debug flag is created for each call and stored on
        // the shared reporter.
        instance.slsSender = new SlsSender(instance.debug);
        try {
            //初始化slsLog
            slsLogData.uid = uid;
            slsLogData.eventId = eventId;
            slsLogData.isLogin = isLogin;
            // Sent with a timestamp in seconds, the map serialized to JSON, and the shared event
            // id, uid and login values. Until the setters run, those values are null, null and 0.
            slsLogData.time = System.currentTimeMillis() / 1000;
            slsLogData.data = JsonConverter.toJson(map);
            instance.slsSender.send(slsLogData, callback);
        } catch (Exception e) {
            // If serializing or sending throws, the record is saved locally through
            // SlsSender.saveLocal instead.
            e.printStackTrace();
            //保存本地
            SlsSender.saveLocal(slsLogData);
        }
    }

    private static Integer getIsLogin() {
        return isLogin;
    }

    private static String getEventId() {
        return eventId;
    }

    private static String getUID() {
        return UID;
    }

    /**
     * An instance method, but it writes the shared static field, so the value applies to every
     * later reportSls call.
     */
    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setUID(String userId) {
        UID = userId;
    }
}
