/*
 * Loads the fans list of one user. setParams stores the user id, and createParams maps an id of 0
 * to an empty user_id. It adds my_user_id only for a logged-in viewer, and createObservable sends
 * the map to getUserFans.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.OtherUserResultInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class UserFansViewModel extends AppEncodeViewModel<OtherUserResultInfo, AppBaseBean<OtherUserResultInfo>> {

    private int user_id;

    public UserFansViewModel() {
        super(AppBaseBean.class, OtherUserResultInfo.class);
    }

    public void setParams(int id) {
        user_id = id;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>();
        data.put("func", "getUserFans");
        data.put("encodetype", "Circle");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>(2);
        // An id of 0 is sent as an empty string instead of the number, and 0 is also the value
        // when setParams was never called. For example, setParams(0) yields user_id "", while
        // setParams(42) yields user_id 42.
        if (user_id==0){
            param.put("user_id", "");
        }else {
            param.put("user_id", user_id);
        }

        // Login state is read at request time, so guests send only user_id.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            param.put("my_user_id", UserInfoSPUtils.getInstance().getUserId());
        }
        return param;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {//params 传入的request的参数
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getUserFans(params);
    }
}
