package com.xiaomi.applibrary.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.AppOrderStateBean;
import com.xiaomi.applibrary.model.bean.InsorodersBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import java.util.Map;

import io.reactivex.Observable;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Pays a created order through a payment app's SDK (pay type "1": Alipay, with the signed order
 * string) and asks the server for the order's state afterwards. The SDK's own answer only ends the
 * wait; the server's order state decides whether the order was paid.
 */
public class AppPayViewModel extends AppBaseRxViewModel<ResultCallback<String>> {

    private static final String ALIPAY_OK = "9000";

    private final Activity activity;
    private String orderID = "";

    public AppPayViewModel(Activity activity) {
        this.activity = activity;
    }

    public String getOrderID() {
        return orderID;
    }

    public void openPay(String payType, String payParams, InsorodersBean.DataBean order, String signStr) {
        orderID = order == null || order.getOrder_str() == null ? "" : order.getOrder_str();
        if (!"1".equals(payType)) {
            if (mRxCallBack != null) {
                mRxCallBack._onError("暂不支持该支付方式");
            }
            return;
        }
        Observable<Map<String, String>> pay = Observable.fromCallable(() -> new PayTask(activity).payV2(signStr, true));
        addSubscribe(pay, new RxSubscriber<Map<String, String>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(Map<String, String> result) {
                if (mRxCallBack == null) {
                    return;
                }
                if (ALIPAY_OK.equals(result.get("resultStatus"))) {
                    mRxCallBack._onSuccess(result.get("result"));
                } else {
                    String memo = result.get("memo");
                    mRxCallBack._onError(memo == null || memo.isEmpty() ? "支付未完成" : memo);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(message);
                }
            }
        });
    }

    public void getOrderState(ResultCallback<AppOrderStateBean> callback) {
        Map<String, Object> params = getBaseParams(orderID);
        params.put("openid", UserInfoSPUtils.getInstance().getOpenId());
        params.put("order_str", orderID);
        addSubscribe(RetrofitManager.getInstance(0).createService(HttpApi.class).getOrderState(params),
                new RxSubscriber<AppOrderStateBean>() {
                    @Override
                    protected void _onStart() {
                        callback._onStart();
                    }

                    @Override
                    protected void _onSuccess(AppOrderStateBean bean) {
                        callback._onSuccess(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        callback._onError(message);
                    }
                });
    }
}
