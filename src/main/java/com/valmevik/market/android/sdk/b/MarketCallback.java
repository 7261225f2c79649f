package com.valmevik.market.android.sdk.b;

import android.net.Uri;

/**
 * @desc 对外跳转应用商店响应的回调
 */
public interface MarketCallback {
    void onError(String error);
    /**
     * onInfo can fire several times in one openMarket call.
     */
    void onInfo(String info);
    /**
     *  具体的跳转应用商店
     * @param marketPlatform 具体某家应用商店
     * @param marketUri 跳转的 uri 协议
     */
    void onPlatform(int marketPlatform, Uri marketUri);
}
