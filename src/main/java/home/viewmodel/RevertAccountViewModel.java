package home.viewmodel;

import com.pelletia.library.api.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import mine.main.net.MineApiDao;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel2;

/**
 * Restores an account that is waiting to be deleted (the server's revert-account call); reports to
 * the screen's callback: start, success, or the server's code and message.
 */
public class RevertAccountViewModel extends BaseViewModel2<BasePresenterCallback<Object>> {

    public void revertAccount(int uid) {
        if (mRxCallBack != null) {
            mRxCallBack._onStart();
        }
        addSubscribe(MineApiDao.INSTANCE.revertAccount(uid), new DisposableObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (mRxCallBack == null) {
                    return;
                }
                if (response.getCode() == 200) {
                    mRxCallBack._onSuccess(response.getData());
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
