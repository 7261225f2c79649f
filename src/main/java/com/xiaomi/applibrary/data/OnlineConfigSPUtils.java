/*
 * Reads and writes remote-configuration values by key in a store inherited from the base class,
 * named "onlineconfig", and turns them into typed app decisions. Simple getters treat the string
 * "1" as on, parse numbers, or parse JSON into beans with Gson, and fall back to defaults when a
 * value is missing or malformed. The app-config JSON under KEY_APP_CONFIG, or the built-in
 * defreviewStatus when none is stored, drives three analysis methods. Each one picks the entry for
 * the current install channel and compares its version code with the installed one to decide
 * review mode, ad display and updating. The isReview, isShowAd and isUpdateApp family reads stored
 * booleans, not the JSON, so those reflect the config only after some caller stores analysis
 * results through the save methods.
 */
package com.xiaomi.applibrary.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.common.AppConfig;
import com.common.AppContextHolder;
import com.xiaomi.applibrary.model.ActionInfo;
import com.xiaomi.applibrary.model.bean.AppCongfigBean;
import com.xiaomi.applibrary.model.bean.ShareInfo;
import com.xiaomi.applibrary.model.bean.ShareQrCodeBean;

import java.util.List;

import talvilia.lib.utils.ChannelUtils;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.base.BaseNiceDialog;

public class OnlineConfigSPUtils extends BaseNiceDialog {


    public static final String KEY_ASTRO_AD = "android_astro_ad";

    public static final String KEY_downtimer_help = "downtimer_help";
    // 悬浮窗关闭时间教程
    public static final String KEY_DOWNTIME_JIAOCHENG = "downtime_jiaocheng";
    // 实时悬浮窗教程
    public static final String KEY_BUBBLE_JIAOCHENG = "bubble_jiaocheng";
    // 浮窗建图教程
    public static final String KEY_JIANTU_JIAOCHENG = "jiantu_jiaocheng";

    public static final String KEY_WEBP_SUFFIX = "webp_suffix";//网络图片裁剪

    public static final String KEY_HOT_START_TIME = "hot_start_time";

    public static final String KEY_SIGN_IN_SWITCH = "signIn_switch";

    public static final String KEY_ORDER_ROLL = "order_roll";

    public static final String KEY_CUSTOMER_SERVICE = "Customer_Service";

    public static final String KEY_DOWNLOAD_IMG_NEED_LOGIN = "download_img_need_login";

    public static final String NEED_BIND_PHONE = "need_bind_phone";

    public static final String KEY_SHOW_FIRST_PAY_GIFT = "show_first_pay";

    public static final String QINIU_DNS_ZONE = "qiniu_dns_zone";

    public static final String QINIU_DNS_QQCIRCUM = "qiniu_dns_qqcircum";

    public static final String HOME_TOOL_SHOW_GDT_AD = "home_last_tool_show_game";

    public static final String THUserUnLoadADLimitCount = "THUserUnLoadADLimitCount";

    public static final String KEY_xjl_login_switch = "xjl_login_switch";

    public static final String KEY_SHOW_ACTIVITY = "show_activity";//控制主页中间的弹窗链接

    public static final String KEY_SHOW_BALD = "show_bald";

    public static final String ANDROID_AD_ID = "android_ad_id";

    public static final String KEY_APP_CONFIG = "android_app_config_xjl";//app总体配置信息

    public static final String KEY_SHARE = "android_share_message";

    public static final String KEY_QD_SHARE = "android_share_message_xjl";

    public static final String KEY_SHARE_QR_CODE = "share_qr_code";

    public static final String KEY_HFTPAY_CONFIG = "android_hftpay_channel";

    public static final String KEY_SHOW_PREVIEW_IMAGE_AD = "show_preview_image_ad";
    public static final String SHOW_FIND_TA_TAB = "show_find_ta_tab_new_android";
    public static final String KEY_WX_PAY_TYPE = "android_wx_pay_type";
    /**
     * Fallback app-config JSON, built once when the class is initialized, using the version code
     * read through AppContextHolder at that moment. The top-level app_update_code equals the
     * installed version, with app_update_status 0 and app_show_ad 1. Of the seven channel entries,
     * six have review_status 1 and show_ad 0, and "master" has review_status 0 and show_ad 1.
     */
    public static String defreviewStatus = "\t{\"app_update_url\":\"http://appdetailh5.vivo.com.cn/detail/1927943?source=1\"," +
            "\"app_update_code\":" + AppConfig.getVersionCode(AppContextHolder.getContext()) + ",\"app_update_status\":0,\"app_show_ad\":" +
            " 1,\"app_update_msg\":\"1.有一些内容更新了\",\"data\":" +
            "[ {\"channel\": \"baidu\",\"version_code\":" + AppConfig.getVersionCode(AppContextHolder.getContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"qqyingyongbao\",\"version_code\":" + AppConfig.getVersionCode(AppContextHolder.getContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"m360\",\"version_code\":" + AppConfig.getVersionCode(AppContextHolder.getContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"xiaomi\",\"version_code\":" + AppConfig.getVersionCode(AppContextHolder.getContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"oppo\",\"version_code\":" + AppConfig.getVersionCode(AppContextHolder.getContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"vivo\",\"version_code\":" + AppConfig.getVersionCode(AppContextHolder.getContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"master\",\"version_code\":" + AppConfig.getVersionCode(AppContextHolder.getContext()) + ",\"review_status\":0,\"update_status\":0,\"show_ad\":1}]}";

    public OnlineConfigSPUtils() {
        // Hands the shared context and the store name "onlineconfig" to the base class, whose
        // string and boolean accessors every method here uses.
        super(AppContextHolder.getContext(), "onlineconfig");
    }

    public synchronized static OnlineConfigSPUtils getInstance() {
        // The instance is created lazily by the holder class the first time this is called.
        return OnlineConfigUtilsHolder.instance;
    }

    public void saveData(String key, String value) {
        saveString(key, value);
    }

    public String getData(String key) {
        // An absent key yields "" rather than null, which the parsing methods below rely on when
        // they choose their fallbacks.
        return getString(key, "");
    }

    public String getData(String key, String defValue) {
        return getString(key, defValue);
    }

    //--------------状态信息存储--------------

    //是否审核模式
    public boolean getIsReviewApp() {
        // Defaults to true, so review mode is assumed until a value has been saved.
        return getBoolean("isReviewApp", true);
    }

    public void saveIsReviewApp(boolean isReview) {
        saveBoolean("isReviewApp", isReview);
    }

    //是否显示广告
    public boolean getIsShowAd() {
        return getBoolean("isShowAd", false);
    }


    // 预览页大图广告开关
    public boolean getShowPreviewImageAd() {
        // Only the exact string "1" enables this switch. An absent key or any other value gives
        // false.
        String result = getString(KEY_SHOW_PREVIEW_IMAGE_AD, "");
        if (TextUtils.isEmpty(result))
            return false;
        else
            return result.equals("1");
    }

    public void saveIsShowAd(boolean isShowAd) {
        saveBoolean("isShowAd", isShowAd);
    }


    //是否更新
    public void saveIsUpdateApp(boolean isUpdate) {
        saveBoolean("isUpdateApp", isUpdate);
    }

    public boolean getIsUpdateApp() {
        return getBoolean("isUpdateApp", false);
    }


    public boolean isFirstOpenApp() {
        // Returns true until saveFirstOpenApp has been called once, and after that the stored
        // value is always false.
        return getBoolean("isFirstOpenApp", true);
    }

    public void saveFirstOpenApp() {
        saveBoolean("isFirstOpenApp", false);
    }


    //app配置信息
    public String getAppConfig() {
        // Falls back to defreviewStatus when nothing is stored under KEY_APP_CONFIG, so the
        // analysis methods always have some JSON to parse.
        String res = getInstance().getData(KEY_APP_CONFIG, defreviewStatus);
        return res;
    }

    public boolean showFirstPayGift() {
        String res = getString(KEY_SHOW_FIRST_PAY_GIFT, "");
        // True only for exactly "1". An absent value gives "" and so false.
        return "1".equals(res);
    }

    public boolean showSignRewordVideoAd() {
        String res = getString(KEY_SIGN_IN_SWITCH, "");
        // The logic is inverted: the rewarded-video ad is shown unless the switch is exactly "1",
        // so an absent key means show it.
        return !"1".equals(res);
    }

    public int hotStartTime() {
        String time = getString(KEY_HOT_START_TIME, "0");
        // An absent key supplies "0" to ChatRoomIdUtil.parse.
        return ChatRoomIdUtil.parse(time);
    }

    public boolean isNeedBindPhone() {
        try {
            // An absent key gives "", which Integer.parseInt rejects, so the catch below decides
            // the result.
            return Integer.parseInt(getData(NEED_BIND_PHONE)) == 1;
        } catch (Exception e) {
            e.printStackTrace();
            // Any unparsable value, the empty default included, counts as needing a bound phone.
            // For example, "abc" gives true and "0" gives false.
            return true;
        }
    }

    /**
     * 需要绑定手机但当前用户未绑定手机
     */
    public boolean isNeedButNoPhone() {
        // True only when binding is required and the phone from UserInfoSPUtils is null or empty.
        return isNeedBindPhone() && TextUtils.isEmpty(UserInfoSPUtils.getInstance().getPhone());
    }

    public String getWebpSuffix() {
        return getData(OnlineConfigSPUtils.KEY_WEBP_SUFFIX);
    }

    public String getCustomerService() {
        return getData(KEY_CUSTOMER_SERVICE);
    }

    public boolean isShowFindTaTab() {
        try {
            // Unlike isNeedBindPhone, a missing or unparsable value here falls through to false.
            return Integer.parseInt(getData(SHOW_FIND_TA_TAB)) == 1;
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    public boolean isUpdateApp() {
        return getIsUpdateApp();
    }

    public boolean isReview() {
        return getIsReviewApp();
    }

    public boolean isDownLoadImgNeedLogin() {
        // The default "2" makes an absent key mean no login is needed. "1" matches
        // case-insensitively.
        if ("1".equalsIgnoreCase(getString(KEY_DOWNLOAD_IMG_NEED_LOGIN, "2"))) {
            return true;
        }
        return false;
    }

    public ActionInfo getActivityInfo() {
        String str = getString(KEY_SHOW_ACTIVITY, "");
        if (!TextUtils.isEmpty(str)) {
            try {
                // Returns the parsed bean. A JSON syntax error is logged and leads to the null
                // return below.
                return new Gson().fromJson(str, ActionInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Null means either no value was stored or it was not valid JSON, so callers must handle
        // null.
        return null;
    }

    public String getBaldUrl() {
        return getString(KEY_SHOW_BALD, "");
    }

    public boolean isShowAd() {
        return getIsShowAd();
    }

    public boolean isShowGDTAd() {
        //如果用户是会员，则关闭广告
        if (!UserInfoSPUtils.getInstance().IsVIP()) {
            // For a non-VIP user, ads show when not in review, or when in review but the ad flag
            // is on. For example, isReview true with isShowAd false gives false, and isReview
            // false gives true whatever the ad flag says.
            return !isReview() || isShowAd();
        } else
            return false;
    }

    public boolean isShowPreviewImageAd() {
        // Both the general ad rule and the preview-specific "1" switch must hold.
        return isShowGDTAd() && getShowPreviewImageAd();
    }

    public boolean isShowH5Ad() {
        // Stricter than isShowGDTAd: it needs both non-review mode and the ad flag.
        return !isReview() && isShowAd();
    }

    public String getUpdateMsg() {
        try {
            String configStr = getAppConfig();
            AppCongfigBean appCongfigBean = new Gson().fromJson(configStr, AppCongfigBean.class);
            // Any failure, including a null bean or a parse error, is caught, and the fixed
            // message below is returned.
            return appCongfigBean.getApp_update_msg();
        } catch (Exception e) {
            return "1.发布一些新功能,快来体验吧";
        }
    }


    public String getUpdateUrl() {
        try {
            String configStr = getAppConfig();
            AppCongfigBean appCongfigBean = new Gson().fromJson(configStr, AppCongfigBean.class);
            return appCongfigBean.getApp_update_url();
        } catch (Exception e) {
            // An empty string signals that no update URL could be read.
            return "";
        }
    }

    public ShareInfo getShareInfo() {
        // A fresh empty ShareInfo is kept when the stored value is empty or malformed, so this
        // method returns a non-null object in those cases.
        ShareInfo shareInfo = new ShareInfo();
        String infoStr = getData(KEY_SHARE);
        try {
            if (!TextUtils.isEmpty(infoStr)) {
                shareInfo = new Gson().fromJson(infoStr, ShareInfo.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return shareInfo;
    }

    public ShareQrCodeBean getShareQrCodeBean() {
        // Unlike getShareInfo, an empty or malformed value leaves this null, and that null is
        // returned.
        ShareQrCodeBean shareQrCodeBean = null;
        String infoStr = getData(KEY_SHARE_QR_CODE);
        try {
            if (!TextUtils.isEmpty(infoStr)) {
                shareQrCodeBean = new Gson().fromJson(infoStr, ShareQrCodeBean.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return shareQrCodeBean;
    }

    //获取是否有更新
    public int getUpdateVersion() {
        try {
            String configStr = getAppConfig();
            AppCongfigBean appCongfigBean = new Gson().fromJson(configStr, AppCongfigBean.class);
            return appCongfigBean.getApp_update_code();
        } catch (Exception e) {
            e.printStackTrace();
            // Falling back to the installed version code means a caller comparing it with the
            // installed version sees no newer release.
            return AppConfig.getVersionCode(AppContextHolder.getContext());
        }
    }


    public boolean analysisIsReview() {                    //是否处于审核中
        String configStr = getAppConfig();
        // No exception handling here, unlike the getters above, so a parse failure propagates to
        // the caller.
        AppCongfigBean appCongfigBean = new Gson().fromJson(configStr, AppCongfigBean.class);
        List<AppCongfigBean.DataBean> dataBeans = appCongfigBean.getData();
        AppCongfigBean.DataBean dataBean = null;
        String channel = ChannelUtils.getChannel(AppContextHolder.getContext());
        // The loop does not stop at the first match, so when several entries share the channel,
        // the last one wins.
        for (AppCongfigBean.DataBean itemBean : dataBeans) {          //寻找当前渠道的版本状态
            LogUtils.log("isReview", "所有审核信息--->channel:" + itemBean.getChannel() + " versionCode:" + itemBean.getVersion_code());
            if (itemBean.getChannel().equals(channel)) {
                dataBean = itemBean;
            }
        }
        LogUtils.log("isReview", "当前App信息--->channel:" + channel + " versionCode:" + AppConfig.getVersionCode(AppContextHolder.getContext()));

        if (dataBean != null) {   //找到配置
            LogUtils.log("isReview", "审核版本信息--->channel:" + dataBean.getChannel() + " versionCode:" + dataBean.getVersion_code());
            LogUtils.log("isReview", "审核状态码--->:" + dataBean.getReview_status() + " 该版本是否需要审核:" + (dataBean.getReview_status() == 1 ? "是" : "否"));
            // Review mode needs both a matching version code and review_status 1. Worked example
            // with the default JSON: a listed non-master channel matches the installed version
            // with status 1, giving true, while "master" has status 0 and gives false.
            if (dataBean.getVersion_code() == AppConfig.getVersionCode(AppContextHolder.getContext())) {  //判断当前版本号
                if (dataBean.getReview_status() == 1) {              //状态码
                    LogUtils.log("isReview", "当前APP版本是否需要审核:是");
                    return true;
                } else {
                    LogUtils.log("isReview", "当前APP版本是否需要审核:否");
                    return false;
                }

            } else {
                LogUtils.log("isReview", "当前APP版本是否需要审核:否");
                return false;
            }
        } else {
            // A channel with no entry is never in review.
            LogUtils.log("isReview", "未能找到当前APP渠道审核信息,直接进入正常主页");
            return false;
        }
    }

    public boolean analysisIsShowAd() {                   //是否显示广告
        String configStr = getAppConfig();
        AppCongfigBean appCongfigBean = new Gson().fromJson(configStr, AppCongfigBean.class);
        List<AppCongfigBean.DataBean> dataBeans = appCongfigBean.getData();
        AppCongfigBean.DataBean dataBean = null;
        String channel = ChannelUtils.getChannel(AppContextHolder.getContext());
        // As in analysisIsReview, the last entry whose channel matches is the one used.
        for (AppCongfigBean.DataBean itemBean : dataBeans) {          //寻找当前渠道的版本状态
            LogUtils.log("isShowAd", "所有广告显示信息--->channel:" + itemBean.getChannel() + "    versionCode:" + itemBean.getVersion_code() + "   show_ad:" + itemBean.getShow_ad());
            if (itemBean.getChannel().equals(channel)) {
                dataBean = itemBean;
            }
        }
        LogUtils.log("isShowAd", "当前App信息--->channel:" + channel + " versionCode:" + AppConfig.getVersionCode(AppContextHolder.getContext()));

        if (dataBean != null) {        //找到配置
            LogUtils.log("isShowAd", "显示广告版本信息--->channel:" + dataBean.getChannel() + " versionCode:" + dataBean.getVersion_code());
            LogUtils.log("isShowAd", "显示广告状态码--->:" + dataBean.getShow_ad() + " 该版本是否显示广告:" + (dataBean.getShow_ad() == 1 ? "是" : "否"));
            // When the channel entry is for the installed version, its show_ad 0 overrides
            // everything. Otherwise the top-level app_show_ad decides.
            if (dataBean.getVersion_code() == AppConfig.getVersionCode(AppContextHolder.getContext())) {  //判断当前版本号
                // With the default JSON, any of the six non-master channels gets show_ad 0 and so
                // false. For "master", show_ad 1 passes on to app_show_ad 1, giving true.
                if (dataBean.getShow_ad() == 0) {              //状态码
                    LogUtils.log("isShowAd", "当前APP版本是否显示广告:否");
                    return false;
                } else {
                    if (appCongfigBean.getApp_show_ad() == 1) {   //是否显示广告
                        LogUtils.log("isShowAd", "当前APP版本是否显示广告:是");
                        return true;
                    } else {
                        LogUtils.log("isShowAd", "当前APP版本是否显示广告:否");
                        return false;
                    }
                }
            } else {
                // Entry for another version: its show_ad is ignored and only app_show_ad counts.
                if (appCongfigBean.getApp_show_ad() == 1) {   //是否显示广告
                    LogUtils.log("isShowAd", "当前APP版本是否显示广告:是");
                    return true;
                } else {
                    LogUtils.log("isShowAd", "当前APP版本是否显示广告:否");
                    return false;
                }
            }
        } else {
            // An unknown channel also falls back to app_show_ad alone. The default JSON sets it to
            // 1, giving true.
            if (appCongfigBean.getApp_show_ad() == 1) {   //是否显示广告
                LogUtils.log("isShowAd", "未能找到当前APP渠道显示广告信息,默认显示广告");
                return true;
            } else {
                LogUtils.log("isShowAd", "未能找到当前APP渠道显示广告信息,默认不显示广告");
                return false;
            }
        }
    }

    public boolean analysisUpdateApp() {                    //是否需要更新
        String configStr = getAppConfig();
        AppCongfigBean appCongfigBean = new Gson().fromJson(configStr, AppCongfigBean.class);
        List<AppCongfigBean.DataBean> dataBeans = appCongfigBean.getData();
        AppCongfigBean.DataBean dataBean = null;
        String channel = ChannelUtils.getChannel(AppContextHolder.getContext());
        LogUtils.log("isUpdateApp", "App更新信息--->更新状态码:" + appCongfigBean.getApp_update_status() + "  versionCode:" + appCongfigBean.getApp_update_code());
        // The last matching channel entry wins, the same as in the two methods above.
        for (AppCongfigBean.DataBean itemBean : dataBeans) {          //寻找当前渠道的版本状态
            LogUtils.log("isUpdateApp", "所有渠道更新信息--->channel:" + itemBean.getChannel() + " versionCode:" + itemBean.getVersion_code());
            if (itemBean.getChannel().equals(channel)) {
                dataBean = itemBean;
            }
        }
        LogUtils.log("isUpdateApp", " ");
        LogUtils.log("isUpdateApp", "当前App信息--->channel:" + channel + " versionCode:" + AppConfig.getVersionCode(AppContextHolder.getContext()));
        if (dataBean != null) {        //找到配置
            LogUtils.log("isUpdateApp", "更新版本信息--->channel:" + dataBean.getChannel() + " versionCode:" + dataBean.getVersion_code());
            LogUtils.log("isUpdateApp", "更新状态码--->:" + dataBean.getUpdate_status() + " 该版本是否需要更新:" + (dataBean.getUpdate_status() == 1 ? "是" : "否"));
            // If the entry matches the installed version, its update_status 0 blocks the update.
            // In every other path the decision rests only on the top-level update code and status.
            if (dataBean.getVersion_code() == AppConfig.getVersionCode(AppContextHolder.getContext())) {  //判断当前版本号
                if (dataBean.getUpdate_status() == 0) {              //状态码
                    LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:否");
                    return false;
                } else {
                    // An update needs a strictly higher app_update_code and app_update_status 1.
                    // For example, installed 100, code 101 and status 1 give true, while code 100
                    // gives false. The default JSON uses the installed code, so it never asks for
                    // an update.
                    if (appCongfigBean.getApp_update_code() > AppConfig.getVersionCode(AppContextHolder.getContext())) {   //是否有新版本
                        if (appCongfigBean.getApp_update_status() == 1) {   //是否需要更新
                            LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:是");
                            return true;
                        } else {
                            LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:否");
                            return false;
                        }
                    } else {
                        LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:否");
                        return false;
                    }
                }
            } else {
                // The entry is for a different version, so its update_status is ignored.
                if (appCongfigBean.getApp_update_code() > AppConfig.getVersionCode(AppContextHolder.getContext())) {   //是否有新版本
                    if (appCongfigBean.getApp_update_status() == 1) {   //是否需要更新
                        LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:是");
                        return true;
                    } else {
                        LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:否");
                        return false;
                    }
                } else {
                    LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:否");
                    return false;
                }
            }
        } else {
            LogUtils.log("isUpdateApp", "未能找到当前APP渠道更新信息");
            // No channel entry: the same top-level rule applies, a higher code plus status 1.
            if (appCongfigBean.getApp_update_code() > AppConfig.getVersionCode(AppContextHolder.getContext())) {   //是否有新版本
                if (appCongfigBean.getApp_update_status() == 1) {   //是否需要更新
                    LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:是");
                    return true;
                } else {
                    LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:否");
                    return false;
                }
            } else {
                LogUtils.log("isUpdateApp", "当前APP版本是否需要更新:否");
                return false;
            }
        }
    }

    /**
     * @return false时不展示推荐页打赏按钮（审核模式或应用宝渠道），true时展示
     */
    public boolean isShowRecommendPageShuaZan() {
        //如果审核模式则不展示
        if (isReview()) {
            return false;
        } else {
            String channel = ChannelUtils.getChannel(AppContextHolder.getContext());
            // Uses a substring test rather than equality, so any channel name containing this text
            // hides the button.
            if (channel.contains("qqyingyongbao")) {
                return false;
            }
        }

        return true;
    }

    //首页中间弹窗控制是否展示最后一个位置是否展示广点通广告
    public String homeLastToolGDTAd() {
        // Returned as the raw string, with "0" when the key is absent, so callers must interpret
        // the value themselves.
        String data = getInstance().getData(OnlineConfigSPUtils.HOME_TOOL_SHOW_GDT_AD, "0");
        return data;
    }

    public String getAndroidAdId() {
        // An empty string means no ad id has been configured.
        String data = getInstance().getData(OnlineConfigSPUtils.ANDROID_AD_ID, "");
        return data;
    }


    public int getTHUserUnLoadADLimitCount() {

        // An absent key supplies "0" to ChatRoomIdUtil.parse, the same as hotStartTime.
        String time = getInstance().getData(THUserUnLoadADLimitCount, "0");

        return ChatRoomIdUtil.parse(time);

    }


    /**
     * Holder-class idiom: the JVM initializes this nested class, and so builds the instance, only
     * on first access from getInstance.
     */
    private static class OnlineConfigUtilsHolder {
        private static OnlineConfigSPUtils instance = new OnlineConfigSPUtils();
    }
}
