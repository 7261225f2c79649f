/*
 * Fetches one object through an encoded request and delivers it or an error message to a
 * ResultCallback. getData builds two maps from the subclass hooks, combines them with
 * ParamsCommon.encodeParams, gets an Observable from createObservable and subscribes it with a new
 * subscriber from getSubscriber. The subscriber decodes the body with AuthCode, parses it into
 * parentClass and converts its data into childClass. Only code 200 is success. Errors carry only a
 * message, with no code.
 */
package com.xiaomi.applibrary.encode;

import net.garrilor.kt.interceptor.AuthCode;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public abstract class AppEncodeViewModel<BEAN, DATABEAN extends AppBaseBean<BEAN>> extends AppBaseRxViewModel<ResultCallback<BEAN>> {
    public String TAG = "AppEncodeViewModel";
    /**
     * Set by refreshData and loadMoreData for subclasses to read through getPage. A load-more
     * that fails on the network steps it back.
     */
    protected int page = 1;
    /**
     * A single Gson instance is shared by the request logging and every response parse.
     */
    public final Gson gson;
    private Class<DATABEAN> parentClass;
    private Class<BEAN> childClass;

    /**
     * A null parent class falls back to AppBaseBean and a null child class to String.
     */
    public AppEncodeViewModel(Class parentClass, Class childClass) {
        this.parentClass = null == parentClass ? (Class<DATABEAN>) (Class) AppBaseBean.class : parentClass;
        this.childClass = null == childClass ? (Class<BEAN>) String.class : childClass;
        this.gson = new Gson();
    }

    public void refreshData() {
        page = 1;
        LOAD_DATA_TYPE = TYPE_REFRESH;
        getData();
    }

    public void loadMoreData() {
        page = page + 1;
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        getData();
    }

    public int getPage() {
        return page;
    }

    /**
     * Follows LOAD_DATA_TYPE, so it stays true after refreshData until loadMoreData is called.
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

    public RxSubscriber getSubscriber() {
        return new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody response) {
                // Reading the body, decoding it and parsing the JSON all share this try. A failure
                // in any of them goes to the catch below, not to _onError, so page is not stepped
                // back for it.
                try {
                    String value = response.string();
                    AuthCode encode = new AuthCode();
                    String result = encode.decode(value, EncodeConstant.newKeyStr, "utf-8");
                    LogUtils.info(TAG, "result:" + result);
                    LogUtils.logJson(TAG, result);
                    DATABEAN databean = gson.fromJson(result, parentClass);
                    BEAN bean = null;
                    if (null != databean && null != databean.getData())
                        bean = gson.fromJson(gson.toJson(databean.getData()), childClass);
                    // A 200 response without data still reaches _onSuccess, with bean null.
                    if (null != databean && databean.getCode() == 200) {
                        if (mRxCallBack == null) return;
                        mRxCallBack._onSuccess(bean);
                    } else {
                        if (mRxCallBack == null) return;
                        // A null result gets the generic unknown-error text; otherwise the server
                        // message is passed on as it is.
                        mRxCallBack._onError(null == databean ? "未知错误" : databean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (null != mRxCallBack)
                        mRxCallBack._onError(e.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                LogUtils.d(TAG, message);
                // Only a failed load-more steps back: a load of page 2 that fails returns page to
                // 1, while a failed refresh leaves it at 1.
                if (LOAD_DATA_TYPE == TYPE_LOAD_MORE && page > 1) {
                    page--;
                }
                if (mRxCallBack == null) return;
                mRxCallBack._onError(message);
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
