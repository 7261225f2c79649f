package cn.valmevik.mine.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelletia.library.api.BaseResponse;

import cn.valmevik.mine.bean.MineHonorBean;
import io.reactivex.observers.DisposableObserver;
import mine.main.net.MineApiDao;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.ResultCallback;

/**
 * Loads a user's level and honors for the honor page: loadHonor asks for the given user (empty or
 * null: the signed-in user), getData asks again for the user asked last. The reply is the same JSON
 * the current title page reads; it is read into this page's own bean.
 */
public class MineHonorViewModel extends BaseViewModel {

    private ResultCallback<MineHonorBean> callback;
    private String userId;

    public void attachView(ResultCallback<MineHonorBean> callback) {
        this.callback = callback;
    }

    public void loadHonor(String userId) {
        this.userId = userId;
        getData();
    }

    public void getData() {
        if (callback != null) {
            callback._onStart();
        }
        int tuid = TextUtils.isEmpty(userId) ? 0 : Integer.parseInt(userId);
        addSubscribe(MineApiDao.INSTANCE.getUserHonor(tuid), new DisposableObserver<BaseResponse<mine.main.net.MineHonorBean>>() {
            @Override
            public void onNext(BaseResponse<mine.main.net.MineHonorBean> response) {
                if (callback == null) {
                    return;
                }
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    callback._onSuccess(gson.fromJson(gson.toJson(response.getData()), MineHonorBean.class));
                } else {
                    callback._onError(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback._onError(e.getMessage());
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
