/*
 * Builds the user-center request for one user's homepage and decodes the reply into UserCenterInfo
 * inside AppBaseBean. The three overrides supply the parts of one request to the inherited base
 * class: the encode map names the function and encode type, the plain map carries the target user
 * and, for a logged-in viewer, the viewer's own id, and createObservable sends it through the
 * Retrofit service. Call setParams before a request is made.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.UserCenterInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class UserHomepageViewModel extends AppEncodeViewModel<UserCenterInfo, AppBaseBean<UserCenterInfo>> {

    /**
     * Stays 0 until setParams is called, and 0 is then sent as user_id.
     */
    private int userId = 0;

    public UserHomepageViewModel() {
        super(AppBaseBean.class, UserCenterInfo.class);
    }

    public void setParams(int userId) {
        this.userId = userId;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("func", "userCenter");
        params.put("encodetype", "Circle");
        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // The key my_user_id is left out entirely for a guest, not sent as 0.
        if(UserInfoSPUtils.getInstance().isLogin()){
            params.put("my_user_id", UserInfoSPUtils.getInstance().getUserId());
        }
        return params;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).userCenter(params);
    }
}
