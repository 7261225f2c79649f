package com.presenter;

import com.entity.FindTaCardInfo;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import java.util.HashMap;
import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.ChatRoomIdUtil;

/**
 * Loads the find-TA card of one user (the card page's owner, the chat partner, or the logged-in
 * user's own card); any code but 200 is an error with the server's message.
 */
public class FindTaProfilePresenter extends AppBaseRxViewModel<ResultCallback<FindTaCardInfo>> {

    private String fuid;

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public void setTargetId(String targetId) {
        this.fuid = targetId;
    }

    public void setUserId(String userId) {
        this.fuid = userId;
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("fuid", ChatRoomIdUtil.parseId(fuid));
        FindTaApi api = RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class);
        addSubscribe(api.getCard(map), new RxSubscriber<BaseResponse<FindTaCardInfo>>() {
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
