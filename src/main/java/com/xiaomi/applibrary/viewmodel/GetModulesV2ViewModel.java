/*
 * Requests the module list ("getmodules_v2") through AppBaseViewModel. createParams builds the
 * base params plus a show count, and createObservable sends a given map to the getmodulesV2
 * endpoint, whose reply is an AppBaseBean wrapping XjlV2Bean.
 */
package com.xiaomi.applibrary.viewmodel;

import com.common.AppConfig;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.http.HttpApi;
import com.xiaomi.applibrary.model.bean.XjlV2Bean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 本地app获取小精灵列表
 */

public class GetModulesV2ViewModel extends AppBaseViewModel<XjlV2Bean, AppBaseBean<XjlV2Bean>> {
    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = getBaseParams("getmodules_v2");
        // The show count is read from AppConfig each time createParams runs, so a changed value
        // applies to the next request.
        params.put("module_show_num", AppConfig.getModuleShowNum());
        return params;
    }

    @Override
    protected Observable<AppBaseBean<XjlV2Bean>> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(HttpApi.class).getmodulesV2(params);
    }

}
