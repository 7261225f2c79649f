/*
 * Loads a single object: subclass params feed the subclass Observable, and a code-200 response is
 * either unwrapped to its data for mRxCallBack or passed whole to an optional ViewModelCallBack.
 * When that callback is set it gets start, success and error events, and mRxCallBack then sees
 * only start. Requests and responses are logged as JSON.
 */
package com.xiaomi.applibrary.base;

import android.util.Log;

import com.google.gson.Gson;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;

import java.util.Map;

public abstract class AppBaseViewModel<BEAN, DATABEAN extends AppBaseBean<BEAN>> extends AppBaseRxViewModel<ResultCallback<BEAN>> {

    private final String TAG = "AppBaseViewModel";
    /**
     * Typed with the refresh view model's callback interface, not the nested one declared below.
     */
    public AppBaseRefreshViewModel.ViewModelCallBack<DATABEAN> mVMCallBack;

    public void setViewModelCallBack(AppBaseRefreshViewModel.ViewModelCallBack<DATABEAN> callBack) {
        mVMCallBack = callBack;
    }

    public void getData() {
        // Fires before subscribing, so a set callback gets onStart before any network event;
        // _onStart below still notifies mRxCallBack as well.
        if (mVMCallBack != null) {
            mVMCallBack.onStart();
        }
        Gson gson = new Gson();

        RxSubscriber subscriber = new RxSubscriber<DATABEAN>() {

            @Override
            protected void _onStart() {
                LogUtils.debug(TAG, "getData--->_onStart:");
                if (mRxCallBack == null) {
                    return;
                }
                mRxCallBack._onStart();
            }

            @Override
            protected void _onSuccess(DATABEAN data) {
                LogUtils.info(TAG, "getData--->_onSuccess:" + gson.toJson(data));
                Log.i("dev -------------", "_onSuccess: " + gson.toJson(data));
                // Any code other than 200 is an error carrying the server message: code 500 with
                // message "x" calls onError("x").
                if (data.getCode()==200) {

                    if (mVMCallBack != null) {
                        mVMCallBack.onSuccess(data);
                        return;
                    }

                    if (mRxCallBack == null) {
                        return;
                    }
                    mRxCallBack._onSuccess(data.getData());

                } else {
                    if (mVMCallBack != null) {
                        mVMCallBack.onError(data.getMsg());
                        return;
                    }
                    if (mRxCallBack == null) {
                        return;
                    }
                    mRxCallBack._onError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String reason) {
                LogUtils.debug(TAG, "getData--->_onError:" + reason);
                if (mVMCallBack != null) {
                    mVMCallBack.onError(reason);
                    return;
                }
                if (mRxCallBack == null) {
                    return;
                }
                mRxCallBack._onError(reason);
            }
        };
        Map<String, Object> params = createParams();

        // The params map is logged through both LogUtils and android Log before the request is
        // issued.
        LogUtils.debug(TAG, "body:" + gson.toJson(params));
        Log.i("dev -------------", "body: " + gson.toJson(params));
        addSubscribe(createObservable(params), subscriber);
    }

    protected abstract Observable<DATABEAN> createObservable(Map<String, Object> queryBody);

    protected abstract Map<String, Object> createParams();


    /**
     * Nested copy of the callback shape; setViewModelCallBack takes the refresh view model's
     * interface, not this one.
     */
    public interface ViewModelCallBack<T> {
        void onStart();

        void onSuccess(T bean);

        void onError(String error);
    }

}
