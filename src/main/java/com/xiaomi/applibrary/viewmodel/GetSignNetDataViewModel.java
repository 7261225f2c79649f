/*
 * Supplies the request pieces that AppEncodeListViewModel asks for to load a paged list of
 * SignNetDataBean items. These are fixed func and encodetype values, the type id and current page,
 * and the getSignNetData call that sends the encoded parameters. setParams must run before a
 * request, or type_id is sent as 0.
 */
package com.xiaomi.applibrary.viewmodel;

import android.view.View;

import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeListViewModel;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.SignNetDataBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class GetSignNetDataViewModel extends AppEncodeListViewModel<SignNetDataBean, AppBaseListBean<SignNetDataBean>> {
    public int mTypeId;



    public GetSignNetDataViewModel() {
        super(AppBaseListBean.class, SignNetDataBean.class);
        TAG = "GetSignNetDataViewModel";
    }

    public void setParams(int typeId) {
        mTypeId = typeId;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> unEncodeParams = new HashMap<>(2);
        unEncodeParams.put("func", "getSignNetData");
        unEncodeParams.put("encodetype", "Index");
        return unEncodeParams;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> encodeParams = new HashMap<>();
        // page is the base class's field, read on every call, so each request carries the current
        // page; type_id stays whatever setParams last set.
        encodeParams.put("type_id", mTypeId);
        encodeParams.put("page", page);
        return encodeParams;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> encodedParams) {
        return RetrofitManager.getInstance(0).createService(HttpApi.class).getSignNetData(encodedParams);
    }

    @Override
    public View getEmptyView() {
        return null;
    }
}
