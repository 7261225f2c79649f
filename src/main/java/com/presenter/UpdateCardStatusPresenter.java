package com.presenter;

import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import java.util.HashMap;
import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Opens (status 1) or closes (status 0) the logged-in user's find-TA card.
 */
public class UpdateCardStatusPresenter extends AppBaseRxViewModel<ResultCallback<Object>> {

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("status", status);
        FindTaApi api = RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class);
        addSubscribe(api.updateCardStatus(map), new RxSubscriber<BaseResponse<Object>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(BaseResponse<Object> result) {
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
