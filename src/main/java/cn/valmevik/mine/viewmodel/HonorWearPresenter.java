package cn.valmevik.mine.viewmodel;

import com.pelletia.library.api.BaseResponse;

import io.reactivex.observers.DisposableObserver;
import mine.main.net.MineApiDao;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel;

/**
 * Wears or takes off one honor: changeWear(honor id, type) sends it; the attached callback hears the
 * outcome (any code but 200 is an error with the server's code and message).
 */
public class HonorWearPresenter extends BaseViewModel {

    private BasePresenterCallback<Object> callback;

    public void attachView(BasePresenterCallback<Object> callback) {
        this.callback = callback;
    }

    public void changeWear(int honorId, int type) {
        if (callback != null) {
            callback._onStart();
        }
        addSubscribe(MineApiDao.INSTANCE.honorWear(honorId, type), new DisposableObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (callback == null) {
                    return;
                }
                if (response.getCode() == 200) {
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

    @Override
    public void detachView() {
        super.detachView();
        callback = null;
    }
}
