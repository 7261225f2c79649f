package com.xiaomi.applibrary.viewmodel;

import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeRefreshViewModel;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.SignNetTypeBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The nickname ("1") or signature ("2") categories (getSignNetType), delivered as one list.
 */
public class GetSignNetTypeViewModel extends AppEncodeRefreshViewModel<SignNetTypeBean, AppBaseListBean<SignNetTypeBean>> {
    public String mType;

    public GetSignNetTypeViewModel() {
        super(AppBaseListBean.class, SignNetTypeBean.class);
        TAG = "GetSignNetTypeViewModel";
    }

    public void setParams(String type) {
        mType = type;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> unEncodeParams = new HashMap<>(2);
        unEncodeParams.put("func", "getSignNetType");
        unEncodeParams.put("encodetype", "Index");
        return unEncodeParams;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> encodeParams = new HashMap<>();
        encodeParams.put("type", mType);
        return encodeParams;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> encodedParams) {
        return RetrofitManager.getInstance(0).createService(HttpApi.class).getSignNetType(encodedParams);
    }
}
