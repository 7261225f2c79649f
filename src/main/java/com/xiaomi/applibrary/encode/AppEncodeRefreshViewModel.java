/*
 * Loads a paged list through an encoded request and gathers the decoded items into one list that
 * grows across pages. refreshData and loadMoreData set page and LOAD_DATA_TYPE, then call getData.
 * getData builds two maps from the subclass hooks, combines them with ParamsCommon.encodeParams,
 * takes an Observable from createObservable and subscribes to it. The subscriber decodes the body
 * with AuthCode, parses it into parentClass and turns each element of its data into childClass. A
 * refresh replaces mAllDatas and a load-more appends to it; on success the callback receives that
 * whole list.
 */
package com.xiaomi.applibrary.encode;

import net.garrilor.kt.interceptor.AuthCode;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public abstract class AppEncodeRefreshViewModel<BEAN, DATABEAN extends AppBaseListBean<BEAN>> extends AppBaseRxViewModel<ResultCallback<List<BEAN>>> {
    public String TAG = "AppEncodeRefreshViewModel";
    protected int page = 1;
    /**
     * Holds the items of the last refresh that returned items plus any pages appended after it;
     * the callback is handed this same list object, not a copy.
     */
    public List<BEAN> mAllDatas = new ArrayList<>();
    private Class<DATABEAN> parentClass;
    private Class<BEAN> childClass;

    /**
     * The raw Class parameters may be null: the parent then falls back to AppBaseListBean and the
     * child to String.
     */
    public AppEncodeRefreshViewModel(Class parentClass, Class childClass) {
        this.parentClass = null == parentClass ? (Class<DATABEAN>) (Class) AppBaseListBean.class : parentClass;
        this.childClass = null == childClass ? (Class<BEAN>) String.class : childClass;
    }

    /**
     * Judges a refresh by page rather than LOAD_DATA_TYPE. A load-more from page 1 that fails goes
     * to page 2 and then back to 1, so it counts as a refresh here afterwards.
     */
    @Override
    public boolean refresh() {
        return page == 1;
    }

    public void refreshData() {
        page = 1;
        LOAD_DATA_TYPE = TYPE_REFRESH;
        getData();
    }

    /**
     * Page is advanced before the request. If the request fails or returns no items, page is
     * stepped back: a load of page 3 that yields nothing leaves page at 2, so the next call asks
     * for 3 again.
     */
    public void loadMoreData() {
        page = page + 1;
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        getData();
    }

    public int getPage() {
        return page;
    }

    /**
     * The page is not passed here; it reaches the request only through what createEncodeParams and
     * createParams put into their maps.
     */
    public void getData() {
        final Gson gson = new Gson();
        RxSubscriber<ResponseBody> subscribe = new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody response) {
                // If reading the body fails, the error handler reports it and nothing is decoded.
                String value = "";
                try {
                    value = response.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    onError(e);
                    return;
                }
                LogUtils.debug("_onSuccess:" + value);
                AuthCode encode = new AuthCode();
                String result = encode.decode(value, EncodeConstant.newKeyStr, "utf-8");
                LogUtils.logJson(TAG, result);
                // Gson returns null for empty input, and the null check below then leaves dataList
                // empty.
                DATABEAN databean = gson.fromJson(result, parentClass);
                LogUtils.d(TAG, "DATABEAN:" + gson.toJson(databean));
                List<BEAN> dataList = new ArrayList<>();
                if (null != databean && null != databean.getData()) {
                    JsonParser parser = new JsonParser();
                    // The data is written back to JSON and parsed again as an array, since
                    // parentClass carries no element type; each element is then read as
                    // childClass. Data that is not a JSON array makes getAsJsonArray throw.
                    JsonArray Jarray = parser.parse(gson.toJson(databean.getData())).getAsJsonArray();
                    for (JsonElement obj : Jarray) {
                        BEAN bean = new Gson().fromJson(obj, childClass);
                        dataList.add(bean);
                    }
                    LogUtils.d(TAG, "dataList:" + gson.toJson(dataList));
                }
                // On a refresh with no items, the error callback gets the no-data message and
                // mAllDatas keeps its previous items.
                if (LOAD_DATA_TYPE == TYPE_REFRESH) {
                    if (dataList.size() > 0) {
                        mAllDatas.clear();
                        mAllDatas.addAll(dataList);
                        if (mRxCallBack != null)
                            mRxCallBack._onSuccess(mAllDatas);
                    } else {
                        if (mRxCallBack != null)
                            mRxCallBack._onError("暂无数据");
                    }
                } else {
                    if (dataList.size() > 0) {
                        mAllDatas.addAll(dataList);
                        if (mRxCallBack != null)
                            mRxCallBack._onSuccess(mAllDatas);
                    } else {
                        // An empty load-more undoes the page step from loadMoreData, so the same
                        // page is requested next time.
                        if (page > 1) {
                            page = page - 1;
                        }
                        if (mRxCallBack != null)
                            mRxCallBack._onError("没有更多数据了");
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                LogUtils.d(TAG, "getData--->_onError:" + message);
                // A failed refresh stays at page 1 because of the page > 1 guard; a failed
                // load-more returns to the previous page.
                if (page > 1) {
                    page = page - 1;
                }
                if (mRxCallBack == null) return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                LogUtils.d(TAG, "getData--->_onStart:");
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }
        };
        Map<String, Object> originmap = createEncodeParams();
        LogUtils.debug(TAG, "body map1:" + gson.toJson(originmap));
        Map<String, Object> map2 = createParams();
        // The map from createEncodeParams is the first argument and the one from createParams the
        // second; the combined map becomes the request body passed to createObservable.
        Map<String, Object> bodymap = ParamsCommon.encodeParams(originmap, map2);
        LogUtils.debug(TAG, "body map2:" + gson.toJson(map2));
        LogUtils.debug(TAG, "body encode:" + gson.toJson(bodymap));
        Observable<ResponseBody> observable = createObservable(bodymap);
        addSubscribe(observable, subscribe);
    }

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
