/*
 * Loads a paged list for pull-to-refresh and load-more: refreshData resets page to 1, loadMoreData
 * advances it, and getData requests that page through subclass-built params and Observable. If a
 * ViewModelCallBack is set, it receives the whole response and mRxCallBack is bypassed. Otherwise
 * rows are merged into mAllDatas and reported through mRxCallBack. LOAD_DATA_TYPE is set before
 * each request and decides whether a page replaces or extends the accumulated list.
 */
package com.xiaomi.applibrary.base;

import com.google.gson.Gson;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AppBaseRefreshViewModel<BEAN, DATABEAN extends AppBaseListBean<BEAN>> extends AppBaseRxViewModel<ResultCallback<List<BEAN>>> {
    /**
     * One-based page number passed to createParams; it is rolled back only on a request error, not
     * when a page comes back empty.
     */
    protected int page = 1;
    /**
     * Rows accumulated across pages; filled only when no mVMCallBack is set.
     */
    public List<BEAN> mAllDatas = new ArrayList<>();
    /**
     * When set, this callback receives the raw response and all errors, and mRxCallBack gets no
     * events at all.
     */
    public ViewModelCallBack<DATABEAN> mVMCallBack;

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

    public void setViewModelCallBack(ViewModelCallBack<DATABEAN> callBack) {
        mVMCallBack = callBack;
    }

    public void getData() {
        if (mVMCallBack != null) {
            mVMCallBack.onStart();
        }
        Gson gson = new Gson();
        RxSubscriber subscriber = new RxSubscriber<DATABEAN>() {
            @Override
            protected void _onStart() {
                // The view-model callback already got onStart in getData, so mRxCallBack's start
                // is skipped when it is set.
                if (mVMCallBack != null) {
                    return;
                }
                if (mRxCallBack == null) {
                    return;
                }
                mRxCallBack._onStart();
            }

            @Override
            protected void _onSuccess(DATABEAN data) {
                if (data != null && data.getCode() == 200) {
                    if (mVMCallBack != null) {
                        mVMCallBack.onSuccess(data);
                        return;
                    }

                    List<BEAN> datas = new ArrayList<>();
                    datas.addAll(data.getData());
                    // A refresh with rows replaces mAllDatas and reports just this page; a refresh
                    // with no rows reports the no-data message and keeps the old rows.
                    if (LOAD_DATA_TYPE == TYPE_REFRESH) {
                        if (datas.size() > 0) {
                            mAllDatas.clear();
                            mAllDatas.addAll(datas);
                            if (mRxCallBack == null) {
                                return;
                            }
                            mRxCallBack._onSuccess(data.getData());

                        } else {
                            if (mRxCallBack == null) {
                                return;
                            }
                            mRxCallBack._onError("暂无数据");
                        }

                    } else {
                        // Load-more appends and reports the whole accumulated list: 20 rows plus a
                        // page of 10 delivers 30. An empty page reports that there is no more
                        // data.
                        if (datas.size() > 0) {
                            mAllDatas.addAll(datas);
                            if (mRxCallBack == null) {
                                return;
                            }
                            mRxCallBack._onSuccess(mAllDatas);

                        } else {
                            if (mRxCallBack == null) {
                                return;
                            }
                            mRxCallBack._onError("没有更多数据了");
                        }

                    }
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
                // Undoes loadMoreData's increment so the next load-more retries the same page:
                // page 3 fails back to 2, and the next loadMoreData requests 3 again.
                if (LOAD_DATA_TYPE == TYPE_LOAD_MORE && page > 1) {
                    page--;
                }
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
        Map<String, Object> params = createParams(page);
        addSubscribe(createObservable(params), subscriber);
    }


    /**
     * Alternative listener that receives the whole response object instead of the unwrapped list.
     */
    public interface ViewModelCallBack<T> {
        public void onStart();

        public void onSuccess(T bean);

        public void onError(String error);
    }

    protected abstract Map<String, Object> createParams(int page);

    protected abstract Observable<DATABEAN> createObservable(Map<String, Object> queryBody);


}
