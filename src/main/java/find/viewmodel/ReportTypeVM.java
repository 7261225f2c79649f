/*
 * Requests report types from the circle API for one type value. setParams must run before the base
 * class builds the request, because createParams reads the stored type at that moment.
 * createEncodeParams supplies the function and encode type pair, and createObservable sends the
 * merged map.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.CircleReportData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ReportTypeVM extends AppEncodeViewModel<CircleReportData, AppBaseBean<CircleReportData>>{

    /**
     * Sent as the type parameter, and it stays 0 until setParams is called.
     */
    private int type;
    public ReportTypeVM() {
        super(AppBaseBean.class, CircleReportData.class);
    }

    public void setParams(int t) {
        type = t;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>(2);
        data.put("func", "getReportType");
        data.put("encodetype", "Circle");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>(1);
        param.put("type", type);
        return param;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .getReportType(params);
    }

}
