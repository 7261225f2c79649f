package com.presenter;

import com.entity.FindTaCardInfo;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import java.util.HashMap;
import java.util.Map;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.ChatRoomIdUtil;

/**
 * Likes one user's find-TA card; the answer is the card with the new care status and the likes
 * left. An error carries the server's code (callers treat some codes apart), -1 when the request
 * itself failed.
 */
public class FindTaCarePresenter extends AppBaseRxViewModel<BasePresenterCallback<FindTaCardInfo>> {

    private String fuid;
    private String cardId;

    public void setParams(String fuid, String cardId) {
        this.fuid = fuid;
        this.cardId = cardId;
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("fuid", ChatRoomIdUtil.parseId(fuid));
        map.put("card_id", cardId);
        FindTaApi api = RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class);
        addSubscribe(api.careCard(map), new RxSubscriber<BaseResponse<FindTaCardInfo>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(BaseResponse<FindTaCardInfo> result) {
                if (mRxCallBack == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    mRxCallBack._onSuccess(result.getData());
                } else {
                    mRxCallBack._onError(result.getCode(), result.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(-1, message);
                }
            }
        });
    }
}
