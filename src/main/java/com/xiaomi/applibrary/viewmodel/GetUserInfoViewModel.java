/*
 * Fetches the current user's info through a fresh GetUserInfoEncodeViewModel and relays its
 * callbacks. Start and error go straight to mRxCallBack. Success first saves the data and posts a
 * sticky GetUserInfoEvent, then reports a fixed message instead of the data.
 */
package com.xiaomi.applibrary.viewmodel;

import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.event.GetUserInfoEvent;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.utils.SaveUserInfoUtil;

import talvilia.lib.base.ResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取用户信息
 */

public class GetUserInfoViewModel extends AppBaseRxViewModel<ResultCallback<String>> {
    private final String TAG = "GetUserInfoViewModel";
    private GetUserInfoEncodeViewModel encodeViewModel;

    public void getUserInfo() {
        // setParams is never called on this instance, so check_honor is sent as 0 and no_cache is
        // not sent.
        encodeViewModel = new GetUserInfoEncodeViewModel();
        encodeViewModel.attachView(new ResultCallback<UserInfoBean>() {
            @Override
            public void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            public void _onSuccess(UserInfoBean data) {
                SaveUserInfoUtil.saveUserInfo(data);
                // Sticky posting keeps the event for EventBus subscribers that register later; it
                // is posted only after the data is saved.
                EventBus.getDefault().postSticky(new GetUserInfoEvent());
                if (mRxCallBack != null) {
                    mRxCallBack._onSuccess("同步成功");
                }
            }

            @Override
            public void _onError(String msg) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(msg);
                }
            }
        });
        encodeViewModel.getData();
    }
}
