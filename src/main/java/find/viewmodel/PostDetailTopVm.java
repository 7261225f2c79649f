/*
 * Fetches the top detail for one item via CircleApi.getPostTopInfo into DynamicInfo. setParams
 * stores the item id, and createParams sends it as circle_con_id with the user id read at request
 * time.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.DynamicInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PostDetailTopVm extends AppEncodeViewModel<DynamicInfo, AppBaseBean<DynamicInfo>> {

    /**
     * 0 until setParams is called, so an earlier request sends circle_con_id=0.
     */
    private int mPostId;

    public PostDetailTopVm() {
        super(AppBaseBean.class, DynamicInfo.class);
    }

    public void setParams(int postId) {
        this.mPostId = postId;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "topicDetail");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        // The user id is added with no login check.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("circle_con_id", mPostId);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getPostTopInfo(params);
    }
}
