/*
 * Abstract contract for view models whose requests yield raw OkHttp response bodies; subclasses
 * implement getData and build both a plain and a to-be-encoded parameter map for createObservable.
 */
package com.xiaomi.applibrary.base;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.base.ResultCallback;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

/***
 * 定制公共业务逻辑
 */
public abstract class AppBaseRxViewModel2018<DATABEAN> extends BaseViewModel2<ResultCallback<DATABEAN>> {
    public String TAG = "AppBaseRxViewModel2018";

    public abstract void getData();

    /***
     * 提供创建被观察者的Api
     */
    protected abstract Observable<ResponseBody> createObservable(Map<String, Object> map);

    /***
     * 公共参数
     */
    protected abstract Map<String, Object> createParams();

    /***
     * 需要加密的参数
     */
    protected abstract Map<String, Object> createEncodeParams();
}
