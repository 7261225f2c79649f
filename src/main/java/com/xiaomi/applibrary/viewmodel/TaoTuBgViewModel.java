/*
 * Loads pages of card backgrounds from the "cardbg" endpoint and reports them through mRxCallBack.
 * refreshData resets page to 1 and loadMoreData increments it, and each sets LOAD_DATA_TYPE so the
 * subscriber knows which rules apply. On code 200 the image host is saved first. A non-empty page
 * then replaces mAllDatas in either mode. An empty page is reported as an error, and in load-more
 * mode page is also stepped back. Transport errors roll back a load-more page in the same way.
 */
package com.xiaomi.applibrary.viewmodel;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.TaoTuBgBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaoTuBgViewModel extends AppBaseRxViewModel<ResultCallback<List<TaoTuBgBean.DataBean.DatalistBean>>> {

    private final String TAG = "TaoTuBgViewModel";

    /**
     * Only ever holds the latest non-empty page, because both success branches clear it before
     * adding; the same list instance is handed to the callback each time.
     */
    private List<TaoTuBgBean.DataBean.DatalistBean> mAllDatas = new ArrayList<>();

    /**
     * Starts at 0, so a loadMoreData before any refresh requests page 1.
     */
    public int page = 0;//下拉刷新页码

    /*---刷新数据---*/
    public void refreshData() {
        page = 1;
        LOAD_DATA_TYPE = TYPE_REFRESH;
        getCardBg();
    }

    /*---加载更多数据---*/
    public void loadMoreData() {
        // The page advances before the request is sent and is rolled back if the request fails or
        // returns nothing.
        page++;
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        getCardBg();
    }

    /*---获取页码---*/
    public int getPage() {
        return page;
    }

    public void getCardBg() {
        /*获取公共参数*/
        Map<String, Object> baseParams = getBaseParams("cardbg");
        Map<String, Object> body = new ArrayMap<>();
        /*添加公共参数*/
        body.putAll(baseParams);

        // The current page goes into the request; for example, after refreshData and two
        // loadMoreData calls it is 3.
        body.put("page", page);

        Gson gson = new Gson();
        LogUtils.info(TAG, "getCardBg()--->body:" + gson.toJson(body));

        Observable<TaoTuBgBean> observable = RetrofitManager.getInstance(0).createService(HttpApi.class).getTaotu(body);

        RxSubscriber<TaoTuBgBean> callback = new RxSubscriber<TaoTuBgBean>() {
            @Override
            protected void _onStart() {
                LogUtils.debug(TAG, "getCardBg()--->_onStart");
                // With no callback attached, start, success and error notifications are dropped,
                // but page rollbacks and the image-host save still happen.
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }

            @Override
            protected void _onError(String error) {
                LogUtils.debug(TAG, "getCardBg()--->_onError--->" + error);
                // Undoes the increment from loadMoreData; for example, a failed request for page 3
                // sets page back to 2, so the next load-more asks for 3 again. A failed refresh
                // leaves page at 1.
                if (LOAD_DATA_TYPE == TYPE_LOAD_MORE) page--;
                if (mRxCallBack == null) return;
                mRxCallBack._onError(error);
            }

            @Override
            protected void _onSuccess(TaoTuBgBean taoTuBgBean) {
                LogUtils.info(TAG, "getCardBg()--->_onSuccess:" + gson.toJson(taoTuBgBean));
                if (taoTuBgBean != null && taoTuBgBean.getCode() == 200) {
                    List<TaoTuBgBean.DataBean.DatalistBean> dataList = new ArrayList<>();
                    dataList.addAll(taoTuBgBean.getData().getDatalist());

                    // Saved on every successful response, even when the page turns out to be
                    // empty.
                    ImgClassSPUtils.getInstance().saveImgDns("KEY_CARDBG_DNS", taoTuBgBean.getData().getImg_dns());
                    if (LOAD_DATA_TYPE == TYPE_REFRESH) {
                        if (dataList.size() > 0) {
                            mAllDatas.clear();
                            mAllDatas.addAll(dataList);
                            if (mRxCallBack == null) return;
                            mRxCallBack._onSuccess(mAllDatas);
                        } else {
                            if (mRxCallBack == null) return;
                            mRxCallBack._onError("暂无数据");
                        }
                    } else {
                        if (dataList.size() > 0) {
                            mAllDatas.clear();
                            mAllDatas.addAll(dataList);
                            if (mRxCallBack == null) return;
                            mRxCallBack._onSuccess(mAllDatas);
                        } else {
                            // An empty load-more page means the end was reached, so page steps
                            // back and the next attempt repeats the same number.
                            page--;
                            if (mRxCallBack == null) return;
                            mRxCallBack._onError("没有更多数据了");
                        }
                    }
                } else {
                    // Any response other than code 200 passes the server's message on as the
                    // error.
                    if (mRxCallBack == null) return;
                    mRxCallBack._onError(taoTuBgBean.getMsg());
                }
            }
        };
        addSubscribe(observable, callback);
    }
}
