package com.common.pay.presenter;

import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.OnlineConfigBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Loads the cash desk's pay configuration, the online config entry android_pay_config: a JSON
 * object telling which ways (qq, wx, ali) are offered and whether Alipay goes through its SDK.
 */
public class PayConfigPresenter extends AppBaseRxViewModel<ResultCallback<String>> {

    public static final String KEY_PAY_CONFIG = "android_pay_config";

    public void loadPayConfig() {
        Map<String, Object> params = getBaseParams(KEY_PAY_CONFIG);
        params.put("keys", KEY_PAY_CONFIG);
        addSubscribe(RetrofitManager.getInstance(0).createService(HttpApi.class).getOnlineConfig(params),
                new RxSubscriber<OnlineConfigBean>() {
                    @Override
                    protected void _onStart() {
                        if (mRxCallBack != null) {
                            mRxCallBack._onStart();
                        }
                    }

                    @Override
                    protected void _onSuccess(OnlineConfigBean bean) {
                        if (mRxCallBack == null) {
                            return;
                        }
                        if (bean.getData() != null && bean.getData().getConfigList() != null) {
                            for (OnlineConfigBean.DataBean entry : bean.getData().getConfigList()) {
                                if (KEY_PAY_CONFIG.equals(entry.getKeys())) {
                                    mRxCallBack._onSuccess(entry.getValues());
                                    return;
                                }
                            }
                        }
                        mRxCallBack._onError("没有支付配置");
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mRxCallBack != null) {
                            mRxCallBack._onError(message);
                        }
                    }
                });
    }
}
