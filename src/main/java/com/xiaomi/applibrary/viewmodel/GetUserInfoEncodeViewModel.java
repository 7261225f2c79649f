/*
 * Supplies the user-info request to AppEncodeViewModel. The encoded open id and platform go in the
 * map from createEncodeParams, while a seconds timestamp, the check_honor mode and an optional
 * no_cache flag go in createParams. setParams chooses those two options, and they persist across
 * requests until changed.
 */
package com.xiaomi.applibrary.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 获取用户信息
 */

public class GetUserInfoEncodeViewModel extends AppEncodeViewModel<UserInfoBean, AppBaseBean<UserInfoBean>> {
    /**
     * 获取用户普通信息
     */
    public static final int CHECK_DEFAULT = 0;
    /**
     * 获取用户荣誉
     */
    public static final int CHECK_HONOR = 1;
    /**
     * 不走缓存
     */
    public static final int NO_CANCEL = 1;

    private int mCheckHonor = CHECK_DEFAULT;
    private boolean mNoCache = false;

    public GetUserInfoEncodeViewModel() {
        super(AppBaseBean.class, UserInfoBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        // LinkedHashMap keeps open_id ahead of platform when the map is iterated.
        Map<String, Object> unEncodeParams = new LinkedHashMap<>(2);

        unEncodeParams.put("open_id", UserInfoSPUtils.getInstance().getEncodeOpenId());
        unEncodeParams.put("platform", "2");

        return unEncodeParams;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> encodeParams = new HashMap<>(2);

        // Milliseconds divided by 1000 with integer division, e.g. 123456789 gives 123456.
        encodeParams.put("timestamps", System.currentTimeMillis() / 1000);
        encodeParams.put("check_honor", mCheckHonor);
        // no_cache is left out entirely unless requested, and is then sent as NO_CANCEL, which is
        // 1.
        if (mNoCache) {
            //如果不需要走缓存
            encodeParams.put("no_cache", NO_CANCEL);
        }

        return encodeParams;
    }

    public void setParams(int checkhonor, boolean noCache) {
        mCheckHonor = checkhonor;
        mNoCache = noCache;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> encodedParams) {
        return RetrofitManager.getInstance(0).createService(Api.class).getUserInfo(encodedParams);
    }
}
