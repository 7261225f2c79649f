/*
 * Reports a user's home page. setParams stores the target id, report type and extra text, and
 * createParams sends them as t_uid and report_type. The homePage function in the report group goes
 * to reportHomePage, and the constructor sets TAG to "ReportHomePageVm".
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ReportHomePageVm extends AppEncodeViewModel<Object,AppBaseBean<Object>>{

    private int fuid;
    private int reportId;
    private String extra;


    public void setParams(int fuid, int reportId, String extra){
        this.fuid = fuid;
        this.reportId = reportId;
        this.extra = extra;
    }

    public ReportHomePageVm() {
        super(AppBaseBean.class, Object.class);
        TAG = "ReportHomePageVm";
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "homePage");
        map.put("encodetype", "report");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("t_uid", fuid);
        map.put("report_type", reportId);
        //举报类型8附带额外说明
        if(reportId==8){
            // For every other report type the extra text is dropped even when it is set; for
            // example, report type 3 with extra text sends only t_uid and report_type.
            map.put("extra", extra);
        }
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).reportHomePage(map);
    }
}
