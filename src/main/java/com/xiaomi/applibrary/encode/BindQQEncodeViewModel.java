/*
 * Sends a QQ-binding request with encrypted parameters and decodes the encrypted reply into an
 * AppBaseBean. Subclasses supply the raw parameters and the network call. getData encrypts the
 * parameters with ParamsCommon.encodeBindQQParams and subscribes through addSubscribe. Its
 * subscriber decrypts the body with AuthCode and newKeyStr, then parses the JSON. Results go to
 * mRxCallBack, and each forward is skipped when that callback is null.
 */
package com.xiaomi.applibrary.encode;

import net.garrilor.kt.interceptor.AuthCode;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public abstract class BindQQEncodeViewModel extends AppBaseRxViewModel<ResultCallback<AppBaseBean>> {

    public String TAG = "BindQQEncodeViewModel";


    /**
     * Receives the map after it has been replaced by a single "params" entry holding the
     * ciphertext.
     */
    protected abstract Observable<ResponseBody> createObservable(Map<String, Object> params);

    /**
     * Must return a mutable map, because encoding clears and refills this same map.
     */
    protected abstract Map<String, Object> createParams();

    public void getData() {
        final Gson gson = new Gson();
         RxSubscriber<ResponseBody> observer = new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody responseBody) {
                String responseStr = "";

                try {
                    // On an IOException the error is reported and decoding is skipped.
                    responseStr = responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    _onError("未知错误");
                    return;
                }
                LogUtils.i(TAG, "encodeStr:" + responseStr);

                // The same key that encrypts requests decrypts the reply, so the body should be
                // AuthCode ciphertext of a JSON object.
                String result = new AuthCode().decode(responseStr, EncodeConstant.newKeyStr, "utf-8");
                LogUtils.i(TAG, "result:" + result);

                AppBaseBean dataBean = gson.fromJson(result, AppBaseBean.class);
                LogUtils.i(TAG, "DATABEAN:" + gson.toJson(dataBean));
                // If the decrypted text parses to null, _onError is called.
                if (dataBean != null) {
                    // Only code 200 counts as success. Any other code forwards the server's msg,
                    // or the default error text when msg is empty.
                    if (dataBean != null && dataBean.getCode()== 200) {
                        if (mRxCallBack == null) return;
                            mRxCallBack._onSuccess(dataBean);
                    } else {
                        if (mRxCallBack == null) return;
                            mRxCallBack._onError(TextUtils.isEmpty(dataBean.getMsg()) ? "未知错误" : dataBean.getMsg());
                    }
                } else {
                    // Goes through this subscriber's own _onError so the failure is logged before
                    // it is forwarded.
                    _onError("未知错误");
                }
            }

            @Override
            protected void _onError(String msg) {
                LogUtils.e(TAG, "getData--->_onError:" + msg);
                if (mRxCallBack == null) return;
                mRxCallBack._onError(msg);
            }

            @Override
            protected void _onStart() {
                LogUtils.e(TAG, "getData--->_onStart:");
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }
        };
        // The createParams output is URL-encoded, serialized and encrypted, without the common
        // fields or MD5 key that encodeParams adds.
        addSubscribe(createObservable(ParamsCommon.encodeBindQQParams(createParams())), observer);
    }
}
