/*
 * Builds the shared pieces of log-collection traffic. getLogBean stamps an event with the current
 * time in seconds and with user fields; when no one is logged in, those fields are zeros and the
 * launch time. logCollectionCommonHeader reads app, device, carrier, network and locale values
 * into a fresh map on every call. tokenMap and uploadLogMap each start from that header and add
 * the fields for the token request and the upload request. getRandKey makes the 32-digit key that
 * LogUploadUtil saves and later encodes uploads with. The class keeps no mutable state of its own,
 * so its methods may be called in any order.
 */
package com.pelletia.library.logcollection;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.pelletia.library.AppLifecyclesImpl;
import com.pelletia.library.custom.AppCommonDataExt;
import com.pelletia.library.custom.PrivacyUtil;
import com.pelletia.library.custom.UMTools;
import com.pelletia.library.custom.UserInfoExt;
import lordador.logcollection.bean.LogBean;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 描述:日志数据公用类
 */
public class LogDataUtil {

    /**
     * Used twice: as the version argument when fetching the public key, and as the x-pubkey-v
     * header of the token request. This keeps the two requests naming the same key version.
     */
    public final static String PUBKEY_VERSION = "v1";

    /**
     * Used like PUBKEY_VERSION, both in the public-key request and in the x-encr-type header that
     * tokenMap adds.
     */
    public final static String PUBKEY_TYPE = "rsa";

    /**
     * Sub-identifier codes passed to getLogBean as sub_id. The declarations are not in numeric
     * order, so look a code up by name rather than by its position in the list.
     */
    public static final int SUB_ID_1001 = 1001;
    public static final int SUB_ID_2001 = 2001;
    public static final int SUB_ID_2002 = 2002;
    public static final int SUB_ID_3001 = 3001;
    public static final int SUB_ID_3002 = 3002;
    public static final int SUB_ID_4001 = 4001;
    public static final int SUB_ID_4002 = 4002;
    public static final int SUB_ID_4003 = 4003;
    public static final int SUB_ID_5001 = 5001;
    public static final int SUB_ID_5002 = 5002;
    public static final int SUB_ID_6001 = 6001;
    public static final int SUB_ID_6002 = 6002;
    public static final int SUB_ID_7001 = 7001;
    public static final int SUB_ID_8001 = 8001;
    public static final int SUB_ID_8002 = 8002;
    public static final int SUB_ID_9001 = 9001;
    public static final int SUB_ID_10001 = 10001;
    public static final int SUB_ID_12001 = 12001;
    public static final int SUB_ID_12002 = 12002;
    public static final int SUB_ID_13001 = 13001;
    public static final int SUB_ID_13002 = 13002;
    public static final int SUB_ID_14001 = 14001;
    public static final int SUB_ID_14002 = 14002;
    public static final int SUB_ID_15001 = 15001;
    public static final int SUB_ID_15002 = 15002;
    public static final int SUB_ID_16001 = 16001;
    public static final int SUB_ID_16002 = 16002;
    public static final int SUB_ID_16003 = 16003;
    public static final int SUB_ID_17003 = 17003;
    public static final int SUB_ID_17002 = 17002;
    public static final int SUB_ID_17001 = 17001;
    public static final int SUB_ID_23001 = 23001;
    public static final int SUB_ID_23003 = 23003;
    public static final int SUB_ID_42002 = 42002;
    public static final int SUB_ID_23002 = 23002;
    public static final int SUB_ID_18002 = 18002;
    public static final int SUB_ID_18001 = 18001;
    public static final int SUB_ID_18003 = 18003;
    public static final int SUB_ID_21001 = 21001;
    public static final int SUB_ID_19001 = 19001;
    public static final int SUB_ID_19003 = 19003;
    public static final int SUB_ID_19002 = 19002;
    public static final int SUB_ID_25001 = 25001;
    public static final int SUB_ID_25003 = 25003;
    public static final int SUB_ID_25002 = 25002;
    public static final int SUB_ID_21002 = 21002;
    public static final int SUB_ID_21003 = 21003;
    public static final int SUB_ID_40002 = 40002;
    public static final int SUB_ID_20002 = 20002;
    public static final int SUB_ID_11001 = 11001;
    public static final int SUB_ID_28001 = 28001;
    public static final int SUB_ID_28002 = 28002;
    public static final int SUB_ID_22003 = 22003;
    public static final int SUB_ID_22002 = 22002;
    public static final int SUB_ID_22001 = 22001;
    public static final int SUB_ID_30004 = 30004;
    public static final int SUB_ID_30003 = 30003;
    public static final int SUB_ID_30005 = 30005;
    public static final int SUB_ID_30006 = 30006;
    public static final int SUB_ID_30001 = 30001;
    public static final int SUB_ID_30002 = 30002;
    public static final int SUB_ID_20001 = 20001;
    public static final int SUB_ID_42003 = 42003;
    public static final int SUB_ID_20003 = 20003;
    public static final int SUB_ID_41001 = 41001;
    public static final int SUB_ID_42001 = 42001;
    public static final int SUB_ID_26001 = 26001;
    public static final int SUB_ID_24003 = 24003;
    public static final int SUB_ID_24002 = 24002;
    public static final int SUB_ID_24001 = 24001;
    public static final int SUB_ID_33001 = 33001;
    public static final int SUB_ID_27001 = 27001;
    public static final int SUB_ID_40001 = 40001;
    public static final int SUB_ID_31004 = 31004;
    public static final int SUB_ID_31003 = 31003;
    public static final int SUB_ID_31005 = 31005;
    public static final int SUB_ID_31006 = 31006;
    public static final int SUB_ID_31001 = 31001;
    public static final int SUB_ID_31002 = 31002;
    public static final int SUB_ID_29000 = 29001;
    public static final int SUB_ID_34001 = 34001;
    public static final int SUB_ID_35001 = 35001;
    public static final int SUB_ID_36002 = 36002;
    public static final int SUB_ID_36003 = 36003;
    public static final int SUB_ID_36004 = 36004;
    public static final int SUB_ID_36001 = 36001;
    public static final int SUB_ID_43002 = 43002;
    public static final int SUB_ID_37001 = 37001;
    public static final int SUB_ID_43001 = 43001;

    /**
     * Top-level codes passed to getLogBean as id, each equal to its suffix. No constants exist for
     * 32 or 39.
     */
    public static final int ID_1 = 1;
    public static final int ID_2 = 2;
    public static final int ID_3 = 3;
    public static final int ID_4 = 4;
    public static final int ID_5 = 5;
    public static final int ID_6 = 6;
    public static final int ID_7 = 7;
    public static final int ID_8 = 8;
    public static final int ID_9 = 9;
    public static final int ID_10 = 10;
    public static final int ID_11 = 11;
    public static final int ID_12 = 12;
    public static final int ID_13 = 13;
    public static final int ID_14 = 14;
    public static final int ID_15 = 15;
    public static final int ID_16 = 16;
    public static final int ID_17 = 17;
    public static final int ID_18 = 18;
    public static final int ID_19 = 19;
    public static final int ID_20 = 20;
    public static final int ID_21 = 21;
    public static final int ID_22 = 22;
    public static final int ID_23 = 23;
    public static final int ID_24 = 24;
    public static final int ID_25 = 25;
    public static final int ID_26 = 26;
    public static final int ID_27 = 27;
    public static final int ID_28 = 28;
    public static final int ID_29 = 29;
    public static final int ID_30 = 30;
    public static final int ID_31 = 31;
    public static final int ID_33 = 33;
    public static final int ID_34 = 34;
    public static final int ID_35 = 35;
    public static final int ID_36 = 36;
    public static final int ID_37 = 37;
    public static final int ID_38 = 38;
    public static final int ID_40 = 40;
    public static final int ID_41 = 41;
    public static final int ID_42 = 42;
    public static final int ID_43 = 43;


    /**
     * @return 复用的基础数据公用
     */
    public static LogBean getLogBean(int id, int sub_id, String a_s, int a_target) {
        // Guest values: uid 0, birthday "0" and gender 0. These reach the bean unchanged whenever
        // isLogin() is false.
        int uid = 0;
        // Event time is in whole seconds; for example, a clock reading of 5,250 ms gives 5.
        // savePointData compares these seconds when it drops repeated events.
        long a_t = Calendar.getInstance().getTimeInMillis() / 1000;
        // Guests report the app launch time as register_time. A logged-in user overwrites it below
        // with the account's register time.
        long register_time = AppCommonDataExt.INSTANCE.getLaunchTime();
        String birth_day = "0";
        int gender = 0;
        if (UserInfoExt.INSTANCE.isLogin()) {
            uid = UserInfoExt.INSTANCE.getUserId();
            birth_day = UserInfoExt.INSTANCE.getBirthday();
            gender = UserInfoExt.INSTANCE.getSex();
            register_time = UserInfoExt.INSTANCE.getRegisterTime();
        }
        // LogBean takes its arguments positionally: time, id, sub_id, a_s and a_target, then uid,
        // birthday, gender and register_time. A swap between the two int or two String parameters
        // would still compile.
        return new LogBean(a_t, id, sub_id, a_s, a_target, uid, birth_day, gender, register_time);

    }

    /**
     * Length of the key getRandKey builds, counted in decimal digits.
     */
    private static final int RAND_NUM = 32;

    //生成随机数
    public static String getRandKey() {
        // SecureRandom gives unpredictable digits. Each nextInt(10) adds one digit from 0 to 9, so
        // the result is always exactly 32 characters. It may start with 0, so it must be handled
        // as a string, not parsed as a number.
        Random rand = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < RAND_NUM; i++) {
            int tmp = rand.nextInt(10);
            builder.append(tmp);
        }
        return builder.toString();
    }


    /**
     * @desc: 日志收集公共Header部分
     */
    @SuppressLint("MissingPermission")
    public static Map<String, Object> logCollectionCommonHeader() {
        // A new map on every call, so tokenMap and uploadLogMap can add their own entries without
        // touching each other's. Every value is read from live app or device state at the moment
        // of the call.
        Map<String, Object> map = new HashMap<>();
        //获取包名
        map.put("x-package-name", AppLifecyclesImpl.appContext.getPackageName());
        //获取当前应用版本
        map.put("x-app-version", AppUtils.getAppVersionName());
        //当前编译类型 用于判断是否线上 模式
        map.put("x-app-build", "release");
        //用户手机渠道
        map.put("x-channel-id", UMTools.INSTANCE.getChannel());
        //机型
        map.put("x-model", PrivacyUtil.INSTANCE.getDeviceModel());
        //获取设备唯一码
        map.put("x-devid", PrivacyUtil.INSTANCE.getUUID());
        //获取网卡物理地址
        map.put("x-mac", PrivacyUtil.INSTANCE.getMacAddress());
        //获取操作系统名称
        map.put("x-sys-os", "Android OS");
        //通信网络运营商移动国家代码
        map.put("x-mcc", PrivacyUtil.INSTANCE.getMCC());
        //通信网络运营商移动网络号码
        map.put("x-mnc", PrivacyUtil.INSTANCE.getMNC());
        //判断当前手机网络状态
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        // Only Wi-Fi, 2G, 3G and 4G get a label. Unknown, no network and any other type reach the
        // empty default and are sent as an empty string.
        String netType = "";
        switch (type) {
            case NETWORK_WIFI:
                netType = "WIFI";
                break;
            case NETWORK_2G:
                netType = "2G";
                break;
            case NETWORK_3G:
                netType = "3G";
                break;
            case NETWORK_4G:
                netType = "4G";
                break;
            case NETWORK_UNKNOWN:
            case NETWORK_NO:
            default:
        }
        map.put("x-net-type", netType);
        //获取系统版本
        map.put("x-sys-version", DeviceUtils.getSDKVersionName());

        //当前语言 语言两个字母代码
        map.put("x-lang", Locale.getDefault().getLanguage());

        return map;
    }


    /**
     * @return 获取token 公用部分参数map
     */

    public static Map<String, Object> tokenMap(String key) {
        // Starts from the full common header, so the token request carries the same device fields
        // as uploads. It then adds the encrypted key that getTokenUseNet passes in, plus the key
        // type and version.
        Map<String, Object> map = logCollectionCommonHeader();
        //加密key
        map.put("x-secret-key", key);
        //加密方式 rsa  --作为获取公钥时 的参数
        map.put("x-encr-type", PUBKEY_TYPE);
        //公钥版本
        map.put("x-pubkey-v", PUBKEY_VERSION);
        return map;
    }


    /**
     * Upload headers are the common header plus HTTP Basic authorization. The stored token is the
     * user name and the password is empty. For example, token "abc" is encoded from "abc:" and
     * sent as "Basic YWJjOg==". Before any token has been saved, getToken returns "" and the
     * header becomes "Basic Og==". NO_WRAP keeps the Base64 text free of line breaks, which a
     * single header value cannot hold.
     */
    public static Map<String, Object> uploadLogMap() {
        //日志收集模块的请求接口使用统一的验证方式 基本验证：Authorization: Basic <token>

        String authorization = "Basic " + Base64.encodeToString(String.format("%s:", LogUploadUtil.getToken()).getBytes(), Base64.NO_WRAP);

        Map<String, Object> map = logCollectionCommonHeader();
        //基本验证
        map.put("authorization", authorization);
        return map;
    }

}
