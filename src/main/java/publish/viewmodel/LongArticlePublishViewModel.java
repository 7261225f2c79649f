package publish.viewmodel;

import com.google.gson.Gson;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.TopicInfoBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import publish.main.net.ApiDao;
import publish.main.net.ArticlePublishBean;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel2;

/**
 * Publishes a long article (the server's article post call): publishArticle takes the form, getData
 * sends it; the screen's callback gets the ArticlePublishBean or the server's code and message.
 */
public class LongArticlePublishViewModel extends BaseViewModel2<BasePresenterCallback> {

    private final HashMap<String, String> params = new HashMap<>();

    public void publishArticle(String title, String coverUrl, String content, String desc, int circleId,
                               List<TopicInfoBean> topics, int draftId) {
        params.clear();
        params.put("title", title);
        params.put("cover_img", coverUrl);
        params.put("content", content);
        params.put("circle_id", String.valueOf(circleId));
        if (topics != null && !topics.isEmpty()) {
            params.put("topic", new Gson().toJson(topics));
        }
        params.put("draft_id", String.valueOf(draftId));
        params.put("desc", desc);
    }

    @SuppressWarnings("unchecked")
    public void getData() {
        if (mRxCallBack != null) {
            mRxCallBack._onStart();
        }
        addSubscribe(ApiDao.INSTANCE.publishArticle(params), new DisposableObserver<BaseResponse<ArticlePublishBean>>() {
            @Override
            public void onNext(BaseResponse<ArticlePublishBean> response) {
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
