package com.viewmodel;

import com.pelletia.library.api.BaseOnlyListBean;
import com.pelletia.library.api.CommApiDao;
import com.pelletia.library.api.EmptyBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import java.util.ArrayList;
import java.util.List;

import im.main.net.BlackListInfo;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.ChatRoomIdUtil;

/**
 * Takes one user off the logged-in user's black list: remove(uid) names the user, getData()
 * sends the request.
 */
public class RemoveBlackListPresenter extends AppBaseRxViewModel<ResultCallback<List<BlackListInfo>>> {

    private String uid;

    public void remove(String uid) {
        this.uid = uid;
    }

    public void getData() {
        addSubscribe(CommApiDao.INSTANCE.removeFromBlackList(ChatRoomIdUtil.parseId(uid)), new RxSubscriber<BaseOnlyListBean<EmptyBean>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(BaseOnlyListBean<EmptyBean> result) {
                if (mRxCallBack == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    mRxCallBack._onSuccess(new ArrayList<>());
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
