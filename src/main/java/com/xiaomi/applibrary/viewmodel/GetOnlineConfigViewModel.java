/*
 * Fetches the app's online configuration and ad slot lists in one request and caches both locally.
 * getOnlineConfig builds the request parameters and subscribes. Its success handler does not
 * report to the caller directly; it passes the response to detailData. detailData checks the
 * response on an io thread, saves every config key/value pair to OnlineConfigSPUtils, and stores
 * the review, show-ad, update and first-open flags. It then calls analysisJson, which sorts ad
 * entries by box id and saves each group as JSON in AdData2018SPUtils, and only after that is the
 * result delivered to mRxCallBack on the main thread.
 */
package com.xiaomi.applibrary.viewmodel;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.AdData2018SPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.model.bean.OnlineConfigBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.AppUsageUtils;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取在线配置
 */

public class GetOnlineConfigViewModel extends AppBaseRxViewModel<ResultCallback<OnlineConfigBean>> {
    /**
     * Log tag for the request's error and start messages.
     */
    private final String TAG = "GetOnlineConfigViewModel";
    private final Gson gson = new Gson();

    /**
     * 首页
     */
    public static final int AD_ID_HOME2018 = 4;

    public static final int AD_ID_HOME = 2;

    /**
     * Ad box ids are used as switch labels in analysisJson, so each value must be a distinct
     * constant. The key a group is saved under is a separate string literal there, so changing a
     * value here changes which entries land in a group but not the key it is saved under; this one
     * is saved under "1".
     */
    public static final int AD_ID_SHUAZAN = 1;

    /**
     * Entries with box id 10 are saved under key "10".
     */
    public static final int AD_ID_PRIVIEW_IMAGE = 10;

    /**
     * 工具1
     */
    public static final int AD_ID_TOOL1 = 5;

    /**
     * 工具2
     */
    public static final int AD_ID_TOOL2 = 7;

    /**
     * 工具3
     */
    public static final int AD_ID_TOP_RIGHT = 6;

    /**
     * Saved under key "9". Like every id except 45, 66 and 16, it only gets entries when the
     * usage-count gate in analysisJson is open.
     */
    public static final int AD_ID_HOMEMAJIABAO = 9;

    public static final int AD_ID_TOP_LFET = 8;

    /**
     * 工具4
     */
    public static final int AD_ID_HOME_LEFT = 15;

    /**
     * 工具5
     */
    public static final int AD_ID_HOME_TOOL5 = 16;

    /**
     * 圈子详情
     */
    public static final int AD_ID_CIRCLE_DETAIL = 11;

    /**
     * 推荐详情banner上方
     */
    public static final int AD_ID_HOME_RECOMMEND_BANNER = 12;

    public static final int AD_ID_HOME_RECOMMEND_LOVE = 13;

    /**
     * 推荐小工具下方
     */
    public static final int AD_ID_RECOMMEND_SMALL_TOOL = 14;

    /**
     * Saved under key "22" and gated by usage count like the other ids outside 45, 66 and 16.
     */
    public static final int AD_ID_DOWNLOAD_SUCCESS = 22;

    /**
     * 精品tab
     */
    public static final int AD_ID_HOME_LIST_FEED = 27;

    /**
     * 表情tab，下载详情-更多表情下方
     */
    public static final int AD_ID_EMOJI_LIST_FEED = 49;

    /**
     * 头像库列表下方
     */
    public static final int AD_ID_AVATAR_LIST_FEED = 33;

    /**
     * Entries with box id 31 are saved under key "31".
     */
    public static final int AD_ID_WALLPAPER_LIST_FEED = 31;

    /**
     * 今日推荐-精品tab
     */
    public static final int AD_ID_FIND_RECOM_LIST_FEED = 29;

    /**
     * 首页三个格子
     */
    public static final int AD_ID_NEW_HOME_BANNER = 45;


    /**
     * 分享框
     */
    public static final int AD_ID_SHARE_DIALOG = 51;

    /**
     * 首页精品列表广告
     */
    public static final int AD_ID_HOME_LIST_FEED_527 = 52;

    /**
     * 素材页面精选tab
     */
    public static final int AD_ID_MATERIAL_JX = 53;

    /**
     * 圈子视频tab
     */
    public static final int AD_ID_HOME_CIRCLE_VIDEO = 54;

    /**
     * 精品圈子tab
     */
    public static final int AD_ID_HOME_CIRCLE_ARTICLE = 55;

    /**
     * 素材详情里的头像库
     */
    public static final int AD_ID_MATERIAL_AVATAR = 56;

    /**
     * 素材详情的壁纸库
     */
    public static final int AD_ID_MATERIAL_WALL_PAPER = 57;

    /**
     * 素材详情里面的表情库
     */
    public static final int AD_ID_MATERIAL_EMOJI = 58;

    /**
     * 他人个人主页广告位
     */
    public static final int AD_ID_OTHER_HOME_PAGE = 59;

    /**
     * 素材详情中的用户名评论区上方
     */
    public static final int AD_ID_MATERIAL_USERNAME = 60;

    /**
     * 素材详情中的个性签名评论区图标处
     */
    public static final int AD_ID_MATERIAL_SIGNATURE = 61;

    /**
     * 搜索结果里面的贴子tab
     */
    public static final int AD_ID_SEARCH_RESULT_POST = 62;

    /**
     * 首页右上角闪屏
     */
    public static final int AD_ID_HOME_PAGE_RIGHT_TOP = 63;



    /**
     * 去发现tab banner tip
     */
    public static final int AD_ID_FIND_FIND_BANNER = 66;

    /**
     * 我的tab 喝彩+GInfo下面的加好友横幅
     */
    public static final int AD_ID_MINE_MIDDLE = 24;







    public GetOnlineConfigViewModel() {
    }

    public void getOnlineConfig() {
        LogUtils.i("xxx", "开始getOnlineConfig");

        // Base parameters for the "getonlineconfig" call come from the parent class. Copying them
        // into a new map means the keys added below never change the map getBaseParams returned.
        Map<String, Object> baseParams = getBaseParams("getonlineconfig");

        Map<String, Object> encodeParams = new HashMap<>();
        encodeParams.putAll(baseParams);
        // openid is sent only for a logged-in user; a guest request carries just the base
        // parameters and searchkeys.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            encodeParams.put("openid", UserInfoSPUtils.getInstance().getEncodeOpenId());
        }

        // searchkeys is one comma-separated string naming every config key wanted, with no comma
        // after the last, e.g. "android_share_message,android_app_config_xjl,...,signIn_switch". A
        // new key needs a comma between it and its neighbours, and detailData saves whatever keys
        // the response lists.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("android_share_message").append(",");
        stringBuilder.append("android_app_config_xjl").append(",");
        stringBuilder.append("android_wx_pay_type").append(",");
        stringBuilder.append("android_hftpay_channel").append(",");
        stringBuilder.append("android_astro_ad").append(",");
        stringBuilder.append("xjl_login_switch").append(",");
        stringBuilder.append("downtimer_help").append(",");
        stringBuilder.append("android_share_message_xjl").append(",");
        stringBuilder.append("jiantu_jiaocheng").append(",");
        stringBuilder.append("bubble_jiaocheng").append(",");
        stringBuilder.append("downtime_jiaocheng").append(",");
        stringBuilder.append("show_preview_image_ad").append(",");
        stringBuilder.append("download_img_need_login").append(",");
        stringBuilder.append("home_last_tool_show_game").append(",");
        stringBuilder.append("qiniu_dns_zone").append(",");
        stringBuilder.append("qiniu_dns_qqcircum").append(",");
        stringBuilder.append("need_bind_phone").append(",");
        stringBuilder.append("show_find_ta_tab_new_android").append(",");
        stringBuilder.append("webp_suffix").append(",");
        stringBuilder.append("android_ad_id").append(",");
        stringBuilder.append("THUserUnLoadADLimitCount").append(",");
        stringBuilder.append("Customer_Service").append(",");
        stringBuilder.append("show_activity").append(",");
        stringBuilder.append("show_bald").append(",");
        stringBuilder.append("share_qr_code").append(",");
        stringBuilder.append("show_first_pay").append(",");
        stringBuilder.append("hot_start_time").append(",");
        stringBuilder.append("signIn_switch");




        try {
            encodeParams.put("searchkeys", stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // RetrofitManager instance 0 builds the HttpApi service and sends encodeParams. _onSuccess
        // goes to detailData instead of mRxCallBack, so the caller hears of success only after the
        // data is stored.
        addSubscribe(RetrofitManager
                        .getInstance(0)
                        .createService(HttpApi.class)
                        .getOnlineConfig(encodeParams),
                new RxSubscriber<OnlineConfigBean>() {
                    @Override
                    protected void _onSuccess(OnlineConfigBean dataBean) {

                        // No success callback here: detailData reports success or failure once
                        // checking and saving finish.
                        detailData(dataBean);

                    }

                    @Override
                    protected void _onError(String msg) {
                        // Request-level failures are passed on with the subscriber's message, and
                        // nothing is saved, so the previously stored config and ads are left as
                        // they were.
                        LogUtils.d(TAG, "getOnlineConfig()--->_onError--->" + msg);
                        if (mRxCallBack != null) {
                            mRxCallBack._onError(msg);
                        }
                    }

                    @Override
                    protected void _onStart() {
                        LogUtils.d(TAG, "getOnlineConfig()--->_onStart");
                        // Forwarded unchanged, so the caller gets _onStart before any network
                        // result.
                        if (mRxCallBack != null) {
                            mRxCallBack._onStart();
                        }
                    }
                });
    }

    /**
     * Validates the response and writes it to local storage inside Observable.create, which
     * subscribeOn moves to an io thread. observeOn brings onNext and onError back to the main
     * thread before mRxCallBack is called, and onNext carries the same dataBean this method was
     * given.
     */
    private void detailData(OnlineConfigBean dataBean) {
        Observable
                .create(new ObservableOnSubscribe<OnlineConfigBean>() {

                    @Override
                    public void subscribe(ObservableEmitter<OnlineConfigBean> emitter) throws Exception {
                        // Success needs code 200, non-null data, a non-empty config list and a
                        // non-null ad list. An empty ad list still passes, and analysisJson then
                        // saves an empty JSON array for every ad group; any failed check emits an
                        // error and saves nothing.
                        if (dataBean != null && dataBean.getCode() == 200
                                && dataBean.getData() != null
                                && dataBean.getData().getConfigList() != null
                                && dataBean.getData().getConfigList().size() > 0
                                && dataBean.getData().getAdList() != null) {
                            for (OnlineConfigBean.DataBean tempBean : dataBean.getData().getConfigList()) {

                                // Every backslash is removed before saving, e.g. {\"a\":1} becomes
                                // {"a":1}. A null value throws here; Observable.create turns that
                                // into onError, and keys after it in the list are not saved.
                                String value = tempBean.getValues();
                                value = value.replace("\\", "");
                                // Only keys present in the response are written; keys it omits
                                // keep their stored values.
                                OnlineConfigSPUtils.getInstance().saveData(tempBean.getKeys(), value);

                            }

                            // These flags are computed after the loop, once every key of this
                            // response has been saved.
                            OnlineConfigSPUtils.getInstance().saveIsReviewApp(OnlineConfigSPUtils.getInstance().analysisIsReview());
                            OnlineConfigSPUtils.getInstance().saveIsShowAd(OnlineConfigSPUtils.getInstance().analysisIsShowAd());
                            OnlineConfigSPUtils.getInstance().saveIsUpdateApp(OnlineConfigSPUtils.getInstance().analysisUpdateApp());
                            OnlineConfigSPUtils.getInstance().saveFirstOpenApp();
                            //解析广告数据
                            analysisJson(dataBean.getData().getAdList());
                            // onNext follows all storage work, so the caller's _onSuccess runs
                            // with the new config and ads already saved.
                            emitter.onNext(dataBean);
                            emitter.onComplete();
                        } else {
                            // The caller sees this generic message only when dataBean itself is
                            // null; see onError below.
                            emitter.onError(new Exception("出错啦"));
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<OnlineConfigBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(OnlineConfigBean o) {
                                // Runs on the main thread because of observeOn.
                                if (mRxCallBack != null) {
                                    mRxCallBack._onSuccess(o);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mRxCallBack != null) {
                                    // A non-null response's msg wins over the exception text. A
                                    // code-500 reply with msg "busy" reports "busy", and an
                                    // exception thrown while saving also reports dataBean's msg;
                                    // only a null response reports the exception message.
                                    mRxCallBack._onError(dataBean != null ? dataBean.getMsg() : e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    /**
     * Sorts ad entries into one list per handled box id, keeping adList order within each list,
     * then saves every list as a JSON array under its id string. detailData calls it on the io
     * thread after the config keys are saved.
     */
    private void analysisJson(List<AdDataBean2018.DataBean> adList) {
        LogUtils.v("analysisJson", "analysisJson" + System.currentTimeMillis());
        // A local Gson serializes each group; Gson writes an empty list as [].
        Gson gson = new Gson();

        //首页广告数据
        List<AdDataBean2018.DataBean> dataAdData5Bean_5_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_7_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_8_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_6_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_4_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_1_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_9_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_10_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_11_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_12_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_13_list = new ArrayList<>();

        /**
         * 推荐小tab下面
         */
        List<AdDataBean2018.DataBean> dataAdData5Bean_14_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_15_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_16_list = new ArrayList<>();

        List<AdDataBean2018.DataBean> dataAdData5Bean_45_list = new ArrayList<>();//首页三个格子的广告数据


        List<AdDataBean2018.DataBean> dataAdData5Bean_22_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_27_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_31_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_33_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataAdData5Bean_29_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_24_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_66_list = new ArrayList<>();

        List<AdDataBean2018.DataBean> dataBean_49_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_51_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_52_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_53_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_54_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_55_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_56_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_57_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_58_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_59_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_60_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_61_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_62_list = new ArrayList<>();
        List<AdDataBean2018.DataBean> dataBean_63_list = new ArrayList<>();


        // Ads are gated on usage: the flag is true only when the usage count is strictly above the
        // limit. For example, a limit of 3 with a count of 3 gives false, and a count of 4 gives
        // true.
        boolean satisfyReservedNumberOfTime = false;
        if (AppUsageUtils.getInstance().getUsageCount() > OnlineConfigSPUtils.getInstance().getTHUserUnLoadADLimitCount()) {
            satisfyReservedNumberOfTime = true;
        }

        // adList is non-null here because detailData checks it; a null element would throw and end
        // in onError.
        for (AdDataBean2018.DataBean it : adList) {
            // With the gate closed only box ids 45, 66 and 16 pass, so every other group is saved
            // as an empty array.
            if (satisfyReservedNumberOfTime
                    || (it.getAd_boxid() == GetOnlineConfigViewModel.AD_ID_NEW_HOME_BANNER)//首页三个格子
                    || (it.getAd_boxid() == GetOnlineConfigViewModel.AD_ID_FIND_FIND_BANNER)//去发现tab banner tip
                    || (it.getAd_boxid() == GetOnlineConfigViewModel.AD_ID_HOME_TOOL5)//首页第五个格子
                    ) {
                LogUtils.v("adList", "" + it.getAd_boxid());
                // Ids with no case below, such as AD_ID_HOME's 2, match nothing in the switch and
                // are not saved.
                switch (it.getAd_boxid()) {
                    case GetOnlineConfigViewModel.AD_ID_HOME2018:
                        dataAdData5Bean_4_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_SHUAZAN:
                        dataAdData5Bean_1_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_TOOL1:
                        dataAdData5Bean_5_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_TOP_RIGHT:
                        dataAdData5Bean_6_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_TOOL2:
                        dataAdData5Bean_7_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_TOP_LFET:
                        dataAdData5Bean_8_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_HOMEMAJIABAO:
                        dataAdData5Bean_9_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_PRIVIEW_IMAGE:
                        dataAdData5Bean_10_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_CIRCLE_DETAIL:
                        dataAdData5Bean_11_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_HOME_RECOMMEND_BANNER:
                        dataAdData5Bean_12_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_HOME_RECOMMEND_LOVE:
                        dataAdData5Bean_13_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_RECOMMEND_SMALL_TOOL:
                        dataAdData5Bean_14_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_HOME_LEFT:
                        dataAdData5Bean_15_list.add(it);
                        break;

                    // Id 16 reaches this case even when the usage gate is closed.
                    case GetOnlineConfigViewModel.AD_ID_HOME_TOOL5:
                        dataAdData5Bean_16_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_DOWNLOAD_SUCCESS:
                        dataAdData5Bean_22_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_HOME_LIST_FEED:
                        dataAdData5Bean_27_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_WALLPAPER_LIST_FEED:
                        dataAdData5Bean_31_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_AVATAR_LIST_FEED:
                        dataAdData5Bean_33_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_FIND_RECOM_LIST_FEED:
                        dataAdData5Bean_29_list.add(it);
                        break;

                    // Id 45 is accepted whatever the usage count.
                    case GetOnlineConfigViewModel.AD_ID_NEW_HOME_BANNER:
                        dataAdData5Bean_45_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_MINE_MIDDLE:
                        dataBean_24_list.add(it);
                        break;

                    // Id 66 is accepted whatever the usage count.
                    case GetOnlineConfigViewModel.AD_ID_FIND_FIND_BANNER:
                        dataBean_66_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_EMOJI_LIST_FEED:
                        dataBean_49_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_SHARE_DIALOG:
                        dataBean_51_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_HOME_LIST_FEED_527:
                        dataBean_52_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_MATERIAL_JX:
                        dataBean_53_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_HOME_CIRCLE_VIDEO:
                        dataBean_54_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_HOME_CIRCLE_ARTICLE:
                        dataBean_55_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_MATERIAL_AVATAR:
                        dataBean_56_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_MATERIAL_WALL_PAPER:
                        dataBean_57_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_MATERIAL_EMOJI:
                        dataBean_58_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_OTHER_HOME_PAGE:
                        dataBean_59_list.add(it);
                        break;
                    case GetOnlineConfigViewModel.AD_ID_MATERIAL_USERNAME:
                        dataBean_60_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_MATERIAL_SIGNATURE:
                        dataBean_61_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_SEARCH_RESULT_POST:
                        dataBean_62_list.add(it);
                        break;

                    case GetOnlineConfigViewModel.AD_ID_HOME_PAGE_RIGHT_TOP:
                        dataBean_63_list.add(it);
                        break;

                }
            }
        }

        //保存广告信息
        AdData2018SPUtils.getInstance().saveAdata("1", gson.toJson(dataAdData5Bean_1_list));
        // Every group is saved on each run, empty ones included, so a box id absent from adList is
        // stored as []. The keys are string literals equal to the constants' values, not derived
        // from them, so the two must be kept in step by hand.
        AdData2018SPUtils.getInstance().saveAdata("4", gson.toJson(dataAdData5Bean_4_list));
        AdData2018SPUtils.getInstance().saveAdata("5", gson.toJson(dataAdData5Bean_5_list));
        AdData2018SPUtils.getInstance().saveAdata("6", gson.toJson(dataAdData5Bean_6_list));
        AdData2018SPUtils.getInstance().saveAdata("7", gson.toJson(dataAdData5Bean_7_list));
        AdData2018SPUtils.getInstance().saveAdata("8", gson.toJson(dataAdData5Bean_8_list));
        AdData2018SPUtils.getInstance().saveAdata("9", gson.toJson(dataAdData5Bean_9_list));
        AdData2018SPUtils.getInstance().saveAdata("10", gson.toJson(dataAdData5Bean_10_list));
        AdData2018SPUtils.getInstance().saveAdata("11", gson.toJson(dataAdData5Bean_11_list));
        AdData2018SPUtils.getInstance().saveAdata("12", gson.toJson(dataAdData5Bean_12_list));
        AdData2018SPUtils.getInstance().saveAdata("13", gson.toJson(dataAdData5Bean_13_list));
        AdData2018SPUtils.getInstance().saveAdata("14", gson.toJson(dataAdData5Bean_14_list));
        AdData2018SPUtils.getInstance().saveAdata("15", gson.toJson(dataAdData5Bean_15_list));
        AdData2018SPUtils.getInstance().saveAdata("16", gson.toJson(dataAdData5Bean_16_list));
        AdData2018SPUtils.getInstance().saveAdata("45", gson.toJson(dataAdData5Bean_45_list));
        AdData2018SPUtils.getInstance().saveAdata("22", gson.toJson(dataAdData5Bean_22_list));
        AdData2018SPUtils.getInstance().saveAdata("27", gson.toJson(dataAdData5Bean_27_list));
        AdData2018SPUtils.getInstance().saveAdata("31", gson.toJson(dataAdData5Bean_31_list));
        AdData2018SPUtils.getInstance().saveAdata("33", gson.toJson(dataAdData5Bean_33_list));
        AdData2018SPUtils.getInstance().saveAdata("29", gson.toJson(dataAdData5Bean_29_list));
        AdData2018SPUtils.getInstance().saveAdata("24", gson.toJson(dataBean_24_list));
        AdData2018SPUtils.getInstance().saveAdata("66", gson.toJson(dataBean_66_list));
        AdData2018SPUtils.getInstance().saveAdata("49", gson.toJson(dataBean_49_list));
        AdData2018SPUtils.getInstance().saveAdata("51", gson.toJson(dataBean_51_list));
        AdData2018SPUtils.getInstance().saveAdata("52", gson.toJson(dataBean_52_list));
        AdData2018SPUtils.getInstance().saveAdata("53", gson.toJson(dataBean_53_list));
        AdData2018SPUtils.getInstance().saveAdata("54", gson.toJson(dataBean_54_list));
        AdData2018SPUtils.getInstance().saveAdata("55", gson.toJson(dataBean_55_list));
        AdData2018SPUtils.getInstance().saveAdata("56", gson.toJson(dataBean_56_list));
        AdData2018SPUtils.getInstance().saveAdata("57", gson.toJson(dataBean_57_list));
        AdData2018SPUtils.getInstance().saveAdata("58", gson.toJson(dataBean_58_list));
        AdData2018SPUtils.getInstance().saveAdata("59", gson.toJson(dataBean_59_list));
        AdData2018SPUtils.getInstance().saveAdata("60", gson.toJson(dataBean_60_list));
        AdData2018SPUtils.getInstance().saveAdata("61", gson.toJson(dataBean_61_list));
        AdData2018SPUtils.getInstance().saveAdata("62", gson.toJson(dataBean_62_list));
        AdData2018SPUtils.getInstance().saveAdata("63", gson.toJson(dataBean_63_list));

    }
}
