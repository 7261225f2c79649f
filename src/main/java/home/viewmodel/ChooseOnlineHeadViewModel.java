package home.viewmodel;

import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import home.model.ImgJXBean;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages of online pictures for the online pickers: type 1 the featured avatars, type 2 the card
 * backgrounds. A refresh starts at page 1; each load-more asks for the next page. The screen gets
 * the page's pictures, or a message when there are none.
 */
public class ChooseOnlineHeadViewModel extends AppBaseRxViewModel<ResultCallback<List<ImgJXBean.DataBeanX.DataBean>>> {

    interface OnlineImgApi {
        @FormUrlEncoded
        @POST(value = "/qqset/Avatars/choiceness")
        Observable<ImgJXBean> choiceness(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST(value = "/qqset/Wallp/cardbg")
        Observable<ImgJXBean> cardbg(@FieldMap Map<String, Object> params);
    }

    private int type = 1;
    private int page = 1;

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void refreshData() {
        page = 1;
        LOAD_DATA_TYPE = TYPE_REFRESH;
        getImages();
    }

    public void loadMoreData() {
        page++;
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        getImages();
    }

    private void getImages() {
        String name = type == 2 ? "cardbg" : "choiceness";
        Map<String, Object> body = getBaseParams(name);
        body.put("page", page);
        final int requestPage = page;
        OnlineImgApi api = RetrofitManager.getInstance(0).createService(OnlineImgApi.class);
        Observable<ImgJXBean> observable = type == 2 ? api.cardbg(body) : api.choiceness(body);
        addSubscribe(observable, new RxSubscriber<ImgJXBean>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onError(String error) {
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                if (mRxCallBack != null) {
                    mRxCallBack._onError(error);
                }
            }

            @Override
            protected void _onSuccess(ImgJXBean bean) {
                if (mRxCallBack == null) {
                    return;
                }
                if (bean == null || bean.getCode() != 200) {
                    if (requestPage > 1 && page == requestPage) {
                        page = requestPage - 1;
                    }
                    mRxCallBack._onError(bean == null ? "网络连接失败" : bean.getMsg());
                    return;
                }
                List<ImgJXBean.DataBeanX.DataBean> list = new ArrayList<>();
                if (bean.getData() != null && bean.getData().getData() != null) {
                    list.addAll(bean.getData().getData());
                }
                if (list.isEmpty()) {
                    mRxCallBack._onError(LOAD_DATA_TYPE == TYPE_REFRESH ? "暂无数据" : "没有更多数据了");
                } else {
                    mRxCallBack._onSuccess(list);
                }
            }
        });
    }
}
