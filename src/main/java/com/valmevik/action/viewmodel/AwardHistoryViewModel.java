package com.valmevik.action.viewmodel;

import com.pelletia.library.api.BaseListBean;
import com.pelletia.library.api.BaseResponse;
import com.valmevik.action.bean.HistoryBean;

import dao.DynamicApi;
import io.reactivex.observers.DisposableObserver;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel;

/**
 * Loads, page by page, the awards the users received in an event: loadAwardHistory starts at the first page of
 * the event, refreshData loads the first page again, loadMoreData the next one; refresh tells whether the page
 * asked last is the first. The attached callback hears each page's list (any code but 200 is an error with the
 * server's message; a page that failed is asked again by the next loadMoreData).
 */
public class AwardHistoryViewModel extends BaseViewModel {

    private BasePresenterCallback<Object> callback;
    private int actId;
    private int page = 1;

    public void attachView(BasePresenterCallback<Object> callback) {
        this.callback = callback;
    }

    public void loadAwardHistory(int actId) {
        this.actId = actId;
        refreshData();
    }

    public void refreshData() {
        page = 1;
        getData();
    }

    public void loadMoreData() {
        page++;
        getData();
    }

    public boolean refresh() {
        return page == 1;
    }

    private void getData() {
        if (callback != null) {
            callback._onStart();
        }
        final int asked = page;
        addSubscribe(DynamicApi.INSTANCE.awardHistory(actId, asked), new DisposableObserver<BaseResponse<BaseListBean<HistoryBean>>>() {
            @Override
            public void onNext(BaseResponse<BaseListBean<HistoryBean>> response) {
                if (response.getCode() == 200) {
                    if (callback != null) {
                        callback._onSuccess(response.getData() == null ? null : response.getData().getList());
                    }
                } else {
                    failed(asked, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                failed(asked, -1, e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void failed(int asked, int code, String msg) {
        if (asked > 1 && page == asked) {
            page--;
        }
        if (callback != null) {
            callback._onError(code, msg);
        }
    }
}
