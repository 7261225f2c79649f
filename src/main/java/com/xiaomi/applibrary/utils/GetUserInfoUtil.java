/*
 * Fetches the user's profile through one shared view model, saves it, and notifies others.
 * getUserInfo attaches a fresh callback, sets the request parameters, then calls getData. On
 * success the bean is saved through SaveUserInfoUtil before two event-bus messages and the
 * optional listener are notified. The listener is shared state that is read when each callback
 * fires, and cancel detaches the view model.
 */
package com.xiaomi.applibrary.utils;

import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.xiaomi.applibrary.event.GetUserInfoEvent;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.viewmodel.GetUserInfoEncodeViewModel;

import org.greenrobot.eventbus.EventBus;

import talvilia.lib.base.ResultCallback;

public class GetUserInfoUtil {
    private GetUserInfoEncodeViewModel encodeViewModel;

    private static GetUserInfoUtil mInstance;

    private GetUserInfoUtil() {
        encodeViewModel = new GetUserInfoEncodeViewModel();
    }

    /**
     * Lazily creates the single instance with double-checked locking, so every caller shares its
     * view model and listener.
     */
    public static GetUserInfoUtil getInstance() {
        if (mInstance == null) {
            synchronized (GetUserInfoUtil.class) {
                if (mInstance == null) {
                    mInstance = new GetUserInfoUtil();
                }
            }
        }

        return mInstance;
    }

    /**
     * Each call attaches a new callback before requesting; needUpdate is sent as 1 or 0, and
     * canShowAdImg is passed through unchanged.
     */
    public void getUserInfo(boolean needUpdate, final boolean canShowAdImg) {
        if (encodeViewModel != null) {
            encodeViewModel.attachView(new ResultCallback<UserInfoBean>() {
                @Override
                public void _onSuccess(UserInfoBean userInfoBean) {
                    // Saving comes first, so code that reacts to the events and reads the stored
                    // profile sees the new values.
                    SaveUserInfoUtil.saveUserInfo(userInfoBean);
                    EventBusHelper.post(new EventMessage(26));
                    EventBus.getDefault().postSticky(new GetUserInfoEvent());
                    if (mLoadCallBack != null) {
                        mLoadCallBack.onLoadSuc(userInfoBean);
                    }
                }

                @Override
                public void _onError(String errorMsg) {
                    if (mLoadCallBack != null) {
                        mLoadCallBack.onError(errorMsg);
                    }
                }

                @Override
                public void _onStart() {
                    if (mLoadCallBack != null) {
                        mLoadCallBack.onStartLoad();
                    }
                }
            });
            if (needUpdate) {
                encodeViewModel.setParams(1, canShowAdImg);
            } else {
                encodeViewModel.setParams(0, canShowAdImg);
            }
            encodeViewModel.getData();
        }
    }

    public void cancel() {
        if (encodeViewModel != null) {
            encodeViewModel.detachView();
        }
    }

    /**
     * Read inside the callbacks when they fire, so a listener replaced before a response arrives
     * gets that response; when it is null, nobody is notified.
     */
    private LoadDataCallback mLoadCallBack;

    public GetUserInfoUtil setListener(LoadDataCallback callback) {
        mLoadCallBack = callback;
        return this;
    }

    public interface LoadDataCallback {

        void onLoadSuc(UserInfoBean userInfoBean);

        void onError(String errorMsg);

        void onStartLoad();
    }
}
