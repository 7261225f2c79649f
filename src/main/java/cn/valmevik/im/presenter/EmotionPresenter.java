package cn.valmevik.im.presenter;

import com.pelletia.library.api.BaseResponse;

import im.main.bean.UserEmotionResult;
import im.main.net.ImApiDao;
import io.reactivex.observers.DisposableObserver;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel;

/**
 * Loads the user's own emoticons for the chat keyboard (the same call the current chat page makes); the attached
 * callback hears the result (any code but 200 is an error with the server's message).
 */
public class EmotionPresenter extends BaseViewModel {

    private BasePresenterCallback<Object> callback;

    public void attachView(BasePresenterCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void detachView() {
        super.detachView();
        callback = null;
    }

    public void getData() {
        if (callback != null) {
            callback._onStart();
        }
        addSubscribe(ImApiDao.INSTANCE.getUserEmotion(), new DisposableObserver<BaseResponse<UserEmotionResult>>() {
            @Override
            public void onNext(BaseResponse<UserEmotionResult> response) {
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
}
