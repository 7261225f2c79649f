/*
 * Supplies the orders list request to the AppEncodeListVm2 base class. It builds the encoded
 * parameters func=orders and encodetype=mall, and sends them through getOrderList on Retrofit
 * client 0. The plain parameter map and the empty view are both null, so the encoded map is the
 * only request input this class provides.
 */
package com.xiaomi.applibrary.viewmodel;

import android.view.View;

import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeListVm2;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.OrdersAdBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class OrdersAdVm extends AppEncodeListVm2<OrdersAdBean, AppBaseListBean<OrdersAdBean>> {


    public OrdersAdVm() {
        super(AppBaseListBean.class, OrdersAdBean.class);
    }

    @Override
    protected Map<String, Object> createParams() {
        return null;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        // Initial capacity 3 is enough room for the two entries added.
        Map<String, Object> params = new HashMap<>(3);
        params.put("func", "orders");
        params.put("encodetype", "mall");
        return params;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> encodeParams) {
        return RetrofitManager.getInstance(0).createService(HttpApi.class).getOrderList(encodeParams);
    }
}
