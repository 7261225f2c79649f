/*
 * Fetches the current user's circles through CircleApi.getMyJoinCircle, parsed into
 * ChooseCircleBean. The request carries only user_id; the official value stored by setParams is
 * not put into the parameter map.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.ChooseCircleBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MyJoinCircleVM extends AppEncodeViewModel<ChooseCircleBean, AppBaseBean<ChooseCircleBean>> {

    /**
     * Defaults to 0 and is changed only by setParams.
     */
    private int official = 0;

    public MyJoinCircleVM() {
        super(AppBaseBean.class, ChooseCircleBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "getMyCircles");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(1);
        // Read from UserInfoSPUtils on each request, with no login check.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        return map;
    }

    public void setParams(int official) {
        this.official = official;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getMyJoinCircle(params);
    }
}
