// Stand-in for the Umeng share SDK (not served): the app keys and file providers given for each platform (kept; nothing is sent).
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public final class PlatformConfig {
    private static final Map<String, String> CONFIG = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIG.put("qq.appId", appId);
        CONFIG.put("qq.appKey", appKey);
    }

    public static void setWeixin(String appId, String appSecret) {
        CONFIG.put("wx.appId", appId);
        CONFIG.put("wx.appSecret", appSecret);
    }

    public static void setQQFileProvider(String authority) {
        CONFIG.put("qq.fileProvider", authority);
    }

    public static void setWXFileProvider(String authority) {
        CONFIG.put("wx.fileProvider", authority);
    }

}
