/*
 * Loads a paged list whose query merges the page params with the encode params through
 * ParamsCommon.commonParams before the subclass Observable is created. Each successful page goes
 * straight to mRxCallBack without being accumulated, and a load-more failure rolls the page back.
 */
package com.xiaomi.applibrary.base;

import com.xiaomi.applibrary.encode.ParamsCommon;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public abstract class AppNoEncryVmList<BEAN, DATABEAN extends AppBaseListBean<BEAN>> extends AppBaseRxViewModel<ResultCallback<List<BEAN>>> {
    /**
     * Starts at 1; refreshData resets it and loadMoreData increments it before each request.
     */
    protected int page = 1;

    public void refreshData() {
        page = 1;
        LOAD_DATA_TYPE = TYPE_REFRESH;
        getData();
    }

    public void loadMoreData() {
        page++;
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        getData();
    }

    public void getData() {
        RxSubscriber subscriber = new RxSubscriber<DATABEAN>() {

            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(DATABEAN data) {
                if (data != null && data.getCode() == 200) {
                    // An empty page is still reported as success, with an empty list.
                    if (mRxCallBack != null) {
                        mRxCallBack._onSuccess(data.getData());
                    }
                } else {
                    // A non-200 response during load-more also undoes the increment, so the next
                    // load-more asks for the same page again.
                    if (LOAD_DATA_TYPE == TYPE_LOAD_MORE) {
                        page--;
                    }
                    if (mRxCallBack == null) {
                        return;
                    }
                    mRxCallBack._onError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String reason) {
                if (LOAD_DATA_TYPE == TYPE_LOAD_MORE) {
                    page--;
                }
                if (mRxCallBack != null) {
                    mRxCallBack._onError(reason);
                }
            }
        };
        Map<String, Object> params = createParams(page);
        // createParams(page) and createEncodeParams are both built first, combined by
        // commonParams, and only then handed to createObservable.
        addSubscribe(createObservable(ParamsCommon.commonParams(createEncodeParams(), params)), subscriber);
    }

    protected abstract Map<String, Object> createParams(int page);

    protected abstract Map<String, Object> createEncodeParams();

    protected abstract Observable<DATABEAN> createObservable(Map<String, Object> queryBody);

}
