/*
 * Supplies the base class with the request for an ObsInfoBean: the call goes to HttpApi.getObsInfo
 * on RetrofitManager instance 0, and the reply comes wrapped in AppBaseBean.
 */
package com.xiaomi.applibrary.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppNoEncryVmObject;
import com.pelletia.library.api.ObsInfoBean;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Unencrypted request for ObsInfoBean. Both parameter builders return null, so this class adds no
 * request parameters.
 */
public class ObsInfoVm extends AppNoEncryVmObject<ObsInfoBean,AppBaseBean<ObsInfoBean>> {

    @Override
    public Map<String, Object> createParams() {
        return null;
    }

    @Override
    public Observable<AppBaseBean<ObsInfoBean>> createObservable(Map<String, Object> map) {
        // The map argument is forwarded as given, with no null check and no added keys.
        return RetrofitManager.getInstance(0).createService(HttpApi.class).getObsInfo(map);
    }

    @Override
    public Map<String, Object> createEncodeParams() {
        return null;
    }
}
