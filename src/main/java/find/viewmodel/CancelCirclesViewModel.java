/*
 * Sends a request that ends the current user's follow of one circle. The caller sets the id with
 * setCircle_id before the inherited request runs, and createParams pairs it with the stored user
 * id. getCircle_id returns the last id set, which is the one sent unless it was changed in
 * between.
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
 * @Description 取消圈子关注
 */

public class CancelCirclesViewModel extends AppEncodeViewModel<String, AppBaseBean<String>> {
    /**
     * Defaults to 0 when setCircle_id has not been called.
     */
    private int circle_id;


    public CancelCirclesViewModel() {
        super(AppBaseBean.class, String.class);
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    public int getCircle_id() {
        return circle_id;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "cancelCircles");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read at request time; the map sent to cancelCircles has only these two
        // entries.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("circle_id", circle_id);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .cancelCircles(map);
    }
}
