/*
 * Handles messages that page JavaScript sends through a @JavascriptInterface method, and for the
 * skip-market action opens the store through AppMarketHelper. handleMessageFromJS parses the
 * message and, when it is off the main thread, posts the work to a main-looper Handler.
 * parseAndLaunch reads the url from params, and launchMarket performs the jump. The WebCallback
 * receives the outcome twice: as a plain message, and as a BridgeMessage serialized with fastjson
 * that carries the caller's callbackId and status 1 or 0.
 */
package com.valmevik.market.android.sdk.c;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.valmevik.market.android.sdk.AppMarketHelper;
import com.valmevik.market.android.sdk.a.BridgeMessage;
import com.valmevik.market.android.sdk.b.MarketCallback;
import com.valmevik.market.android.sdk.e.ThreadUtil;

import org.json.JSONObject;

/**
 * @desc JavaScript 与 Native 的交互桥梁
 */
public class JsBridge {
    public Context context;
    public String logTag = "AAAAA";
    public Handler handler;
    public WebCallback callback;

    /**
     * @param context Context
     * @param callback WebCallback
     */
    public JsBridge(Context context, WebCallback callback) {
        this.context = context;
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * WebView calls this on its own background thread, which is why the launch is posted to the
     * main thread there. Messages with another action or with empty params are dropped with no
     * callback.
     */
    @JavascriptInterface
    public void handleMessageFromJS(String dataString) {
        if (TextUtils.isEmpty(dataString)){
            if (callback!=null){
                callback.onJsError("js调用Native失败");
            }
            return;
        }
        try {
            JSONObject data = new JSONObject(dataString);
            // getString throws when action, callbackId or params is missing. The exception is
            // printed and reported to the callback through onJsError.
            final String action = data.getString("action");
            final String callbackId = data.getString("callbackId");
            final String params = data.getString("params");
            if (action.equals("valmevik://skipMarket")&&!TextUtils.isEmpty(params)) {
                //直接处理代码逻辑
                if (ThreadUtil.isMainThread()) {
                    parseAndLaunch(params, callbackId);
                } else {
                    postToHandler(new Runnable() {
                        public void run() {
                            invokeParse(JsBridge.this, params, callbackId);
                        }
                    });
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            if (callback!=null){
                callback.onJsError("js调用Native失败");
            }
        }
    }

    private void parseAndLaunch(final String params, final String callbackId) {
        if (!TextUtils.isEmpty(params)){
            try {
                // params is parsed as a second JSON object. A missing "url" key or malformed JSON
                // reports failure both as a status-0 message and through onFailure.
                JSONObject jsonArg = new JSONObject(params);
                String url = jsonArg.getString("url");
                launchMarket(context, callbackId, url);
            } catch (Exception e) {
                e.printStackTrace();
                reportFailure(callbackId);
                if (callback!=null){
                    callback.onFailure("跳转应用商店失败");
                }
            }
        }
    }

    private void launchMarket(Context context, String callbackId, String url) {
        // A new helper is built for each message with a listener that only logs. The WebCallback
        // therefore learns only the boolean outcome.
        boolean results = AppMarketHelper.create(context).setCallback(new MarketCallback() {
            @Override
            public void onError(String error) {
                Log.i("TAG","error == "+error);
            }

            @Override
            public void onInfo(String info) {
                Log.i(logTag,"info == "+info);
            }

            @Override
            public void onPlatform(int marketPlatform, Uri marketUri) {
                Log.i(logTag,"marketPlatform == "+marketPlatform+"   uri == "+marketUri.toString());
            }
        }).openMarket(url);
        if (results){
            if (callback!=null){
                callback.onSuccess("跳转应用商店成功");
            }
            // Below API 19 a successful jump still raises onSuccess but sends no BridgeMessage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                reportSuccess(callbackId);
            }
        }else {
            reportFailure(callbackId);
            if (callback!=null){
                callback.onFailure("跳转应用商店失败");
            }
        }
    }

    /**
     * @desc 回调失败
     * @param callbackId
     */
    private void reportFailure(String callbackId) {
        // Status 0 marks failure. No data object is attached, so only status and callbackId are
        // serialized.
        BridgeMessage bridgeMessage = new BridgeMessage();
        bridgeMessage.setStatus(0);
        bridgeMessage.setCallbackId(callbackId);
        String data = JSON.toJSONString(bridgeMessage);
        Log.e(logTag,"data  == "+data);
        if (callback!=null){
            callback.onData(data);
        }
    }

    /**
     * @desc 回调成功
     * @param callbackId
     */
    private void reportSuccess(String callbackId) {
        BridgeMessage bridgeMessage = new BridgeMessage();
        bridgeMessage.setStatus(1);
        bridgeMessage.setCallbackId(callbackId);
        bridgeMessage.setData(new BridgeMessage.BridgeMessageExtra());
        String data = JSON.toJSONString(bridgeMessage);
        if (callback!=null){
            callback.onData(data);
        }
    }

    private void postToHandler(Runnable runnable) {
        // With a null handler the runnable is dropped and the message goes unanswered.
        if (handler != null) {
            handler.post(runnable);
        }
    }

    static void invokeParse(final JsBridge jsBridge, final String arg, final String callbackId) {
        jsBridge.parseAndLaunch(arg, callbackId);
    }
}
