package com.xiaomi.applibrary.encode;

import net.garrilor.kt.interceptor.AuthCode;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Paged list loader whose callback also gets a code (as AppEncodeVM2 for one object): each page's items are
 * handed over on their own (an empty page too), the caller adds them to what it shows.
 */
public abstract class AppEncodeListVm2<BEAN, DATABEAN extends AppBaseListBean<BEAN>> extends AppBaseRxViewModel<BasePresenterCallback<List<BEAN>>> {
    public String TAG = "AppEncodeListVm2";
    protected int page = 1;
    public final Gson gson;
    private Class<DATABEAN> parentClass;
    private Class<BEAN> childClass;

    public AppEncodeListVm2(Class parentClass, Class childClass) {
        this.parentClass = null == parentClass ? (Class<DATABEAN>) (Class) AppBaseListBean.class : parentClass;
        this.childClass = null == childClass ? (Class<BEAN>) String.class : childClass;
        this.gson = new Gson();
    }

    public void refreshData() {
        page = 1;
        LOAD_DATA_TYPE = TYPE_REFRESH;
        getData();
    }

    public void loadMoreData() {
        page = page + 1;
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        getData();
    }

    public int getPage() {
        return page;
    }

    @Override
    public boolean refresh() {
        return LOAD_DATA_TYPE == TYPE_REFRESH;
    }

    public void getData() {
        Map<String, Object> originmap = createEncodeParams();
        Map<String, Object> map2 = createParams();
        LogUtils.debug(TAG, "body map1:" + gson.toJson(originmap));
        LogUtils.debug(TAG, "body map2:" + gson.toJson(map2));
        Map<String, Object> bodymap = ParamsCommon.encodeParams(originmap, map2);
        Observable<ResponseBody> observable = createObservable(bodymap);
        addSubscribe(observable, new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody response) {
                try {
                    String value = "";
                    try {
                        value = response.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    String result = new AuthCode().decode(value, EncodeConstant.newKeyStr, "utf-8");
                    LogUtils.logJson(TAG, result);
                    DATABEAN databean = gson.fromJson(result, parentClass);
                    if (null == databean) {
                        if (mRxCallBack != null)
                            mRxCallBack._onError(-1, "未知错误");
                        return;
                    }
                    if (databean.getCode() != 200) {
                        if (page > 1) {
                            page = page - 1;
                        }
                        if (mRxCallBack != null)
                            mRxCallBack._onError(databean.getCode(), TextUtils.isEmpty(databean.getMsg()) ? "未知错误" : databean.getMsg());
                        return;
                    }
                    List<BEAN> dataList = new ArrayList<>();
                    if (null != databean.getData()) {
                        JsonArray array = new JsonParser().parse(gson.toJson(databean.getData())).getAsJsonArray();
                        for (JsonElement obj : array) {
                            dataList.add(gson.fromJson(obj, childClass));
                        }
                    }
                    if (mRxCallBack != null)
                        mRxCallBack._onSuccess(dataList);
                } catch (Exception e) {
                    if (mRxCallBack != null)
                        mRxCallBack._onError(-1, e.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                LogUtils.d(TAG, message);
                if (page > 1) {
                    page = page - 1;
                }
                if (mRxCallBack == null) return;
                mRxCallBack._onError(-1, message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }
        });
    }

    /** The view shown when the list is empty. */
    public abstract View getEmptyView();

    /**
     * 构造待加密的参数
     */
    protected abstract Map<String, Object> createEncodeParams();

    /**
     * 构造与加密参数一同传入 ParamsCommon.encodeParams 的参数
     */
    protected abstract Map<String, Object> createParams();

    /**
     * 根据编码后的参数创建请求
     */
    protected abstract Observable<ResponseBody> createObservable(Map<String, Object> map);
}
