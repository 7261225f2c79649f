/*
 * Builds the recommended-post request: createEncodeParams names the server function and segment,
 * createParams supplies the user and optional circle fields, and createObservable posts those
 * fields through CircleApi.getRecommentTopic.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.DynamicListResultInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Refreshable recommended-post list from "Circle/getRecommentTopic", optionally narrowed to one
 * circle.
 */
public class CircleIndexDynamicRecommendViewModel extends AppEncodeViewModel<DynamicListResultInfo, AppBaseBean<DynamicListResultInfo>> {

    /**
     * Starts at 0, so until setParams is called the request carries no circle filter.
     */
    private int circleId = 0;

    public CircleIndexDynamicRecommendViewModel() {
        super(AppBaseBean.class, DynamicListResultInfo.class);
    }

    /**
     * Passing 0 clears the filter, because createParams then leaves circle_id out.
     */
    public void setParams(int id) {
        this.circleId = id;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        // The func value repeats the endpoint's last path segment, including its "Recomment"
        // spelling, so change both together.
        map.put("func", "getRecommentTopic");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        // Guests send no user_id key at all; with circleId also 0 the field map is empty.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        }
        // 0 means no circle: the key is omitted rather than sent as 0.
        if (circleId != 0) {
            map.put("circle_id", circleId);
        }
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        // Retrofit sends each map entry as a form field, so a null value here would throw when the
        // call is built.
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getRecommentTopic(params);
    }
}
