/*
 * Fetches the recommended feed of circle posts. setParams stores two time values, the page, the
 * refresh direction and a top marker. createParams turns them into the body, adds the user id read
 * from UserInfoSPUtils at call time, and always asks for pinned items with need_top=1. The
 * overridden getData only delegates to the parent.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.DynamicListResultInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CirclePostRecommendVm extends AppEncodeVM2<DynamicListResultInfo, AppBaseBean<DynamicListResultInfo>> {
    /**
     * Values sent as "type": DROP_DOWN for a refresh and DROP_UP for loading further.
     */
    public static final int DROP_DOWN = 1;
    public static final int DROP_UP = 2;
    private boolean isRefresh;
    private int mTime;
    private int mNewNestTime;
    private int page;
    private int topSign;

    public void setParams(int mTime, int mNewNestTime, int page, boolean isRefresh, int topSign) {
        this.mTime = mTime;
        this.mNewNestTime = mNewNestTime;
        this.page = page;
        this.isRefresh = isRefresh;
        this.topSign = topSign;
    }

    public CirclePostRecommendVm() {
        super(AppBaseBean.class, DynamicListResultInfo.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "recommend");
        map.put("encodetype", "recommend");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("lastTime", mTime);
        map.put("newLastTime", mNewNestTime);
        // For example, setParams(t, n, 1, true, 0) sends type=1, while passing false for isRefresh
        // sends type=2.
        map.put("type", isRefresh ? DROP_DOWN : DROP_UP);
        map.put("need_top", 1);
        map.put("page", page);
        // Read on every request, so a changed stored user id takes effect on the next call without
        // recreating this view model.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("top_sign", topSign);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getCircleRecommend(params);
    }

    @Override
    public void getData() {
        super.getData();
    }
}
