/*
 * Runs a single list request: subclasses supply the query map and the Observable, getData
 * subscribes to it, and the response's list goes to the result callback. A server code of 200 with
 * items takes the success path. An empty list or any other code takes the error path with a
 * message.
 */
package com.xiaomi.applibrary.base;

import com.google.gson.Gson;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public abstract class AppBaseListViewModel<BEAN, DATABEAN extends AppBaseListBean<BEAN>> extends AppBaseRxViewModel<ResultCallback<List<BEAN>>> {

    public void getData() {
        Gson gson = new Gson();
        RxSubscriber subscriber = new RxSubscriber<DATABEAN>() {

            @Override
            protected void _onStart() {
                if (mRxCallBack == null) {
                    return;
                }
                mRxCallBack._onStart();
            }

            @Override
            protected void _onSuccess(DATABEAN data) {
                // For example, code 200 with three items delivers those three, while code 200 with
                // none reports the no-data message instead of an empty success.
                if (data.getCode()==200) {
                    if (mRxCallBack == null) {
                        return;
                    }
                    if (data.getData().size()>0){
                        mRxCallBack._onSuccess(data.getData());
                    }else {
                        mRxCallBack._onError("暂无数据");
                    }

                } else {
                    if (mRxCallBack == null) {
                        return;
                    }
                    mRxCallBack._onError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String reason) {
                if (mRxCallBack == null) {
                    return;
                }
                mRxCallBack._onError(reason);
            }
        };
        // createParams runs before createObservable, and its map is passed unchanged as the query
        // body.
        Map<String, Object> params = createParams();
        addSubscribe(createObservable(params), subscriber);
    }


    protected abstract Map<String, Object> createParams();

    protected abstract Observable<DATABEAN> createObservable(Map<String, Object> queryBody);


}
