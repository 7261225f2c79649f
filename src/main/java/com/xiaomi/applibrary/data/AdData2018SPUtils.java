/*
 * Keeps ad data as JSON strings keyed by an ad id, using the string storage inherited from
 * BaseNiceDialog under the name "AdData2018SPUtils". saveAdata writes the raw string for an id as
 * given. getData later reads that string back and parses it with Gson into a list of
 * AdDataBean2018.DataBean, so the stored text must be a JSON array of those beans. Callers share
 * the one instance returned by getInstance.
 */
package com.xiaomi.applibrary.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.common.AppContextHolder;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;

import talvilia.lib.utils.base.BaseNiceDialog;
import talvilia.lib.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdData2018SPUtils extends BaseNiceDialog {
    /**
     * Ad id keys. Every value below is distinct, so each id names its own stored entry; for
     * example, saveAdata(AD_ID_HOME, json) and getData("2") address the same entry.
     */
    public static final String AD_ID_SHUAZAN = "1";
    public static final String AD_ID_HOME = "2";
    public static final String AD_ID_HOME2018 = "4";
    public static final String AD_ID_TOOL1 = "5";
    public static final String AD_ID_TOP_RIGHT = "6";
    public static final String AD_ID_TOOL2 = "7";
    public static final String AD_ID_TOP_LFET = "8";
    public static final String AD_ID_HOMEMAJIABAO = "9";
    public static final String AD_ID_PRIVIEW_IMAGE = "10";
    public static final String AD_ID_CIRCLE_DETAIL = "11";
    public static final String AD_ID_HOME_RECOMMEND_BANNER = "12";
    public static final String AD_ID_HOME_RECOMMEND_LOVE = "13";
    public static final String AD_ID_RECOMMEND_SMALL_TOOL = "14";
    public static final String AD_ID_HOME_LEFT = "15";
    public static final String AD_ID_HOME_TOOL5 = "16";
    public static final String AD_ID_DOWNLOAD_SUCCESS = "22";
    public static final String AD_ID_MINE_MIDDLE = "24";
    public static final String AD_ID_HOME_LIST_FEED = "27";
    public static final String AD_ID_FIND_RECOM_LIST_FEED = "29";
    public static final String AD_ID_WALLPAPER_LIST_FEED = "31";
    public static final String AD_ID_AVATAR_LIST_FEED = "33";
    public static final String AD_ID_EMOJI_LIST_FEED = "49";
    public static final String AD_ID_HOME_LIST_527 = "52";
    public static final String AD_ID_SHARE_DIALOG = "51";
    public static final String AD_ID_HOME_CIRCLE_ARTICLE = "55";
    public static final String AD_ID_HOME_CIRLCE_VIDEO = "54";
    public static final String AD_ID_MATERIAL_AVATAR = "56";
    public static final String AD_ID_MATERIAL_WALL_PAPER = "57";
    public static final String AD_ID_OTHER_HOME_PAGE = "59";
    public static final String AD_ID_MATERIAL_EMOJI = "58";
    public static final String AD_ID_MATERIAL_SIGNATURE = "61";
    public static final String AD_ID_MATERIAL_USERNAME = "60";
    public static final String AD_ID_MATERIAL_JX = "53";
    public static final String AD_ID_HOME_PAGE_RIGHT_TOP = "63";
    public static final String AD_ID_SEARCH_RESULT_POST = "62";
    public static final String AD_ID_NEW_HOME_BANNER = "45";
    public static final String AD_ID_FIND_FIND_BANNER = "66";

    /**
     * Uses the application context from AppContextHolder and a fixed name, and every read and
     * write in this class goes through that storage.
     */
    public AdData2018SPUtils() {
        super(AppContextHolder.getAppContext(), "AdData2018SPUtils");
    }

    /**
     * The holder class is loaded, and the instance built, only on the first getInstance call,
     * following JVM class initialization rules.
     */
    private static class AdData2018SPUtilsHolder {
        private static AdData2018SPUtils instance = new AdData2018SPUtils();
    }

    public static AdData2018SPUtils getInstance() {
        return AdData2018SPUtilsHolder.instance;
    }

    /**
     * Stores the string without checking it and logs the full data at info level.
     */
    public void saveAdata(String id, String data) {
        LogUtils.info("AdData2018SPUtils", "saveAdata()--->id:" + id + "-->data:" + data);
        saveString(id, data);
    }

    public List<AdDataBean2018.DataBean> getData(String id) {
        String data = getString(id, "");
        LogUtils.debug("AdData2018SPUtils", "getData()--->id:" + id + " data:" + data);
        List<AdDataBean2018.DataBean> dataBeanList = new ArrayList<>();
        // A missing id gives the default "", which skips parsing and returns an empty list rather
        // than null.
        if (!data.equals("")) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // DataBean objects rather than generic maps.
            Type listType = new TypeToken<List<AdDataBean2018.DataBean>>() {
            }.getType();
            dataBeanList.addAll(new Gson().<List<AdDataBean2018.DataBean>>fromJson(data, listType));
        }
        return dataBeanList;
    }

}
