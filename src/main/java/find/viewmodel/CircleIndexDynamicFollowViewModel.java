/*
 * Requests the posts of topics the user follows through Circle/getCareTopic and declares the
 * payload as DynamicListResultInfo. Its request parameters carry no paging or filter fields;
 * createParams contributes only user_id, and only for a logged-in user.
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

public class CircleIndexDynamicFollowViewModel extends AppEncodeViewModel<DynamicListResultInfo, AppBaseBean<DynamicListResultInfo>> {

    public CircleIndexDynamicFollowViewModel() {
        super(AppBaseBean.class, DynamicListResultInfo.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "getCareTopic");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        // For a guest, createParams returns an empty map, so no user-specific field is sent; how
        // getCareTopic answers without one is up to the server.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        }
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getCareTopic(params);
    }
}
