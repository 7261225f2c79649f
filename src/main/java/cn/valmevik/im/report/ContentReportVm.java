package cn.valmevik.im.report;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.viewmodel.CircleApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Reports one piece of content (a chat message or card text) with the chosen reason; extra carries the typed reason.
 */
public class ContentReportVm extends AppEncodeViewModel<Object, AppBaseBean<Object>> {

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

    public ContentReportVm() {
        super(AppBaseBean.class, Object.class);
        TAG = "ContentReportVm";
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "content");
        map.put("encodetype", "report");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("content_id", targetId);
        map.put("report_type", reportId);
        if (reportId == 8) {
            map.put("extra", extra);
        }
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).reportContent(map);
    }
}
