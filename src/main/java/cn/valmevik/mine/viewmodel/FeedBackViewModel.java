package cn.valmevik.mine.viewmodel;

import android.text.TextUtils;

import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.UploadBean;
import com.pelletia.library.obs.UploadFileToObs;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import mine.main.net.FeedBackInfo;
import mine.main.net.FeedBackResult;
import mine.main.net.MineApiDao;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel;

/**
 * Sends the older feedback page's opinion: setFeedBackInfo picks what to send, refreshData sends it (the same
 * call the current feedback page makes; a local picture is uploaded first and its url sent instead), and the
 * attached callback hears the outcome (any code but 200 is an error with the server's message).
 */
public class FeedBackViewModel extends BaseViewModel {

    private static final String FEEDBACK_FOLDER = "images/feedback";

    private BasePresenterCallback<Object> callback;
    private FeedBackInfo feedBackInfo;

    public void attachView(BasePresenterCallback<Object> callback) {
        this.callback = callback;
    }

    public void setFeedBackInfo(FeedBackInfo feedBackInfo) {
        this.feedBackInfo = feedBackInfo;
    }

    public void refreshData() {
        if (callback != null) {
            callback._onStart();
        }
        final FeedBackInfo info = feedBackInfo;
        String pic = info.getPic();
        Observable<BaseResponse<FeedBackResult>> send;
        if (TextUtils.isEmpty(pic) || pic.startsWith("http")) {
            send = MineApiDao.INSTANCE.feedback(info);
        } else {
            UploadFileToObs upload = new UploadFileToObs(2);
            upload.setFileFolderName(FEEDBACK_FOLDER);
            send = upload.uploadFile(Collections.singletonList(new UploadBean(pic, "")), false)
                    .concatMap(urls -> {
                        if (urls.isEmpty()) {
                            return Observable.error(new Throwable("上传失败"));
                        }
                        info.setPic(urls.get(0));
                        return MineApiDao.INSTANCE.feedback(info);
                    });
        }
        addSubscribe(send, new DisposableObserver<BaseResponse<FeedBackResult>>() {
            @Override
            public void onNext(BaseResponse<FeedBackResult> response) {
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
