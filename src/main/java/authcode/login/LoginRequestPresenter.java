package authcode.login;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Base of the login page's presenters: sends one request of {@link LoginApi} and tells the attached
 * callback its data, or the server's code and message (any code but 200), or -1 and the reason
 * when the request itself failed.
 */
public class LoginRequestPresenter<T> extends AppBaseRxViewModel<BasePresenterCallback<T>> {

    protected LoginApi api() {
        return RetrofitManager.getInstance(0).createService(LoginApi.class);
    }

    protected void request(Observable<AppBaseBean<T>> observable) {
        addSubscribe(observable, new RxSubscriber<AppBaseBean<T>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(AppBaseBean<T> result) {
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
