/*
 * Removes one circle post for the stored user by sending "removeCircleCon" with the post id set
 * through setParams. The request runs through the inherited AppEncodeViewModel flow, and the
 * result is typed as String.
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

public class DeletePostVM extends AppEncodeViewModel<String,AppBaseBean<String> > {

    private int mPostId;

    public void setParams(int  postId) {
        mPostId = postId;
    }

    public DeletePostVM() {
        super(AppBaseBean.class,String.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("func", "removeCircleCon");
        params.put("encodetype", "Circle");
        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>();
        // The user id is read from UserInfoSPUtils when the body is built, and mPostId is 0 unless
        // setParams ran first.
        params.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        params.put("circle_con_id", mPostId);
        return params;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).deletePost(map);
    }
}
