/*
 * Asks for the current user to join one circle. setCircle_id stores the target, createParams pairs
 * it with the stored user id, and createObservable passes the params to CircleApi.joinCircles. The
 * response is parsed as a String inside AppBaseBean.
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

//申请加入圈子
public class JoinCircleViewModel extends AppEncodeViewModel<String, AppBaseBean<String>> {
    /**
     * Stays 0 until setCircle_id is called, so a request made before that sends circle_id=0.
     */
    private int circle_id;

    public JoinCircleViewModel() {
        super(AppBaseBean.class, String.class);
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "joinCircles");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        // The user id is added without checking whether anyone is logged in.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("circle_id", circle_id);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).joinCircles(params);
    }
}
