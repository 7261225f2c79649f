package com.viewmodel;

import com.pelletia.library.api.BaseOnlyListBean;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import java.util.HashMap;
import java.util.List;

import im.main.net.Api;
import im.main.net.BlackListInfo;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Loads the users the logged-in user has blocked.
 */
public class BlackListViewModel extends AppBaseRxViewModel<ResultCallback<List<BlackListInfo>>> {

    public void getData() {
        Api api = RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(Api.class);
        addSubscribe(api.getBlackList(new HashMap<>()), new RxSubscriber<BaseOnlyListBean<BlackListInfo>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(BaseOnlyListBean<BlackListInfo> result) {
                if (mRxCallBack == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    mRxCallBack._onSuccess(result.getData());
                } else {
                    mRxCallBack._onError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(message);
                }
            }
        });
    }
}
