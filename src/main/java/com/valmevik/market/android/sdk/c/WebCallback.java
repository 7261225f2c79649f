package com.valmevik.market.android.sdk.c;

/**
 * @desc JS 调用 Android 回调时返回 Java 间的数据结果
 */
public interface WebCallback {
    /**
     * Receives the JSON-encoded BridgeMessage addressed to the JS callbackId.
     */
    void onData(String data);
    void onSuccess(String msg);
    void onFailure(String msg);
    void onJsError(String errorMsg);
}
