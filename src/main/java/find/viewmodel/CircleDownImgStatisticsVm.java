/*
 * Builds the request that records one card-image download. setParams stores the post id,
 * createParams sends it as circle_con_id, createEncodeParams names the cardImg controller and
 * downCard action, and createObservable posts the given map through
 * CircleApi.circleDownImgStatistics. The payload type is Object, so no typed result is declared.
 * Call setParams before the request is built, or circle_con_id is sent as 0.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CircleDownImgStatisticsVm extends AppEncodeViewModel<Object, AppBaseBean<Object>> {

    private int mPostId;

    public CircleDownImgStatisticsVm() {
        super(AppBaseBean.class, Object.class);
    }

    public void setParams(int postId) {
        mPostId = postId;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "downCard");
        map.put("encodetype", "cardImg");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("circle_con_id", mPostId);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).circleDownImgStatistics(map);
    }
}
