/*
 * Fetches the wallpaper categories from the "wallptype" endpoint, sending only the common
 * parameters with no paging. On code 200 with a non-empty list, the whole response is serialized
 * to JSON and saved under KEY_WALLPAPER through ImgClassSPUtils, then passed to the callback. An
 * empty list is reported as the error "暂无数据". A response with any other code reports the server's
 * message. Transport errors are forwarded unchanged.
 */
package com.xiaomi.applibrary.viewmodel;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.WallPaperTypeBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;

import java.util.Map;

public class WallPaperTypeViewModel extends AppBaseRxViewModel<ResultCallback<WallPaperTypeBean>> {

    private final String TAG = "WallptypeViewModel";

    public void getWallptype() {
        /*获取公共参数*/
        Map<String, Object> baseParams = getBaseParams("wallptype");
        Map<String, Object> body = new ArrayMap<>();
        /*添加公共参数*/
        body.putAll(baseParams);

        // The subscriber below reuses this instance to log the response and to serialize it for
        // the cache.
        Gson gson = new Gson();
        LogUtils.debug(TAG, "getWallptype()--->body:" + gson.toJson(body));

        Observable<WallPaperTypeBean> observable = RetrofitManager.getInstance(0).createService(HttpApi.class).getWallptype(body);

        RxSubscriber<WallPaperTypeBean> callback = new RxSubscriber<WallPaperTypeBean>() {
            @Override
            protected void _onStart() {
                LogUtils.debug(TAG, "getWallptype()--->_onStart");
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }

            @Override
            protected void _onSuccess(WallPaperTypeBean bean) {
                LogUtils.debug(TAG, "getWallptype()--->_onSuccess:" + gson.toJson(bean));
                if (bean != null && bean.getCode() == 200) {
                    // With an empty list nothing is cached, so any previously saved category data
                    // stays in place.
                    if(bean.getData().getDatalist().size() > 0){
                        // Written before the callback check, so the cache is updated even when no
                        // callback is attached.
                        ImgClassSPUtils.getInstance().saveData("KEY_WALLPAPER", gson.toJson(bean));
                        if (mRxCallBack == null) return;
                        mRxCallBack._onSuccess(bean);
                    }else{
                        if (mRxCallBack == null) return;
                        mRxCallBack._onError("暂无数据");
                    }
                } else {
                    if (mRxCallBack == null) return;
                    mRxCallBack._onError(bean.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                LogUtils.debug(TAG, "getWallptype()--->_onError--->" + error);
                if (mRxCallBack == null) return;
                mRxCallBack._onError(error);
            }
        };
        addSubscribe(observable, callback);
    }
}
