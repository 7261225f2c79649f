/*
 * Loads the goods list through AppEncodeVM2 using encoding params that name the "coins" function
 * and the "mall" encoding type. createParams returns null. createObservable sends whatever map it
 * receives to the getGoodsList endpoint.
 */
package com.xiaomi.applibrary.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.GoodsListBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class GetGoodsListVm extends AppEncodeVM2<GoodsListBean, AppBaseBean<GoodsListBean>> {
    @Override
    protected Map<String, Object> createParams() {
        return null;
    }

    public GetGoodsListVm() {
        // The wrapper and payload classes passed here match the two generic type arguments.
        super(AppBaseBean.class, GoodsListBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        // The capacity of 2 fits the two entries put into the map.
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "coins");
        map.put("encodetype", "mall");
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(HttpApi.class).getGoodsList(map);
    }
}
