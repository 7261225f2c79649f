package cn.valmevik.mine.viewmodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelletia.library.api.BaseOnlyListBean;

import java.util.List;

import cn.valmevik.mine.bean.LevelExperienceBean;
import io.reactivex.observers.DisposableObserver;
import mine.main.net.MineApiDao;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel;

/**
 * Loads the table of levels and the experience each needs, for the upgrade-strategy page: getData asks the
 * same call the current level page makes and hands the attached callback the levels as this page's beans
 * (any code but 200 is an error with the server's message).
 */
public class LevelExperienceViewModel extends BaseViewModel {

    private BasePresenterCallback<Object> callback;

    public void attachView(BasePresenterCallback<Object> callback) {
        this.callback = callback;
    }

    public void getData() {
        if (callback != null) {
            callback._onStart();
        }
        addSubscribe(MineApiDao.INSTANCE.getLevelInfo(), new DisposableObserver<BaseOnlyListBean<mine.main.net.LevelExperienceBean>>() {
            @Override
            public void onNext(BaseOnlyListBean<mine.main.net.LevelExperienceBean> response) {
                if (callback == null) {
                    return;
                }
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    List<LevelExperienceBean> levels = gson.fromJson(gson.toJson(response.getData()),
                            new TypeToken<List<LevelExperienceBean>>() {
                            }.getType());
                    callback._onSuccess(levels);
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
