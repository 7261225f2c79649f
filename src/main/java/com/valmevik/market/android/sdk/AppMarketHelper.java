/*
 * Takes a link from a web page, pulls an app package name out of it and opens that app's store
 * page, choosing a store handler by the device ROM name. openMarket checks the context and link,
 * then runs the StringProcessor to get the package; a UrlPackageParser is used unless another was
 * set. tryPlatform then picks a vendor handler. If no handler matches, or the chosen one returns
 * false, tryGenericPlatforms tries a default handler and then a fallback one. Progress and errors
 * go to the optional MarketCallback. startSkipActivity separately sends specially marked links to
 * SkipMarketWebViewActivity.
 */
package com.valmevik.market.android.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.valmevik.market.android.sdk.b.MarketCallback;
import com.valmevik.market.android.sdk.c.WebCallback;
import com.valmevik.market.android.sdk.d.UrlPackageParser;
import com.valmevik.market.android.sdk.e.DeviceInfo;
import com.valmevik.market.android.sdk.f.DefaultPlatform;
import com.valmevik.market.android.sdk.f.FallbackPlatform;
import com.valmevik.market.android.sdk.f.HonorPlatform;
import com.valmevik.market.android.sdk.f.LenovoPlatform;
import com.valmevik.market.android.sdk.f.MeituPlatform;
import com.valmevik.market.android.sdk.f.MeizuPlatform;
import com.valmevik.market.android.sdk.f.NubiaPlatform;
import com.valmevik.market.android.sdk.f.OnePlusPlatform;
import com.valmevik.market.android.sdk.f.PlatformHandler;
import com.valmevik.market.android.sdk.f.Qihoo360Platform;
import com.valmevik.market.android.sdk.f.SamsungPlatform;
import com.valmevik.market.android.sdk.f.SonyPlatform;
import com.valmevik.market.android.sdk.f.BbkPlatform;
import com.valmevik.market.android.sdk.f.XiaomiPlatform;
import com.valmevik.market.android.sdk.f.ZtePlatform;
import com.valmevik.market.android.sdk.callback.StringProcessor;
import com.valmevik.market.android.sdk.ui.SkipMarketWebViewActivity;
import com.valmevik.market.android.sdk.view.ProtocolWebView;

/**
 * @desc 应用商店跳转核心类
 */
public final class AppMarketHelper implements ProtocolWebView.ProtocolWebViewListener, WebCallback {
    /**
     * Holds the application context, or null when the constructor got null. In that case
     * openMarket reports an error instead of jumping.
     */
    public Context context;
    /**
     * Optional listener: notifyInfo and notifyError skip it when it is null. It is also passed
     * unchanged to each platform handler.
     */
    public MarketCallback callback;
    /**
     * Turns the incoming link into a package name. When this is null, openMarket installs a
     * UrlPackageParser on first use, so a custom processor must be assigned before that call.
     */
    public StringProcessor stringProcessor;

    /**
     * @desc AppMarketHelper
     * @param context 上下文环境
     */
    public AppMarketHelper(Context context) {
        // Only the application context is kept. This is also why activities started from here need
        // FLAG_ACTIVITY_NEW_TASK.
        if (context != null){
            this.context = context.getApplicationContext();
        }
    }

    /**
     * @desc create
     * @param context
     * @return AppMarketHelper
     */
    public static AppMarketHelper create(Context context){
        return new AppMarketHelper(context);
    }

    /**
     * @desc 设置回调监听
     * @param callback
     * @return
     */
    public AppMarketHelper setCallback(MarketCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onTitleReceived(WebView webView, String title) {

    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        return false;
    }

    @Override
    public void onProgressChanged2(WebView webView, int progress) {

    }

    @Override
    public void onPageFinished2(WebView webView, String url) {

    }

    @Override
    public void onReceivedError2(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

    }

    /**
     * @desc 询问跳转应用商店
     * @param url
     * @return
     */
    public boolean openMarket(String url){
        String errorMsg;
        // This message is sent before any check, so a callback sees it even when the call then
        // fails.
        notifyInfo("Start initialization!");
        //非空校验
        if (context==null){
            errorMsg = "Context object is empty!";
        }else {
            //字符解析器
            if (stringProcessor==null){
                stringProcessor = new UrlPackageParser();
            }
            if (!TextUtils.isEmpty(url)){
                // A null or empty result, for example from a link with no jsonParams query
                // parameter, falls through to the parsing error below.
                String pkg = stringProcessor.process(url);
                if (!TextUtils.isEmpty(pkg)) {
                    // Whatever tryPlatform returns is the result, and no error is reported here
                    // even when it is false.
                    return tryPlatform(DeviceInfo.getRomName(), pkg);
                }else {
                    errorMsg = "An error occurred while parsing the package name of the application!";
                }
            }else {
                errorMsg = "Protocol address is empty!";
            }
        }
        // Reached only on the three validation failures, each of which sets its own message.
        notifyError(errorMsg);
        return false;
    }

    @Override
    public void onData(String string) {

    }

    @Override
    public void onSuccess(String string) {

    }

    @Override
    public void onJsError(String msg) {
        //TODO Js 调用 Native 错误
    }

    @Override
    public void onFailure(String string) {

    }

    /**
     * @desc 处理跳转页面逻辑
     * @param url
     * @return
     */
    public boolean startSkipActivity(String url) {
        //验证是否为 NTExchange 链接
        if (!TextUtils.isEmpty(url) && url.startsWith("NTExchange//")) {
            // The prefix check is case-sensitive. String.replace swaps every occurrence of the
            // marker, not only the leading one. The rewritten link reaches the activity under the
            // "skipUrl" extra.
            url = url.replace("NTExchange//","http");
            Intent intent = new Intent();
            intent.setClass(context, SkipMarketWebViewActivity.class);
            intent.putExtra("skipUrl",url);
            // Required because context is the application context, which is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        // In this form the marker may appear anywhere in the link, and the link is passed on
        // unchanged. A link that matches both forms is handled by the first branch only.
        if (!TextUtils.isEmpty(url) && url.contains("NTExchange=true")) {
            Intent intent = new Intent();
            intent.setClass(context, SkipMarketWebViewActivity.class);
            intent.putExtra("skipUrl",url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * @desc 建议使用MarketCallback回调监听错误
     * @param errorMsg
     */
    private void notifyError(String errorMsg) {
        if (callback != null) {
            callback.onError(errorMsg);
        }
    }

    /**
     * @desc 建议使用MarketCallback回调监听消息
     * @param infoMsg
     */
    private void notifyInfo(String infoMsg) {
        if (callback != null) {
            callback.onInfo(infoMsg);
        }
    }

    /**
     * @desc 设备商平台处理器
     * @param prefix 设备厂商名称
     * @param packageName 应用包名
     * @return 是否跳转成功
     */
    private boolean tryPlatform(String prefix,String packageName){
        // A null or empty ROM name goes straight to the generic handlers. This check also keeps
        // null out of the string switch below, which would throw on it.
        if (TextUtils.isEmpty(prefix)){
            return tryGenericPlatforms(packageName);
        }

        // A new handler is built on each call, using the shared context and callback. Several ROM
        // names map to the same handler class, and the last two labels share one case.
        PlatformHandler platformHandler;
        boolean success = false;
        // Matching is exact and case-sensitive, so a lowercase or unlisted name matches no case
        // and leaves success false.
        switch (prefix){
            case "HONOR":
                platformHandler = new HonorPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "HUAWEI":
                platformHandler = new HonorPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "MEIZU":
                platformHandler = new MeizuPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "XIAOMI":
                platformHandler = new XiaomiPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "OPPO":
                platformHandler = new OnePlusPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "VIVO":
                platformHandler = new BbkPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "ONEPLUS":
                platformHandler = new OnePlusPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "LENOVO":
                platformHandler = new LenovoPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "NUBIA":
                platformHandler = new NubiaPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "360":
                platformHandler = new Qihoo360Platform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "BBK":
                platformHandler = new BbkPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "ZTE":
                platformHandler = new ZtePlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "SAMSUNG":
                platformHandler = new SamsungPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "MEITU":
                platformHandler = new MeituPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
            case "SONY":
            case "GOOGLE":
                platformHandler = new SonyPlatform(context);
                success = platformHandler.jumpToMarket(packageName, callback);
                break;
        }
        // The generic handlers run both when no case matched and when the matched handler returned
        // false.
        return success ? true : tryGenericPlatforms(packageName);
    }

    /**
     * @desc 备用通用处理器
     * @param packageName 包名
     * @return 是否跳转成功
     */
    private boolean tryGenericPlatforms(String packageName) {
        notifyInfo("The corresponding device manufacturer platform information is not recognized!");
        // The fallback handler is built and called only when the default one returns false. The
        // result is true as soon as either handler returns true.
        return new DefaultPlatform(context).jumpToMarket(packageName, callback) ? true
                : new FallbackPlatform(context).jumpToMarket(packageName, callback);

    }

}
