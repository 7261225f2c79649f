/*
 * Runs a checkout screen for one goods item: it reads the goods fields from the launching intent,
 * shows name and price, and offers three pay layouts whose visibility follows a pay config loaded
 * at start. A click sets payType and asks PayOrderPresenter to create an order. The order callback
 * either hands the result to AppPayViewModel's SDK flow or loads a returned http link into a
 * hidden WebView, whose client turns weixin:, alipay and mqqapi: redirects into external intents.
 * The payConfig map and payType field are shared by startPay, the order callback and onResume,
 * which all test the same ali condition. Payment is confirmed when the screen resumes, through
 * payViewModel's order state or checkPayResult, and both paths end in refreshUserInfo.
 */
package com.common.pay.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import cn.valmevik.im.ui.activity.ChatActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.PayDeskBinding;
import com.common.pay.presenter.PayConfigPresenter;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.google.gson.Gson;
import com.common.AppContextHolder;
import com.common.ToastUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.AppOrderStateBean;
import com.xiaomi.applibrary.model.bean.InsorodersBean;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.pay.AppPayViewModel;
import com.xiaomi.applibrary.utils.GetUserInfoUtil;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.network.NetworkUtils2;

import lordador.dialog.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.stat.GoodsTrackUtils;

import find.event.BuyVipBackEvent;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds PayDeskBinding and serves as click listener both for the three pay layouts and for the
 * title bar's left and right buttons.
 */
public class PayDeskActivity extends AppBaseActivity<PayDeskBinding,BaseViewModel> implements View.OnClickListener,DataCallbacks.TitleBarClickListener {

    /**
     * Starts empty, so until applyPayConfig replaces it every lookup returns null and the ali SDK
     * condition is false, which sends every order down the web path. The keys read are qq, wx and
     * ali.
     */
    private Map<String, String> payConfig = new HashMap<>();
    private AppPayViewModel payViewModel;
    private final String logTag = "pay_desk";

    /**
     * Created in initViewModel and nulled in onDestroy; checkPayResult checks for null before
     * using it.
     */
    private PayOrderPresenter orderPresenter;
    private String goodsName = "";
    private String goodsId = "";
    private String goodsPrice = "";
    private String payQq = "";
    private String buyNum = "";
    /**
     * Empty until a pay layout is clicked, then "1", "2" or "3" for the ali, wx and qq layouts.
     * onResume compares it, so before any click it takes the checkPayResult branch.
     */
    private String payType = "";
    /**
     * Source tag passed on to the support chat label and to the purchase tracking event.
     */
    private String comeFrom;

    /**
     * Passes empty payQq and buyNum, so startPay later calls createOrder rather than
     * createQqOrder. The tracking event fires after startActivity and names the goods.
     */
    public static void startGoldCoinPay(Context context,String goodID,String goodsName,
                                        String goodPrice,String comeFrom){
        PayDeskActivity.launch(context,goodID,goodsName,goodPrice,"","",comeFrom);
        EventTracker.onEvent("check_out_goldcoin", EventParams.forGoods(goodsName));
    }

    /**
     * Packs the arguments under the extra keys that initData reads back; a non-empty payQq later
     * switches startPay to createQqOrder together with buyNum.
     */
    public static void launch(Context context, String goodsId, String goodsName,
                              String goodsPrice,String payQq,String buyNum,String comeFrom) {
        Intent intent = new Intent(context, PayDeskActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("goods_name", goodsName);
        intent.putExtra("goods_price", goodsPrice);
        intent.putExtra("pay_qq", payQq);
        intent.putExtra("m_num", buyNum);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    public void onClickLeftBt(View view) {
        finish();
    }

    @Override
    public void onClickRightBt(View view) {
        // Opens a single chat with the fixed id "10002", passing comeFrom joined to a fixed source
        // label.
        ChatActivity.startSingleChat(this, "10002", comeFrom+"_收银台(右上角按钮)_聊天_咨询客服");
    }

    @Override
    protected void initData() {
        try {
            // A missing extra comes back as null; for payQq that counts as empty in startPay, so a
            // plain createOrder is used.
            goodsId = getIntent().getStringExtra("goods_id");
            goodsName = getIntent().getStringExtra("goods_name");
            goodsPrice = getIntent().getStringExtra("goods_price");
            payQq = getIntent().getStringExtra("pay_qq");
            buyNum = getIntent().getStringExtra("m_num");
            comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
        }catch (Exception e){
            showToast("商品信息为空,请从新下单");
            finish();
        }
    }

    @Override
    protected void initView() {
        // Builds the title bar with a back icon on the left and a text button on the right,
        // passing this as the listener whose onClickLeftBt and onClickRightBt handle the two
        // buttons.
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("官方收银台");
        item.setRightText("客服");
        item.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(item);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);

        mViewBind.tvGoodsName.setText(goodsName);
        // For a price of "9.9" the label reads ￥9.9元.
        mViewBind.tvGoodsPrice.setText(String.format("￥%s元",goodsPrice));

        // All three layouts route to onClick, which tells them apart by view id.
        mViewBind.layoutWxPay.setOnClickListener(this);
        mViewBind.layoutAliPay.setOnClickListener(this);
        mViewBind.layoutQqPay.setOnClickListener(this);

        // Lets loaded pay pages run scripts and open windows; together with DOM storage below,
        // this is what the pages need to reach their app-scheme redirects.
        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        mViewBind.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mViewBind.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mViewBind.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mViewBind.webView.getSettings().setDomStorageEnabled(true);//本地数据存储
        mViewBind.webView.setWebChromeClient(new WebChromeClient());
        mViewBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                LogUtils.d("pay_url","onPageStarted()--->url="+url);
                // Each page start hides the view, so pages loaded from payUrl are never shown;
                // only the scheme redirects they trigger have an effect.
                mViewBind.webView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.d("pay_url","shouldOverrideUrlLoading()--->url="+url);
                // Only these three prefixes are taken over; any other URL, http included, falls
                // through to the default handling and keeps loading inside the view.
                if (url.startsWith("weixin:") ||url.startsWith("alipay")||url.startsWith("mqqapi:")) {
                    try {
                        // URI_INTENT_SCHEME parses intent: style URIs as well as plain schemes;
                        // adding BROWSABLE and clearing the component limit the launch to
                        // activities that accept browsable links for the scheme, rather than a
                        // component named inside the URI.
                        Intent intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                        mViewBind.webView.loadUrl("");
                    } catch (ActivityNotFoundException e1) {
                        e1.printStackTrace();
                        mDialogFactory.dismissLoading();
                        showPayError(url);
                        finish();
                    } catch (URISyntaxException e2) {
                        mDialogFactory.dismissLoading();
                        showPayError(url);
                        finish();
                    }
                    // Returning true stops the WebView from trying to load the scheme itself,
                    // whether the launch worked or not.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of proceeding; nothing is shown to the
                // user for it.
                sslErrorHandler.cancel();
                LogUtils.d("pay_url","shouldOverrideUrlLoading()--->error="+sslError.toString());
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LogUtils.d("pay_url","shouldOverrideUrlLoading()--->error="+webResourceError.toString());
                // A failed load ends the spinner and picks the toast by connectivity: when
                // connected it suggests another pay method, otherwise it reports no network.
                mDialogFactory.dismissLoading();
                if(NetworkUtils2.isConnected()) {
                    showToast("支付失败，试试其他支付方式吧！");
                }else{
                    showToast("支付失败,没有网络连接");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_pay_desk;
    }

    @Override
    protected void initViewModel() {
        // The order callback below routes by the same ali condition as startPay, so the two must
        // stay in step when that condition changes.
        orderPresenter = new PayOrderPresenter();
        orderPresenter.attachView(new ResultCallback<JSONObject>() {
            @Override
            public void _onStart() {
                LogUtils.d(logTag, "_onStart--->发起支付,获取订单数据");
                mDialogFactory.showLoading("正在进行支付...",true);
            }

            @Override
            public void _onSuccess(JSONObject object) {
                LogUtils.d(logTag, "_onSuccess---->订单数据:" + object.toString());
                //如果 APP 后台允许使用 支付宝 sdk  在判断是否是使用支付宝支付（支付宝SDK）
                if (payType.equals("1") && payConfig.get("ali") != null && payConfig.get("ali").endsWith("1")){
                    handleSdkPayOrder(object);
                }else{//不能使用支付宝SDK 用WEB HTML 调起支付
                    handleWebPayOrder(object);
                }
            }

            @Override
            public void _onError(String errMsg) {
                // Order creation errors show the message and end the spinner; payType stays set,
                // so the next onResume still branches on it.
                showToast(errMsg);
                mDialogFactory.dismissLoading();
            }
        });
        // The config load finishes asynchronously; a click before it returns still sees the empty
        // payConfig and the layouts as they were before applyPayConfig runs.
        PayConfigPresenter configPresenter = new PayConfigPresenter();
        configPresenter.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {
                LogUtils.d("检查在线参数 android_pay_config");
            }

            @Override
            public void _onSuccess(String info) {
                LogUtils.d("更新 pay_config " + info);
                applyPayConfig(info);
            }

            // On error the layouts keep their visibility and payConfig keeps its earlier contents.
            @Override
            public void _onError(String errMsg) {
            }
        });
        configPresenter.loadPayConfig();
        // Both success and error of the SDK flow end the spinner and call checkPayResult, so the
        // outcome shown is decided by the server query, not by the SDK callback.
        payViewModel = new AppPayViewModel(this);
        payViewModel.attachView(new ResultCallback<String>() {
            @Override
            public void _onSuccess(String info) {
                mDialogFactory.dismissLoading();
                checkPayResult();
            }

            @Override
            public void _onError(String errMsg) {
                mDialogFactory.dismissLoading();
                checkPayResult();
            }

            @Override
            public void _onStart() {
                mDialogFactory.showLoading("正在进行支付...",true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case records payType and sends a click event and a goods tracking event before
        // startPay runs.
        switch (view.getId()){
            case R.id.layout_ali_pay:
                payType = "1";
                MobclickAgent.onEvent(AppContextHolder.getContext(), "click_pay_ali");
                GoodsTrackUtils.trackPayClick(goodsName,"支付宝支付");
                break;
            case R.id.layout_wx_pay:
                payType = "2";
                MobclickAgent.onEvent(AppContextHolder.getContext(), "click_pay_wx");
                GoodsTrackUtils.trackPayClick(goodsName,"微信支付");
                break;
            case R.id.layout_qq_pay:
                payType = "3";
                MobclickAgent.onEvent(AppContextHolder.getContext(), "click_pay_qq");
                GoodsTrackUtils.trackPayClick(goodsName,"QQ支付");
                break;
        }
        startPay();
    }
    /**
     * 开始支付
     */
    private void startPay(){
        //如果 APP 后台允许使用 支付宝 sdk  在判断是否是使用支付宝支付（支付宝SDK）
        if (payType.equals("1") && payConfig.get("ali") != null && payConfig.get("ali").endsWith("1")) {
            // SDK branch: taken only when payType is "1" and the ali value ends with "1"; the
            // order is then created with type "4" instead of payType. For ali = "10" the layout is
            // shown, since applyPayConfig tests the leading character, but this test fails, so the
            // order goes out with type "1" on the web branch.
            LogUtils.d("使用支付宝SDK支付");
            if(!TextUtils.isEmpty(payQq)){//是否购买qq
                LogUtils.d("购买qq虚拟产品");
                orderPresenter.createQqOrder(goodsId,"4",payQq,buyNum);
            }else{
                LogUtils.d("普通购买");
                orderPresenter.createOrder(goodsId,"4");
            }
        }else {//如使用 WEB HTML 调起支付
            if(!TextUtils.isEmpty(payQq)){//是否购买qq
                LogUtils.d("购买qq虚拟产品");
                // The web branch passes payType itself, "1", "2" or "3"; a non-empty payQq adds
                // payQq and buyNum via createQqOrder.
                orderPresenter.createQqOrder(goodsId,payType,payQq,buyNum);
            }else{
                LogUtils.d("普通购买");
                orderPresenter.createOrder(goodsId,payType);
            }
        }
    }

    /**
     * 返回支付SDK 下订单结果
     * @param jsonobject 订单数据
     */
    private void handleSdkPayOrder(JSONObject jsonobject){
        // Reads the order response: data is mapped to the bean handed to the SDK, order_str is
        // only logged, and the top-level signStr becomes payUrl. A response without a data object
        // throws JSONException, which the outer catch turns into a toast.
        LogUtils.d(logTag, "checkSDKPay---->:使用支付宝sdk支付");
        try {
            JSONObject dataObject = jsonobject.getJSONObject("data");
            InsorodersBean.DataBean insorderBean = new Gson().fromJson(dataObject.toString(), InsorodersBean.DataBean.class);
            String orderID = dataObject.optString("order_str");
            String payUrl = "";

            try {
                // optString returns "" for a missing key, so payUrl is empty rather than null.
                payUrl = jsonobject.optString("signStr");
                LogUtils.d(logTag, "checkSDKPay---->payUrl:" + payUrl);
                LogUtils.d(logTag, "checkSDKPay---->orderID:" + orderID);
            } catch (Exception e) {
                e.printStackTrace();
                mDialogFactory.dismissLoading();
                showToast("下单数据有误，请联系客服！");
                LogUtils.d(logTag, "checkSDKPay---->获取订单号失败:" + orderID);
                LogUtils.d(logTag, "checkSDKPay---->获取支付URL失败:" + payUrl);
            }

            // url_type picks the launch: jump needs an http or HTTP link and loads it into the
            // hidden view, qrcode only ends the spinner, and any other value, a missing key
            // included, opens the SDK with the sign string.
            if (jsonobject.optString("url_type").equals("jump")) {
                if (!TextUtils.isEmpty(payUrl) && (payUrl.startsWith("http")||payUrl.startsWith("HTTP"))) {
                    LogUtils.d(logTag, "checkSDKPay---->OK:获取链接成功，开始使用WEBVIWE调起支付");
                    mViewBind.webView.loadUrl(payUrl);
                } else {
                    mDialogFactory.dismissLoading();
                    showToast("下单数据有误，请联系客服！");
                    LogUtils.d(logTag, "checkSDKPay---->ERR:下单数据有误，请联系客服！");
                }
            } else if (jsonobject.optString("url_type").equals("qrcode")) {
                // Nothing is launched for qrcode; the spinner is dismissed and the result is
                // checked on the next onResume.
                mDialogFactory.dismissLoading();
                LogUtils.d(logTag, "checkSDKPay---->OK:获取链接成功，开始使用扫码支付调起支付");
            } else {//使用SDK打开支付
                // The first argument is fixed to "1" whatever payType holds; this path is only
                // reached when payType is "1".
                payViewModel.openPay("1", "", insorderBean, payUrl); //  payType =2 微信，payType =1 支付宝
                LogUtils.d(logTag, "checkSDKPay---->OK:获取链接成功，开始使用SDK调起支付");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mDialogFactory.dismissLoading();
            showToast("下单数据有误，请联系客服！");
            LogUtils.d(logTag, "checkSDKPay---->ERR:下单数据有误，请联系客服！");
        }
    }

    /**
     * 返回支付WebHtml 下订单结果
     * @param jsonobject 订单数据
     */
    private void handleWebPayOrder(JSONObject jsonobject){
        // Follows the same steps as handleSdkPayOrder, but the link comes from h5param, a JSON
        // object stored as a string, and there is no SDK fallback.
        LogUtils.d(logTag, "checkSDKPay---->:使用WEBVIEW唤起支付");
        try {
            JSONObject dataObject = jsonobject.getJSONObject("data");
            String orderID = dataObject.optString("order_str");//获取订单id
            String payUrl = "";//支付链接
            try {
                // A missing h5param yields "", which fails to parse; the inner catch shows a toast
                // and leaves payUrl empty, and execution goes on to the url_type checks.
                JSONObject h5paramJson = new JSONObject(jsonobject.optString("h5param"));
                // Without a url key the placeholder text is used, which fails the http prefix test
                // below and lands in the error branch.
                payUrl = h5paramJson.optString("url", "支付链接为空");
                LogUtils.d(logTag, "checkSDKPay---->payUrl:" + payUrl);
                LogUtils.d(logTag, "checkSDKPay---->orderID:" + orderID);
            } catch (Exception e) {
                e.printStackTrace();
                mDialogFactory.dismissLoading();
                showToast("下单数据有误，请联系客服！");
                LogUtils.d(logTag, "checkSDKPay---->获取订单号失败:" + orderID);
                LogUtils.d(logTag, "checkSDKPay---->获取支付URL失败:" + payUrl);
            }

            if (jsonobject.optString("url_type").equals("jump")) {
                // An https link passes because it starts with http; a mixed-case prefix such as
                // Http does not.
                if (!TextUtils.isEmpty(payUrl) && (payUrl.startsWith("http")||payUrl.startsWith("HTTP"))) {
                    LogUtils.d(logTag, "checkPay---->OK:获取链接成功，开始使用WEBVIWE调起支付");
                    mViewBind.webView.loadUrl(payUrl);
                } else {
                    mDialogFactory.dismissLoading();
                    showToast("下单数据有误，请联系客服！");
                    LogUtils.d(logTag, "checkSDKPay---->ERR:下单数据有误，请联系客服！");
                }
            } else if (jsonobject.optString("url_type").equals("qrcode")) {
                mDialogFactory.dismissLoading();
                LogUtils.d(logTag, "checkSDKPay---->OK:获取链接成功，开始使用扫码支付调起支付");
            } else {
                // Any url_type other than jump or qrcode ends the spinner and asks the user to try
                // a newer version.
                mDialogFactory.dismissLoading();
                ToastUtils.showLong("当前版本无法启动支付，试试最新版吧！");
                LogUtils.d(logTag, "checkSDKPay---->ERR:当前版本无法启动支付，试试最新版吧！");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mDialogFactory.dismissLoading();
            showToast("下单数据有误，请联系客服！");
            LogUtils.d(logTag, "checkSDKPay---->ERR:下单数据有误，请联系客服！");
        }
    }

    /**
     * 更新支付设置
     * @param payConfigJson 配置json字符串
     */
    private void applyPayConfig(String payConfigJson){
        // Empty or null input leaves payConfig and the layouts unchanged. Otherwise the JSON
        // object replaces the map, and each layout is shown only when its value starts with "1":
        // {"qq":"0","wx":"1","ali":"1"} shows wx and ali and hides qq.
        if (!TextUtils.isEmpty(payConfigJson)) {
            payConfig = new Gson().fromJson(payConfigJson, HashMap.class);

            if (payConfig.get("qq") != null && payConfig.get("qq").startsWith("1")) {
                mViewBind.layoutQqPay.setVisibility(View.VISIBLE);
            } else {
                mViewBind.layoutQqPay.setVisibility(View.GONE);
            }
            if (payConfig.get("wx") != null && payConfig.get("wx").startsWith("1")) {
                mViewBind.layoutWxPay.setVisibility(View.VISIBLE);
            } else {
                mViewBind.layoutWxPay.setVisibility(View.GONE);
            }
            if (payConfig.get("ali") != null && payConfig.get("ali").startsWith("1")) {
                mViewBind.layoutAliPay.setVisibility(View.VISIBLE);
            } else {
                mViewBind.layoutAliPay.setVisibility(View.GONE);
            }
        }
    }

    //根据支付链接提示无法调起支付的原因
    public void showPayError(String url) {
        // An empty URL gets the generic message; otherwise the prefix decides, so weixin:, alipay
        // and mqqapi: URLs ask the user to check that the matching app is installed, and anything
        // else gets the generic text.
        if(TextUtils.isEmpty(url)){
            showToast("支付失败,无法调起支付");
            return;
        }
        if (url.startsWith("weixin:") ){
            showToast("支付失败,请检查是否手机安装微信");
        } else if (url.startsWith("alipay")) {
            showToast("支付失败,请检查是否手机安装支付宝");
        } else if (url.startsWith("mqqapi:")) {
            showToast("支付失败,请检查是否手机安装QQ");
        } else {
            showToast("支付失败,无法调起支付");
        }
    }
    /**
     * Runs on every return to the screen, the first display included. When the ali SDK condition
     * holds, it asks payViewModel for the order state, but only once that view model holds a
     * non-empty order ID; otherwise, as before any click when payType is empty, it calls
     * checkPayResult.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //如果APP后台允许支付宝SDK 则使用订单状态方式确认支付
        if (payType.equals("1") && payConfig.get("ali") != null && payConfig.get("ali").endsWith("1")) {
            if (payViewModel != null && !TextUtils.isEmpty(payViewModel.getOrderID())) {
                payViewModel.getOrderState(new ResultCallback<AppOrderStateBean>() {
                    @Override
                    public void _onStart() {
                        mDialogFactory.showLoading("正在确认支付结果,请稍候....", true);
                        LogUtils.d(logTag, "支付结果--->_onStart");
                    }

                    @Override
                    public void _onSuccess(AppOrderStateBean result) {
                        // Prefers data.msg and falls back to the top-level msg when data is
                        // missing; a null result makes getMsg throw, so the catch shows a plain
                        // failure toast.
                        if (result != null && result.getData() != null) {
                            String msg = result.getData().getMsg();
                            showToast(msg);
                            LogUtils.d(logTag, "支付结果--->_onSuccess:" + msg);
                        } else {
                            try {
                                String msg = result.getMsg();
                                showToast(msg);
                                LogUtils.d(logTag, "支付结果--->_onSuccess:" + msg);
                            }catch (Exception e){
                                showToast("支付失败");
                                LogUtils.d(logTag, "支付结果--->_onSuccess:" + e.getMessage());
                            }
                        }
                        // User info is refreshed whatever message was shown; its callbacks close
                        // the spinner opened in _onStart.
                        refreshUserInfo();
                    }

                    @Override
                    public void _onError(String errMsg) {
                        // The error path also refreshes, so the spinner from _onStart is closed by
                        // refreshUserInfo's callbacks here too.
                        ToastUtils.show(errMsg);
                        refreshUserInfo();
                        LogUtils.d(logTag, "支付结果--->_onError:" + errMsg);
                    }
                });
            }
        }else{
            checkPayResult();
        }
    }
    @Override
    protected void onDestroy() {
        // Detaching and nulling the presenter makes any later checkPayResult log instead of
        // querying.
        if (orderPresenter != null){
            orderPresenter.detachView();
            orderPresenter = null;
        }
        super.onDestroy();
    }
    /**
     * 检查支付结果 支付返回
     */
    protected void checkPayResult() {
        // Needs orderPresenter from initViewModel. On success it refreshes user info, shows the
        // confirm dialog, toasts msg and reports the purchase; on error it only toasts and
        // refreshes. The spinner from _onStart is closed by refreshUserInfo's callbacks, not here.
        if (orderPresenter != null) {
            orderPresenter.queryPayResult(new ResultCallback<JSONObject>() {
                @Override
                public void _onStart() {
                    mDialogFactory.showLoading("正在确认支付结果,请稍候....", true);
                    LogUtils.d(logTag, "支付结果--->_onStart");
                }

                @Override
                public void _onSuccess(JSONObject result) {
                    refreshUserInfo();
                    showVipDialog();
                    ToastUtils.show(result.optString("msg"));
                    LogUtils.d(logTag, "支付结果--->_onSuccess:" + result.optString("msg"));
                    reportPaySuccess();
                }

                @Override
                public void _onError(String errMsg) {
                    ToastUtils.show(errMsg);
                    refreshUserInfo();
                    LogUtils.d(logTag, "支付结果--->_onError:" + errMsg);
                }
            });
        } else {
            LogUtils.d("mPayViewModel 正在初始化");
        }
    }

    /**
     * 支付成功 上报
     */
    private void reportPaySuccess(){
        // Maps payType to a label for "1" and "2" only; "3" or an empty payType leaves payTxt
        // empty in both tracking calls.
        String payTxt = "";
        switch (payType){
            case "1":
                payTxt = "支付宝";
                break;
            case "2":
                payTxt = "微信";
                break;
        }
        GoodsTrackUtils.trackPaySuccess(UserInfoSPUtils.getInstance().getOpenId(),
                goodsName,payTxt,
                ChatRoomIdUtil.parseNumber(goodsPrice));
        //VIP_004: VIP购买成功
        EventTracker.onEvent("VIP_004",
                EventParams.forPurchase(comeFrom,goodsName,payTxt));
    }
    /**
     * 显示VIP对话框
     */
    private void showVipDialog(){
        ConfirmDialogHelper.show(getSupportFragmentManager());
    }
    /**
     * 更新个人信息
     */
    public void refreshUserInfo() {
        // Registers the callback on the shared GetUserInfoUtil instance before starting the fetch.
        // Success posts BuyVipBackEvent(true) on the default EventBus and EventMessage(18) through
        // EventBusHelper; both outcomes dismiss the loading dialog when the dialog factory is not
        // null.
        GetUserInfoUtil.getInstance().setListener(new GetUserInfoUtil.LoadDataCallback() {
            @Override
            public void onStartLoad() {
            }

            @Override
            public void onLoadSuc(UserInfoBean data) {
                EventBus.getDefault().post(new BuyVipBackEvent(true));
                EventBusHelper.post(new EventMessage(18));
                if(mDialogFactory != null){ mDialogFactory.dismissLoading(); }
            }

            @Override
            public void onError(String msg) {
                if(mDialogFactory != null){ mDialogFactory.dismissLoading(); }
            }
        });
        GetUserInfoUtil.getInstance().getUserInfo(false,true);
    }
}
