/*
 * Fetches ad entries for a comma-separated list of ad box ids and reports the outcome through a
 * string callback. getAdData first reports success at once if a cached response exists, then
 * requests fresh data. Only a successful response whose JSON differs from that cache is stored,
 * split by analysisJson into per-box lists, and reported again. The callback carries only "ok";
 * the ad lists are left in AdData2018SPUtils, keyed by box id.
 */
package com.xiaomi.applibrary.viewmodel;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.AdData2018SPUtils;
import com.xiaomi.applibrary.data.HttpCacheSPUtils;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取广告数据
 */

public class GetAdDataViewModel2018 extends AppBaseRxViewModel<ResultCallback<String>> {
    /**
     * Besides tagging log lines, TAG is the prefix of the response cache key in getAdData.
     */
    private final String TAG = "GetAdDataViewModel2018";
    /**
     * Box ids are matched against each entry's ad_boxid in analysisJson's switch, so they must
     * stay distinct compile-time constants.
     */
    public static final int AD_ID_SHUAZAN = 1;
    public static final int AD_ID_HOME = 2;
    public static final int AD_ID_HOME2018 = 4;
    public static final int AD_ID_TOOL1 = 5;
    public static final int AD_ID_TOP_RIGHT = 6;
    public static final int AD_ID_TOOL2 = 7;
    public static final int AD_ID_TOP_LFET = 8;
    public static final int AD_ID_HOMEMAJIABAO = 9;
    public static final int AD_ID_PRIVIEW_IMAGE = 10;
    public static final int AD_ID_CIRCLE_DETAIL = 11;
    public static final int AD_ID_NEW_HOME_BANNER = 45;
    public static final int AD_ID_DOWNLOAD_SUCCESS = 22;
    public static final int AD_ID_HOME_RECOMMEND_BANNER = 12;
    public static final int AD_ID_HOME_RECOMMEND_LOVE = 13;
    public static final int AD_ID_RECOMMEND_SMALL_TOOL = 14;
    public static final int AD_ID_HOME_LEFT = 15;
    public static final int AD_ID_HOME_TOOL5 = 16;
    public static final int AD_ID_HOME_BANNER = 17;

    /**
     * All listed ids go out in one request. The cache key uses the whole string, so a different
     * order or set of ids is cached separately.
     */
    public void getAllAdData() {
        getAdData("1,2,4,9,5,6,7,8,10,11,12,13,14,15,16,17,22");
    }


    /**
     * 方法功能：获取广告数据
     */
    public void getAdData(final String adId) {
        final Gson gson = new Gson();
        // The key is TAG plus the exact id string, e.g. "GetAdDataViewModel2018" followed by
        // "1,2".
        String cacheData = HttpCacheSPUtils.getInstance().getHttpData(TAG + adId);
        if (!TextUtils.isEmpty(cacheData))
        {
            LogUtils.log(TAG,"getAdData()--->_onSuccess使用缓存:"+cacheData);
            // An early success lets the caller use ad lists saved by an earlier run before the
            // network answers, so one call can produce two _onSuccess callbacks.
            if (mRxCallBack != null)
            {
                mRxCallBack._onSuccess("ok");
            }
        }
        // The base params are copied into a new ArrayMap, so adding "adboxids" leaves the map
        // returned by getBaseParams unchanged.
        Map<String, Object> params = getBaseParams("newgettheadboxad");
        Map<String, Object> encodeParam = new ArrayMap<>();
        encodeParam.putAll(params);
        encodeParam.put("adboxids", adId);
        LogUtils.log(TAG, "getAdData()--->body:" + gson.toJson(encodeParam));
        addSubscribe(RetrofitManager.getInstance(0).createService(HttpApi.class).newgettheadboxad(encodeParam), new RxSubscriber<AdDataBean2018>() {
            @Override
            protected void _onSuccess(AdDataBean2018 bean) {
                // A null bean or any code other than 200 is an error. The server's msg is
                // forwarded, or an empty string when there is no bean.
                if (bean == null || bean.getCode() != 200) {
                    if (mRxCallBack != null) {
                        mRxCallBack._onError(bean == null ? "" : bean.getMsg());
                    }
                } else {
                    LogUtils.log(TAG, "getAdData()--->_onSuccess:" + gson.toJson(bean));
                    // The fresh response is compared with the cached JSON as text. When they
                    // match, nothing is saved or parsed and no second success is sent, because the
                    // cached success was already reported.
                    if(!cacheData.equals(gson.toJson(bean))){
                        HttpCacheSPUtils.getInstance().saveHttpData(TAG+adId,gson.toJson(bean));
                        analysisJson(bean);
                        if (mRxCallBack != null) {
                            mRxCallBack._onSuccess("ok");
                        }
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                LogUtils.log(TAG, "getAdData()--->_onError--->" + message);
                if (mRxCallBack != null) {
                    mRxCallBack._onError(message);
                }
            }

            @Override
            protected void _onStart() {
                LogUtils.log(TAG, "getAdData()--->_onStart");
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }
        });
    }

    /**
     * Each entry is grouped by ad_boxid into its own list, and each list is saved as JSON under
     * its id as a string. A box with no entries is saved as "[]", which overwrites its earlier
     * list. For example, entries with box ids 5, 5 and 12 leave key "5" with two items, key "12"
     * with one, and "[]" under the other keys. Ids with no case are dropped.
     */
    public void analysisJson(AdDataBean2018 bean2018) {
        Gson gson = new Gson();
        List<AdDataBean2018.DataBean> shuazanList = new ArrayList<>();
        List<AdDataBean2018.DataBean> home2018List = new ArrayList<>();
        List<AdDataBean2018.DataBean> tool1List = new ArrayList<>();
        List<AdDataBean2018.DataBean> topRightList = new ArrayList<>();
        List<AdDataBean2018.DataBean> tool2List = new ArrayList<>();
        List<AdDataBean2018.DataBean> topLeftList = new ArrayList<>();
        List<AdDataBean2018.DataBean> majiabaoList = new ArrayList<>();
        List<AdDataBean2018.DataBean> previewImageList = new ArrayList<>();
        List<AdDataBean2018.DataBean> circleDetailList = new ArrayList<>();
        List<AdDataBean2018.DataBean> newHomeBannerList = new ArrayList<>();
        List<AdDataBean2018.DataBean> downloadSuccessList = new ArrayList<>();

        /*主页广告数据*/
        List<AdDataBean2018.DataBean> recommendBannerList = new ArrayList<>();
        List<AdDataBean2018.DataBean> recommendLoveList = new ArrayList<>();
        List<AdDataBean2018.DataBean> recommendSmallToolList = new ArrayList<>();
        List<AdDataBean2018.DataBean> homeLeftList = new ArrayList<>();
        List<AdDataBean2018.DataBean> homeTool5List = new ArrayList<>();
        List<AdDataBean2018.DataBean> homeBannerList = new ArrayList<>();
        // getData() must be non-null here, since it is iterated directly.
        for (AdDataBean2018.DataBean bean : bean2018.getData()) {
            switch (bean.getAd_boxid()) {
                case AD_ID_SHUAZAN:
                    shuazanList.add(bean);
                    break;
                case AD_ID_HOME2018:
                    home2018List.add(bean);
                    break;
                case AD_ID_TOOL1:
                    tool1List.add(bean);
                    break;
                case AD_ID_TOP_RIGHT:
                    topRightList.add(bean);
                    break;
                case AD_ID_TOOL2:
                    tool2List.add(bean);
                    break;
                case AD_ID_TOP_LFET:
                    topLeftList.add(bean);
                    break;
                case AD_ID_HOMEMAJIABAO:
                    majiabaoList.add(bean);
                    break;
                case AD_ID_PRIVIEW_IMAGE:
                    previewImageList.add(bean);
                    break;
                case AD_ID_CIRCLE_DETAIL:
                    circleDetailList.add(bean);
                    break;
                case AD_ID_NEW_HOME_BANNER:
                    newHomeBannerList.add(bean);
                    break;
                case AD_ID_DOWNLOAD_SUCCESS:
                    downloadSuccessList.add(bean);
                    break;
                /*获取主页广告数据*/
                case AD_ID_HOME_RECOMMEND_BANNER:
                    recommendBannerList.add(bean);
                    break;
                case AD_ID_HOME_RECOMMEND_LOVE:
                    recommendLoveList.add(bean);
                    break;
                case AD_ID_RECOMMEND_SMALL_TOOL:
                    recommendSmallToolList.add(bean);
                    break;
                case AD_ID_HOME_LEFT:
                    homeLeftList.add(bean);
                    break;
                case AD_ID_HOME_TOOL5:
                    homeTool5List.add(bean);
                    break;
                case AD_ID_HOME_BANNER:
                    homeBannerList.add(bean);
                default:
                    break;
            }
        }
        // The keys are the constants' values written as strings. Each call replaces what was
        // stored under that key before.
        AdData2018SPUtils.getInstance().saveAdata("1", gson.toJson(shuazanList));
        AdData2018SPUtils.getInstance().saveAdata("4", gson.toJson(home2018List));
        AdData2018SPUtils.getInstance().saveAdata("5", gson.toJson(tool1List));
        AdData2018SPUtils.getInstance().saveAdata("6", gson.toJson(topRightList));
        AdData2018SPUtils.getInstance().saveAdata("7", gson.toJson(tool2List));
        AdData2018SPUtils.getInstance().saveAdata("8", gson.toJson(topLeftList));
        AdData2018SPUtils.getInstance().saveAdata("9", gson.toJson(majiabaoList));
        AdData2018SPUtils.getInstance().saveAdata("10", gson.toJson(previewImageList));
        AdData2018SPUtils.getInstance().saveAdata("11", gson.toJson(circleDetailList));
        /*获取主页广告数据*/
        AdData2018SPUtils.getInstance().saveAdata("12", gson.toJson(recommendBannerList));
        AdData2018SPUtils.getInstance().saveAdata("13", gson.toJson(recommendLoveList));
        AdData2018SPUtils.getInstance().saveAdata("14", gson.toJson(recommendSmallToolList));
        AdData2018SPUtils.getInstance().saveAdata("15", gson.toJson(homeLeftList));
        AdData2018SPUtils.getInstance().saveAdata("16", gson.toJson(homeTool5List));
        /*获取几个重要homeBanner广告数据*/
        AdData2018SPUtils.getInstance().saveAdata("45", gson.toJson(newHomeBannerList));
        /*下载成功页广告*/
        AdData2018SPUtils.getInstance().saveAdata("22", gson.toJson(downloadSuccessList));
    }
}
