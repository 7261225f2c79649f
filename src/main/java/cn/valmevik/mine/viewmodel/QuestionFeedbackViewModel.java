package cn.valmevik.mine.viewmodel;

import com.pelletia.library.api.BaseResponse;

import circle.main.net.CircleApiDao;
import io.reactivex.observers.DisposableObserver;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel;

/**
 * Sends whether a help question was solved: submitFeedback picks the question and the answer (1: solved,
 * else the reason it was not), refreshData sends it (the same call the current help page makes), and the
 * attached callback hears the outcome (any code but 200 is an error with the server's message).
 */
public class QuestionFeedbackViewModel extends BaseViewModel {

    private BasePresenterCallback<Object> callback;
    private int questionId;
    private int feedbackType;

    public void attachView(BasePresenterCallback<Object> callback) {
        this.callback = callback;
    }

    public void submitFeedback(int questionId, int feedbackType) {
        this.questionId = questionId;
        this.feedbackType = feedbackType;
    }

    public void refreshData() {
        if (callback != null) {
            callback._onStart();
        }
        addSubscribe(CircleApiDao.INSTANCE.questionResolve(questionId, feedbackType), new DisposableObserver<BaseResponse<String>>() {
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
}
