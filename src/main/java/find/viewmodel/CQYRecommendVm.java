/*
 * Loads recommended feed data page by page for a time window. setParams stores the start and end
 * times, sent as startTime and endTime. createParams also derives a type from the page number and
 * adds the stored user id before the map goes to getCqyRecommend.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.CqyRecommendData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 彩圈页面推荐数据加载
 */
public class CQYRecommendVm extends AppEncodeViewModel<CqyRecommendData, AppBaseBean<CqyRecommendData>> {
    /**
     * Values sent as type: DROP_DOWN for the first page, DROP_UP for every later page.
     */
    private static final int DROP_DOWN = 1;
    private static final int DROP_UP = 2;
    /**
     * Both stay 0 until setParams is called.
     */
    private int mStartTime;
    private int mEndTime;

    public CQYRecommendVm() {
        super(AppBaseBean.class, CqyRecommendData.class);
    }

    public void setParams(int start, int end) {
        this.mStartTime = start;
        this.mEndTime = end;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "cqyRecomList");
        map.put("encodetype", "circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("startTime", mStartTime);
        map.put("endTime", mEndTime);
        // For example page 1 sends type 1 (DROP_DOWN), and page 3 sends type 2 (DROP_UP).
        int type = page != 1 ? DROP_UP : DROP_DOWN;
        map.put("type", type);
        map.put("page", page);
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .getCqyRecommend(map);
    }
}
