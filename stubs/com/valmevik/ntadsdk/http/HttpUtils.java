// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): requests to the ad
// services. Those services are not rebuilt, so nothing is sent: a request with a callback gets an error at once.
package com.valmevik.ntadsdk.http;

import com.loopj.android.http.RequestParams;

public class HttpUtils {

    private static final String NOT_AVAILABLE = "ad service not available";

    public static void syncPostRequest(String url, RequestParams params, int timeoutMillis, ResponseCallBack callBack) {
        if (callBack != null) {
            callBack.onError(NOT_AVAILABLE);
        }
    }

    public static void postRequest(String url, RequestParams params, int timeoutMillis, ResponseCallBack callBack) {
        syncPostRequest(url, params, timeoutMillis, callBack);
    }

    public static void syncPostJsonRequest(String url) {
    }

    public static void syncGetJsonRequest(String url) {
    }

    public static void syncUserAgentJsonRequest(String url) {
    }
}
