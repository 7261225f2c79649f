package home.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a report of an avatar or wallpaper picture: its id, the reason and the picture's type
 * (set with setReportParams before getData).
 */
public class ReportPresenter extends AppEncodeViewModel<Object, AppBaseBean<Object>> {

    interface ReportApi {
        @FormUrlEncoded
        @POST(value = "/qqset/Avatars/report")
        Observable<ResponseBody> report(@FieldMap Map<String, Object> map);
    }

    private int imgId;
    private String reason;
    private int imgType;

    public ReportPresenter() {
        super(AppBaseBean.class, Object.class);
    }

    public void setReportParams(int imgId, String reason, int imgType) {
        this.imgId = imgId;
        this.reason = reason;
        this.imgType = imgType;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>(2);
        data.put("func", "report");
        data.put("encodetype", "Avatars");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("img_id", imgId);
        map.put("content", reason);
        map.put("type", imgType);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(ReportApi.class).report(map);
    }
}
