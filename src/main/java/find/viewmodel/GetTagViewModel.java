/*
 * Loads circle tags either page by page or all at once. getData builds and encodes its own body,
 * sends it, and decodes the reply itself, so createObservable is not used. The reply is decoded
 * with AuthCode, parsed as a TagListBean, and converted element by element into TagBean objects
 * before reaching the ResultCallback. isLoadAll decides whether a page number is sent, and page
 * drops back to 0 once the server's count is covered.
 */
package find.viewmodel;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.xiaomi.applibrary.base.AppBaseRefreshViewModel;
import net.garrilor.kt.interceptor.AuthCode;
import com.xiaomi.applibrary.encode.EncodeConstant;
import com.xiaomi.applibrary.encode.ParamsCommon;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import com.pelletia.library.api.TagBean;
import find.model.TagListBean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class GetTagViewModel extends AppBaseRefreshViewModel<TagBean, TagListBean<TagBean>> {


    //是否加载所有标签
    public boolean isLoadAll = false;

    public GetTagViewModel() {
    }

    public GetTagViewModel(boolean isLoadAll) {
        this.isLoadAll = isLoadAll;
    }

    /**
     * Returns null; the overridden getData sends its request directly and never calls this.
     */
    @Override
    protected Observable<TagListBean<TagBean>> createObservable(Map<String, Object> map) {
        return null;
    }


    @Override
    public void getData() {
        Gson gson = new Gson();
        // baseMap selects the server function and map holds the business parameters; both are
        // merged by ParamsCommon.encodeParams.
        Map<String, Object> baseMap = new ArrayMap<>();
        baseMap.put("func", "getTags");
        baseMap.put("encodetype", "Cqymi");
        Map<String, Object> map = new ArrayMap<>();
        // With isLoadAll true, map stays empty and only the function selector is encoded into the
        // body.
        if (!isLoadAll) {
            map.put("page", page);
        }
        Map<String, Object> body = ParamsCommon.encodeParams(baseMap, map);
        RxSubscriber<ResponseBody> observer = new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody responseBody) {
                String encodeStr = "";
                try {
                    // On an IOException, the error is reported and decoding is skipped.
                    encodeStr = responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    _onError(e.getMessage());
                    return;
                }
                String result = new AuthCode().decode(encodeStr, EncodeConstant.newKeyStr,
                        "utf-8");
                LogUtils.log("GetTagViewModel--->_onSuccess--->" + result);
                // The raw class leaves data as generic JSON, so each array element is re-read
                // below as a TagBean.
                TagListBean<TagBean> tagListBean = gson.fromJson(result, TagListBean.class);
                List<TagBean> dataList = new ArrayList<>();
                if (tagListBean != null && tagListBean.getData() != null) {
                    JsonParser parser = new JsonParser();
                    // Expects data to serialize to a JSON array; Gson's getAsJsonArray throws for
                    // any other shape.
                    JsonArray jsonArray = parser.parse(gson.toJson(tagListBean.getData())).getAsJsonArray();
                    for (JsonElement ele : jsonArray) {
                        Gson gson1 = new Gson();
                        TagBean bean = gson1.fromJson(ele, TagBean.class);
                        dataList.add(bean);
                    }
                    LogUtils.log("dataList:" + gson.toJson(dataList));
                }
                // An empty page is reported as an error with the no-data message, as the base list
                // models do, so the caller always hears back and keeps the tags it shows.
                if (mRxCallBack != null) {
                    if (dataList.size() > 0) {
                        ((ResultCallback) mRxCallBack)._onSuccess(dataList);
                    } else {
                        mRxCallBack._onError("暂无数据");
                    }
                }
                // 20 tags per page: reset paging once everything has been loaded
                if (tagListBean != null && page * 20 > tagListBean.getCount()) {
                    page = 0;
                }

            }

            @Override
            protected void _onError(String msg) {

                // Request failures and the read failure above reach the callback as a message
                // only, with no code.
                if (mRxCallBack != null) {
                    mRxCallBack._onError(msg);
                }

            }

            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }

            }
        };
        // The request and this subscriber are handed to the base class's addSubscribe.
        addSubscribe(RetrofitManager.getInstance(0).createService(CircleApi.class).getTags(body), observer);
    }

    @Override
    protected Map<String, Object> createParams(int page) {
        Map<String, Object> baseMap = new ArrayMap<>();
        baseMap.putAll(getBaseParams("getTags"));
        if (!isLoadAll) {
            baseMap.put("page", page);
        }
        return baseMap;
    }
}
