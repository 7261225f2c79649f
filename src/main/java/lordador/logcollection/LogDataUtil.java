/*
 * Builds the request data for log collection: device and app headers for every request, two header
 * variants that extend them, a 32-digit random key, and LogBean records stamped with the time and
 * user details. tokenMap and uploadLogMap both start from logCollectionCommonHeader, so every
 * request carries the same device headers plus its own additions. getLogBean reads the login state
 * at call time, so records made while logged out carry zero or default user fields.
 */
package lordador.logcollection;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Base64;

import com.common.AppConfig;
import com.common.AppContextHolder;
import com.common.DeviceIdProvider;
import com.common.MacAddressProvider;
import com.valmevik.box.corelibrary.base.App;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.utils.ChannelUtils;
import talvilia.lib.utils.ChatRoomIdUtil;
import cn.nt.lib.analytics.DeviceInfoHelper;
import talvilia.lib.utils.RegisterTimeUtils;

import lordador.logcollection.bean.LogBean;
import lordador.utils.NetworkUtils;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class LogDataUtil {
    /**
     * These two values are sent as x-encr-type and x-pubkey-v in the token-request headers, naming
     * how the secret key was encrypted.
     */
    public static final String PUBKEY_TYPE = "rsa";
    public static final String PUBKEY_VERSION = "v1";
    /**
     * Number of digits in the key produced by getRandKey.
     */
    private static final int RAND_NUM = 32;

    /**
     * 日志事件id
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

    /**
     * 日志事件子id
     */
    public static final int SUB_ID_1001 = 1001;

    /**
     * Each sub id is its parent event id times 1000 plus a sequence number, so 2001 and 2002
     * belong under ID_2 and 36001 to 36004 under ID_36.
     */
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

    public static final int SUB_ID_9001 = 9001;

    public static final int SUB_ID_10001 = 10001;

    public static final int SUB_ID_11001 = 11001;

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

    public static final int SUB_ID_17001 = 17001;

    public static final int SUB_ID_17002 = 17002;

    public static final int SUB_ID_17003 = 17003;

    public static final int SUB_ID_18001 = 18001;

    public static final int SUB_ID_18002 = 18002;

    public static final int SUB_ID_18003 = 18003;

    public static final int SUB_ID_19001 = 19001;

    public static final int SUB_ID_19002 = 19002;

    public static final int SUB_ID_19003 = 19003;

    public static final int SUB_ID_20001 = 20001;

    public static final int SUB_ID_20002 = 20002;

    public static final int SUB_ID_20003 = 20003;

    public static final int SUB_ID_21001 = 21001;

    public static final int SUB_ID_21002 = 21002;

    public static final int SUB_ID_21003 = 21003;

    public static final int SUB_ID_22001 = 22001;

    public static final int SUB_ID_22002 = 22002;

    public static final int SUB_ID_22003 = 22003;

    public static final int SUB_ID_23001 = 23001;

    public static final int SUB_ID_23002 = 23002;

    public static final int SUB_ID_23003 = 23003;

    public static final int SUB_ID_24001 = 24001;

    public static final int SUB_ID_24002 = 24002;

    public static final int SUB_ID_24003 = 24003;

    public static final int SUB_ID_25001 = 25001;

    public static final int SUB_ID_25002 = 25002;

    public static final int SUB_ID_25003 = 25003;

    public static final int SUB_ID_26001 = 26001;

    public static final int SUB_ID_27001 = 27001;

    public static final int SUB_ID_28001 = 28001;

    public static final int SUB_ID_28002 = 28002;

    public static final int SUB_ID_29000 = 29001;

    public static final int SUB_ID_30001 = 30001;

    public static final int SUB_ID_31001 = 31001;

    public static final int SUB_ID_31002 = 31002;

    public static final int SUB_ID_31003 = 31003;

    public static final int SUB_ID_33001 = 33001;

    public static final int SUB_ID_34001 = 34001;

    public static final int SUB_ID_35001 = 35001;

    public static final int SUB_ID_36001 = 36001;

    public static final int SUB_ID_36002 = 36002;

    public static final int SUB_ID_36003 = 36003;

    public static final int SUB_ID_36004 = 36004;

    public static final int SUB_ID_37001 = 37001;

    public static final int SUB_ID_38001 = 38001;

    /**
     * 公共头
     */
    @SuppressLint("MissingPermission")
    public static Map<String, Object> logCollectionCommonHeader() {
        // A new map is built on every call, so tokenMap and uploadLogMap can add their own keys
        // without touching other requests. Values are read fresh each time, so a change of network
        // or locale shows up in the next request.
        Map<String, Object> header = new HashMap<>();

        // Package name and channel both come from the application context held by
        // AppContextHolder.
        header.put("x-package-name", AppContextHolder.getContext().getPackageName());
        header.put("x-app-version", AppConfig.getVersion());
        // The build label is a fixed literal, not read from the build configuration.
        header.put("x-app-build", "release");
        header.put("x-channel-id", ChannelUtils.getChannel(AppContextHolder.getContext()));
        header.put("x-model", Build.MODEL);
        header.put("x-devid", DeviceIdProvider.getDeviceId());
        header.put("x-imei", DeviceInfoHelper.getImei());
        header.put("x-mac", MacAddressProvider.getMacAddress(App.Companion.getContext()));
        header.put("x-sys-os", MacAddressProvider.getSysOs());
        header.put("x-mcc", MacAddressProvider.getMcc());
        header.put("x-mnc", MacAddressProvider.getMnc());
        // The integer network code from NetworkUtils is turned into the text sent as x-net-type.
        int netWorkType = NetworkUtils.getNetWorkType(App.Companion.getContext());
        String netType = "";
        // Codes 1 to 4 map to WIFI, 2G, 3G and 4G, while -1, 5 and any other value leave the text
        // empty. For example, 4 gives "4G" and 5 gives "".
        switch (netWorkType) {
            case -1:
                netType = "";
                break;
            case 1:
                netType = "WIFI";
                break;
            case 2:
                netType = "2G";
                break;
            case 3:
                netType = "3G";
                break;
            case 4:
                netType = "4G";
                break;
            case 5:
                netType = "";
                break;
            default:
                break;
        }

        // The key is always present, even when the network type is empty.
        header.put("x-net-type", netType);
        header.put("x-sys-version", MacAddressProvider.getSysVersion());
        // Only the language code of the default locale is sent, without a region; for example,
        // English (United States) gives "en".
        header.put("x-lang", Locale.getDefault().getLanguage());

        return header;
    }

    /**
     * 获取token接口header
     */
    public static Map<String, Object> tokenMap(String secretKey) {
        // Adds to the common headers the encrypted secret key, plus the scheme and version needed
        // to decrypt it. The caller passes the already encrypted random key, not the plain digits.
        Map<String, Object> headerMap = logCollectionCommonHeader();

        headerMap.put("x-secret-key", secretKey);
        headerMap.put("x-encr-type", PUBKEY_TYPE);
        headerMap.put("x-pubkey-v", PUBKEY_VERSION);
        return headerMap;
    }

    /**
     * 上传日志header
     */
    public static Map<String, Object> uploadLogMap() {
        // The token becomes the user part of an HTTP Basic credential with an empty password. For
        // example, token "abc" becomes "abc:" and then "Basic YWJjOg==". NO_WRAP keeps the Base64
        // text on one line, as a header value requires.
        String token = String.format("%s:", LogUploadUtil.getToken());
        String authorization = "Basic " + Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);

        Map<String, Object> headerMap = logCollectionCommonHeader();
        headerMap.put("authorization", authorization);

        return headerMap;
    }


    /**
     * 生成32位随机数字
     */
    public static String getRandKey() {
        // Each of the RAND_NUM digits is drawn independently from 0 to 9. Leading zeros are kept,
        // so the result is always 32 characters, e.g. "04719350281637495012836475910283".
        Random random = new SecureRandom();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < RAND_NUM; i++) {
            result.append(random.nextInt(10));
        }
        return result.toString();
    }

    /**
     * Creates one log record for an event id and sub id, stamped with the current time. User
     * fields default to 0, "0", 0 and the locally stored register time. When a user is logged in,
     * they are replaced by that user's parsed chat room id, birthday, sex and register time.
     */
    public static LogBean getLogBean(int id, int subId, String data, int errorCode) {
        // Dividing milliseconds by 1000 gives whole seconds, truncated; for example, 12345 ms
        // becomes 12.
        long time = Calendar.getInstance().getTimeInMillis() / 1000;

        int chatroomId = 0;
        String birth = "0";
        int sex = 0;
        long registerTime = RegisterTimeUtils.getInstance().getLocalRegisterTime();

        // When logged in, all four user fields come from the same stored profile, so a record
        // never mixes profile values with the local register time.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            chatroomId = ChatRoomIdUtil.parseId(UserInfoSPUtils.getInstance().getUserId());
            birth = UserInfoSPUtils.getInstance().getBirthday();
            sex = UserInfoSPUtils.getInstance().getSex();
            registerTime = UserInfoSPUtils.getInstance().getRegisterTime();
        }

        // The argument order must match the LogBean constructor: time, id, subId, data, errorCode,
        // chatroomId, birth, sex, registerTime.
        return new LogBean(time, id, subId, data, errorCode, chatroomId, birth, sex, registerTime);
    }
}
