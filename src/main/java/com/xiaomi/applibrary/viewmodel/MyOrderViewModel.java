package com.xiaomi.applibrary.viewmodel;

import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.MyOrderBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * The user's coin records, page by page (getuserlogs). The callback gets every record loaded so
 * far; an empty first page is the error "暂无数据", an empty later page "没有更多数据了" (and the
 * page is not advanced).
 */
public class MyOrderViewModel extends AppBaseRxViewModel<ResultCallback> {

    private final List<MyOrderBean.DataBean> allData = new ArrayList<>();
    private int page = 1;

    public void refreshData() {
        LOAD_DATA_TYPE = TYPE_REFRESH;
        load(1);
    }

    public void loadMoreData() {
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        load(page + 1);
    }

    private void load(final int requestPage) {
        Map<String, Object> params = new HashMap<>(getBaseParams("getuserlogs"));
        params.put("page", requestPage);
        addSubscribe(RetrofitManager.getInstance(0).createService(HttpApi.class).getMyOrder(params),
                new RxSubscriber<MyOrderBean>() {
                    @Override
                    protected void _onStart() {
                        if (mRxCallBack != null) {
                            mRxCallBack._onStart();
                        }
                    }

                    @Override
                    protected void _onError(String error) {
                        if (mRxCallBack != null) {
                            mRxCallBack._onError(error);
                        }
                    }

                    @Override
                    protected void _onSuccess(MyOrderBean bean) {
                        if (mRxCallBack == null) {
                            return;
                        }
                        if (bean == null || bean.getCode() != 200) {
                            mRxCallBack._onError(bean == null ? "" : bean.getMsg());
                            return;
                        }
                        List<MyOrderBean.DataBean> data = bean.getData();
                        if (data == null || data.isEmpty()) {
                            mRxCallBack._onError(requestPage == 1 ? "暂无数据" : "没有更多数据了");
                            return;
                        }
                        if (requestPage == 1) {
                            allData.clear();
                        }
                        allData.addAll(data);
                        page = requestPage;
                        mRxCallBack._onSuccess(new ArrayList<>(allData));
                    }
                });
    }
}
