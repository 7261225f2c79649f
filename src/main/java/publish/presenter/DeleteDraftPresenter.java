package publish.presenter;

import com.pelletia.library.api.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import publish.main.net.ApiDao;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel2;

/**
 * Deletes one draft (the server's remove-draft call): setDraftId names it, getData sends the request;
 * the screen's callback gets success or the server's code and message.
 */
public class DeleteDraftPresenter extends BaseViewModel2<BasePresenterCallback<Object>> {

    private int draftId;

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    public void getData() {
        if (mRxCallBack != null) {
            mRxCallBack._onStart();
        }
        addSubscribe(ApiDao.INSTANCE.deleteDraft(draftId), new DisposableObserver<BaseResponse<String>>() {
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
