/*
 * Marks one circle post as not interesting for the stored user by sending "notInterest" with the
 * id given to setParams, using the inherited AppEncodeViewModel request flow.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
  动态不感兴趣
 */

public class DynamicNotInterestViewModel extends AppEncodeViewModel<String, AppBaseBean<String>> {

    private int circleId;

    public void setParams(int circleId) {
        this.circleId = circleId;
    }

    public DynamicNotInterestViewModel() {
        super(AppBaseBean.class, String.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("func", "notInterest");
        params.put("encodetype", "Circle");
        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        // The stored circleId is sent under the key circle_con_id, next to the user id read from
        // UserInfoSPUtils at build time; it is 0 unless setParams was called.
        params.put("circle_con_id", circleId);
        return params;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).notInterest(map);
    }

}
