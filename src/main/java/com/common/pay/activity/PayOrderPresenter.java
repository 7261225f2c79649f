package com.common.pay.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import org.json.JSONObject;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * The cash desk's orders: creates a goods order or a QQ order (a QQ number and an amount), hands
 * the order answer to the screen as JSON, and asks the server whether the last order was paid.
 */
class PayOrderPresenter extends AppBaseRxViewModel<ResultCallback<JSONObject>> {

    private static final int CODE_OK = 200;

    private String orderId = "";
    private boolean qqOrder;

    private HttpApi api() {
        return RetrofitManager.getInstance(0).createService(HttpApi.class);
    }

    public void createOrder(String goodsId, String payType) {
        Map<String, Object> params = orderParams(goodsId, payType);
        qqOrder = false;
        send(api().doOrder(params).map(bean -> new JSONObject(new Gson().toJson(bean))), mRxCallBack, true);
    }

    public void createQqOrder(String goodsId, String payType, String qq, String num) {
        Map<String, Object> params = orderParams(goodsId, payType);
        params.put("qq", qq);
        params.put("num", num);
        qqOrder = true;
        send(api().doOrder2(params).map(PayOrderPresenter::toJson), mRxCallBack, true);
    }

    /** Nothing to check before an order was created. */
    public void queryPayResult(ResultCallback<JSONObject> callback) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Map<String, Object> params = getBaseParams(orderId);
        params.put("openid", UserInfoSPUtils.getInstance().getOpenId());
        params.put("order_str", orderId);
        Observable<JSONObject> state = qqOrder
                ? api().getOrderState2(params).map(PayOrderPresenter::toJson)
                : api().getOrderState(params).map(bean -> new JSONObject(new Gson().toJson(bean)));
        send(state, callback, false);
    }

    private Map<String, Object> orderParams(String goodsId, String payType) {
        Map<String, Object> params = getBaseParams(goodsId);
        params.put("openid", UserInfoSPUtils.getInstance().getOpenId());
        params.put("goods_id", goodsId);
        params.put("pay_type", payType);
        return params;
    }

    private static JSONObject toJson(ResponseBody body) throws Exception {
        return new JSONObject(body.string());
    }

    /** Answers with code 200 succeed; any other code fails with the server's message. */
    private void send(Observable<JSONObject> request, ResultCallback<JSONObject> callback, boolean keepOrder) {
        if (callback == null) {
            return;
        }
        addSubscribe(request, new RxSubscriber<JSONObject>() {
            @Override
            protected void _onStart() {
                callback._onStart();
            }

            @Override
            protected void _onSuccess(JSONObject json) {
                if (json.optInt("code") != CODE_OK) {
                    callback._onError(json.optString("msg", "支付失败"));
                    return;
                }
                if (keepOrder) {
                    JSONObject data = json.optJSONObject("data");
                    orderId = data == null ? "" : data.optString("order_str");
                } else {
                    orderId = "";
                }
                callback._onSuccess(json);
            }

            @Override
            protected void _onError(String message) {
                callback._onError(message);
            }
        });
    }
}
