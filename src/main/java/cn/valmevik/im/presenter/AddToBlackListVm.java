package cn.valmevik.im.presenter;

import com.pelletia.library.api.BaseOnlyListBean;
import com.pelletia.library.api.CommApiDao;
import com.pelletia.library.api.EmptyBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Adds one user to the logged-in user's black list: setUserId(id) names the user, getData() sends the
 * request; any code but 200 is an error with the server's message.
 */
public class AddToBlackListVm extends AppBaseRxViewModel<ResultCallback<List<Object>>> {

    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void getData() {
        addSubscribe(CommApiDao.INSTANCE.addToBlackList(userId), new RxSubscriber<BaseOnlyListBean<EmptyBean>>() {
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
