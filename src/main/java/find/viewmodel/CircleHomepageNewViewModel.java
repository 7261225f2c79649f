/*
 * Requests the newest posts of one circle through Circle/getNewestTopic and declares the payload
 * as DynamicListResultInfo. setParams sets the circle id and start time, which createParams sends
 * as circle_id and start_time. createParams adds user_id only when the user is logged in.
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

public class CircleHomepageNewViewModel extends AppEncodeViewModel<DynamicListResultInfo, AppBaseBean<DynamicListResultInfo>> {

    /**
     * Set to 0 explicitly; startTime also defaults to 0, so without setParams both are sent as 0.
     */
    private int circleId = 0;
    private long startTime;

    public CircleHomepageNewViewModel() {
        super(AppBaseBean.class, DynamicListResultInfo.class);
    }

    /**
     * time is stored unchanged and sent as start_time, with no unit conversion here.
     */
    public void setParams(int circleId, long time) {
        this.circleId = circleId;
        startTime = time;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "getNewestTopic");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        // A guest request leaves out user_id entirely instead of sending a placeholder, so the
        // server can tell the two cases apart by whether the key is present.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        }
        map.put("circle_id", circleId);
        map.put("start_time", startTime);
        return map;
    }


    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getNewestTopic(params);
    }
}
