package com.presenter;

import com.entity.FindTaCardInfo;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Loads one page (from 1) of the find-TA cards to browse; any code but 200 is an error with
 * the server's message.
 */
public class FindTaCardsPresenter extends AppBaseRxViewModel<ResultCallback<List<FindTaCardInfo>>> {

    private int page = 1;

    public void setPage(int page) {
        this.page = page;
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("page", page);
        FindTaApi api = RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class);
        addSubscribe(api.getCards(map), new RxSubscriber<BaseResponse<List<FindTaCardInfo>>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(BaseResponse<List<FindTaCardInfo>> result) {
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
