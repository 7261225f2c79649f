package home.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * The picture preview's download reward: a download of one picture (by its id) is reported to the
 * server, which adds the download points. The callback gets the server's message on code 200,
 * else the message as an error.
 */
public class PreviewViewModel extends AppBaseRxViewModel<ResultCallback> {

    private String imageId;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void getData() {
        Map<String, Object> params = new HashMap<>(getBaseParams("downloadSendIntegral"));
        params.put("img_id", imageId);
        addSubscribe(RetrofitManager.getInstance(0).createService(HttpApi.class).downloadSendIntegral(params),
                new RxSubscriber<AppBaseBean<UserInfoBean>>() {
                    @Override
                    protected void _onStart() {
                        if (mRxCallBack != null) {
                            mRxCallBack._onStart();
                        }
                    }

                    @Override
                    protected void _onError(String error) {
                        if (mRxCallBack != null) {
                            mRxCallBack._onError(error);
                        }
                    }

                    @Override
                    protected void _onSuccess(AppBaseBean<UserInfoBean> bean) {
                        if (mRxCallBack == null) {
                            return;
                        }
                        if (bean != null && bean.getCode() == 200) {
                            mRxCallBack._onSuccess(bean.getMsg());
                        } else {
                            mRxCallBack._onError(bean == null ? "" : bean.getMsg());
                        }
                    }
                });
    }
}
