package cn.valmevik.mine.viewmodel;

import com.pelletia.library.api.BaseResponse;

import cn.valmevik.mine.bean.HelpCenterResult;
import dao.DynamicApi;
import io.reactivex.observers.DisposableObserver;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel;

/**
 * Loads the help centre's question groups: refreshData asks for them and the attached callback hears the
 * outcome (any code but 200 is an error with the server's message).
 */
public class HelpCenterViewModel extends BaseViewModel {

    private BasePresenterCallback<HelpCenterResult> callback;

    public void attachView(BasePresenterCallback<HelpCenterResult> callback) {
        this.callback = callback;
    }

    public void refreshData() {
        if (callback != null) {
            callback._onStart();
        }
        addSubscribe(DynamicApi.INSTANCE.helpCenter(), new DisposableObserver<BaseResponse<HelpCenterResult>>() {
            @Override
            public void onNext(BaseResponse<HelpCenterResult> response) {
                if (callback == null) {
                    return;
                }
                if (response.getCode() == 200 && response.getData() != null) {
                    callback._onSuccess(response.getData());
                } else {
                    callback._onError(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback._onError(-1, e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
