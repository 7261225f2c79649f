/*
 * Fetches one object through an encoded request and passes it to a BasePresenterCallback, with a
 * numeric code on failure. getData builds two maps from the subclass hooks, combines them with
 * ParamsCommon.encodeParams, gets an Observable from createObservable and subscribes it with a
 * fresh subscriber from getSubscriber. The subscriber decodes the body with AuthCode, parses it
 * into parentClass and converts its data into childClass. Code 200 is success; any other code goes
 * to the error callback with that code and the server message. Exceptions and transport errors use
 * -1. The page counter is set but never stepped back on failure.
 */
package com.xiaomi.applibrary.encode;

import net.garrilor.kt.interceptor.AuthCode;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.network.NetworkUtils2;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public abstract class AppEncodeVM2<BEAN, DATABEAN extends AppBaseBean<BEAN>> extends AppBaseRxViewModel<BasePresenterCallback<BEAN>> {
    public String TAG = "AppEncodeViewModel";
    protected int page = 1;
    /**
     * One Gson instance serves both request logging and response parsing for every call.
     */
    public final Gson gson;
    private Class<DATABEAN> parentClass;
    private Class<BEAN> childClass;

    /**
     * A null parent class falls back to AppBaseBean and a null child class to String.
     */
    public AppEncodeVM2(Class parentClass, Class childClass) {
        this.parentClass = null == parentClass ? (Class<DATABEAN>) (Class) AppBaseBean.class : parentClass;
        this.childClass = null == childClass ? (Class<BEAN>) String.class : childClass;
        this.gson = new Gson();
    }

    public void refreshData() {
        page = 1;
        LOAD_DATA_TYPE = TYPE_REFRESH;
        getData();
    }

    /**
     * Page is incremented before the request and stays incremented even if the request fails.
     */
    public void loadMoreData() {
        page = page + 1;
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        getData();
    }

    public int getPage() {
        return page;
    }

    /**
     * Reads LOAD_DATA_TYPE, so this is true from a refreshData call until the next loadMoreData
     * call, whatever the page value.
     */
    @Override
    public boolean refresh() {
        return LOAD_DATA_TYPE == TYPE_REFRESH;
    }

    public void getData() {
        Map<String, Object> originmap = createEncodeParams();
        Map<String, Object> map2 = createParams();
        LogUtils.debug(TAG, "body map1:" + gson.toJson(originmap));
        LogUtils.debug(TAG, "body map2:" + gson.toJson(map2));
        Map<String, Object> bodymap = ParamsCommon.encodeParams(originmap, map2);
        Observable<ResponseBody> observable = createObservable(bodymap);
        RxSubscriber<ResponseBody> subscribe = getSubscriber();
        addSubscribe(observable, subscribe);
    }

    /**
     * Builds a new subscriber on each call, so every request gets its own handlers; they report
     * through whatever mRxCallBack holds when the response arrives.
     */
    public RxSubscriber getSubscriber() {
        return new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody response) {
                String value = "";
                try {
                    // The outer try turns any decode or parse exception into an error with code
                    // -1. A read failure is passed on to it as well.
                    try {
                        value = response.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    AuthCode encode = new AuthCode();
                    String result = encode.decode(value, EncodeConstant.newKeyStr, "utf-8");
                    LogUtils.logJson(TAG, result);
                    DATABEAN databean = gson.fromJson(result, parentClass);
                    // A null result means the decoded text was empty, and it is reported as an
                    // unknown error with code -1.
                    if (null != databean) {
                        BEAN bean = null;
                        if (null != databean.getData())
                            bean = gson.fromJson(gson.toJson(databean.getData()), childClass);
                        // Only code 200 counts as success. A 200 response without data still
                        // reaches _onSuccess, with bean null.
                        if (databean.getCode() == 200) {
                            if (mRxCallBack == null) return;
                            mRxCallBack._onSuccess(bean);
                        } else {
                            if (mRxCallBack == null) return;
                            // The server code is passed through, and an empty or null message is
                            // replaced by the generic unknown-error text.
                            mRxCallBack._onError(databean.getCode(), TextUtils.isEmpty(databean.getMsg()) ? "未知错误" : databean.getMsg());
                        }
                    } else {
                        mRxCallBack._onError(-1, "未知错误");
                    }
                } catch (Exception e) {
                    // Connectivity is checked when the failure is caught. Offline, the callback
                    // gets a fixed network message instead of the exception message.
                    if (!NetworkUtils2.isConnected()) {
                        mRxCallBack._onError(-1, "设备网络不好.");
                        return;
                    }
                    if (null != mRxCallBack)
                        mRxCallBack._onError(-1, e.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                LogUtils.d(TAG, message);
                if (mRxCallBack == null) return;
                // Transport-level errors carry no server code, so -1 is used, the same as for
                // decode failures.
                mRxCallBack._onError(-1, message);
            }

            @Override
            protected void _onStart() {
                LogUtils.d(TAG, "getData--->_onStart:");
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }
        };
    }


    /**
     * 构造待加密的参数
     */
    protected abstract Map<String, Object> createEncodeParams();

    /**
     * 构造与加密参数一同传入 ParamsCommon.encodeParams 的参数
     */
    protected abstract Map<String, Object> createParams();

    /**
     * 根据编码后的参数创建请求
     */
    protected abstract Observable<ResponseBody> createObservable(Map<String, Object> map);
}
