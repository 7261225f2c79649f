/*
 * Sends a postExplain request for one item via CircleApi.postExplain; the response is parsed as a
 * String inside AppBaseBean. setParams must run first so circle_con_id holds the intended id. It
 * is sent with the user id read from UserInfoSPUtils.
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

public class PostExplainVm extends AppEncodeViewModel<String, AppBaseBean<String>> {
    /**
     * 0 until setParams is called.
     */
    private int mPostId;

    public PostExplainVm() {
        super(AppBaseBean.class, String.class);
    }

    public void setParams(int postId) {
        this.mPostId = postId;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "postExplain");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read on each request, with no login check.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("circle_con_id", mPostId);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).postExplain(params);
    }
}
