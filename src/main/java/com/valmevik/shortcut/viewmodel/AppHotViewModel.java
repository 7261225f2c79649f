package com.valmevik.shortcut.viewmodel;

import com.pelletia.library.api.BaseResponse;
import com.valmevik.shortcut.net.AppHotBean;
import com.valmevik.shortcut.net.AppHotList;
import com.valmevik.shortcut.net.ShortCutApiDao;

import io.reactivex.observers.DisposableObserver;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel2;

/**
 * The hot-app list of the older pick-an-app screen: reports the server's AppHotBean, or the
 * server's code and message (code -1 when the request itself failed).
 */
public class AppHotViewModel extends BaseViewModel2<BasePresenterCallback> {

    private static final int SUCCESS = 200;

    public void refreshData() {
        LOAD_DATA_TYPE = TYPE_REFRESH;
        if (mRxCallBack != null) {
            mRxCallBack._onStart();
        }
        addSubscribe(ShortCutApiDao.INSTANCE.getHotApp(), new DisposableObserver<BaseResponse<AppHotList>>() {
            @Override
            public void onNext(BaseResponse<AppHotList> response) {
                if (mRxCallBack == null) {
                    return;
                }
                if (response.getCode() == SUCCESS && response.getData() != null) {
                    AppHotBean bean = response.getData().getList();
                    mRxCallBack._onSuccess(bean);
                } else {
                    mRxCallBack._onError(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(-1, e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
