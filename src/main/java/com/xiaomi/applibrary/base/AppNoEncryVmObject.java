/*
 * Loads a single object, merging plain and encode params through ParamsCommon the same way, and
 * reports to a callback whose error carries a numeric code. Server failures pass their own code
 * and message, while errors reaching the subscriber's _onError arrive with code -1.
 */
package com.xiaomi.applibrary.base;

import android.util.Log;

import com.google.gson.Gson;
import com.xiaomi.applibrary.encode.ParamsCommon;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;

import java.util.Map;

public abstract class AppNoEncryVmObject<BEAN, DATABEAN extends AppBaseBean<BEAN>> extends AppBaseRxViewModel<BasePresenterCallback<BEAN>> {

    private final static String TAG = "AppNoEncryVmObject";


    public void getData() {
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
                // The whole response is serialized to JSON twice for logging before its code is
                // checked.
                LogUtils.info(TAG, "getData--->_onSuccess:" + gson.toJson(data));
                Log.i("dev -------------", "_onSuccess: " + gson.toJson(data));
                // Code 200 delivers data.getData(); code 401 with a message delivers _onError(401,
                // message).
                if (data.getCode()==200) {
                    if (mRxCallBack == null) {
                        return;
                    }
                    mRxCallBack._onSuccess(data.getData());
                } else {
                    if (mRxCallBack == null) {
                        return;
                    }
                    mRxCallBack._onError(data.getCode(), data.getMsg());
                }
            }


            @Override
            protected void _onError(String reason) {
                LogUtils.debug(TAG, "getData--->_onError:" + reason);
                if (mRxCallBack == null) {
                    return;
                }
                // No response code exists on this path, so -1 is passed in its place.
                mRxCallBack._onError(-1, reason);
            }
        };
        Map<String, Object> params = createParams();
        // Same order as the paged variant: createParams first, then createEncodeParams, merged
        // before createObservable.
        addSubscribe(createObservable(ParamsCommon.commonParams(createEncodeParams(), params)), subscriber);
    }

    protected abstract Map<String, Object> createParams();

    protected abstract Map<String, Object> createEncodeParams();

    protected abstract Observable<DATABEAN> createObservable(Map<String, Object> queryBody);


    public interface ViewModelCallBack<T> {
        void onStart();

        void onSuccess(T bean);

        void onError(String error);
    }


}
