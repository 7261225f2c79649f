package home.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import home.model.AvatarWallpaperReportData;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.Map;

/**
 * The reasons a user may give when reporting an avatar or wallpaper picture.
 */
public class AvatarWallpaperReportViewModel extends AppEncodeViewModel<AvatarWallpaperReportData, AppBaseBean<AvatarWallpaperReportData>> {

    interface ReportListApi {
        @FormUrlEncoded
        @POST(value = "/qqset/Avatars/getReportList")
        Observable<ResponseBody> getReportList(@FieldMap Map<String, Object> map);
    }

    public AvatarWallpaperReportViewModel() {
        super(AppBaseBean.class, AvatarWallpaperReportData.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>(2);
        data.put("func", "getReportList");
        data.put("encodetype", "Avatars");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        return new HashMap<>();
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(ReportListApi.class).getReportList(params);
    }
}
