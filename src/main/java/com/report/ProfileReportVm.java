package com.report;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.viewmodel.CircleApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Reports a user's profile (find-TA card) with the chosen reason; extra carries the typed reason.
 */
public class ProfileReportVm extends AppEncodeViewModel<Object, AppBaseBean<Object>> {

    private int targetId;
    private int reportId;
    private String extra;

    /**
     * Call before getData. extra is used only when reportId is 8.
     */
    public void setParams(int targetId, int reportId, String extra) {
        this.targetId = targetId;
        this.reportId = reportId;
        this.extra = extra;
    }

    public ProfileReportVm() {
        super(AppBaseBean.class, Object.class);
        TAG = "ProfileReportVm";
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "profile");
        map.put("encodetype", "report");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("t_uid", targetId);
        map.put("report_type", reportId);
        if (reportId == 8) {
            map.put("extra", extra);
        }
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).reportProfile(map);
    }
}
