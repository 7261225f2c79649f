/*
 * Keeps one shared TTAdUtils instance that lazily fetches TTAdSdk.getAdManager() on the first
 * getTTAdManger() call and caches it for later calls.
 */
package lordador.utils;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdUtils {

    private TTAdManager mTTAdManager;

    private TTAdUtils() {
    }

    private static TTAdUtils instance;

    /**
     * 获取单例
     */
    public static TTAdUtils getInstance() {
        if (instance == null) {
            synchronized (TTAdUtils.class) {
                instance = new TTAdUtils();
            }
        }
        return instance;
    }

    public TTAdManager getTTAdManger() {
        if (mTTAdManager == null){
            mTTAdManager = TTAdSdk.getAdManager();
        }
        return mTTAdManager;
    }
}
