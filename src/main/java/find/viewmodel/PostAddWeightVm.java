/*
 * Sends an action record for one item to CircleApi.postAddWeight and expects an empty payload
 * (EmptyData). setParams stores the action type, item id and circle id, and createParams adds the
 * user id so that all four go out together. TYPE_BROWSE and TYPE_DOWNLOAD_IMG are the type values
 * defined here.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.EmptyData;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PostAddWeightVm extends AppEncodeViewModel<EmptyData, AppBaseBean<EmptyData>> {
    public static final int TYPE_BROWSE = 1;
    public static final int TYPE_DOWNLOAD_IMG = 2;

    /**
     * A source-retention marker placed on mType; it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {

    }

    private @Type int mType;
    private int mPostId;
    private int mCircleId;

    public PostAddWeightVm() {
        super(AppBaseBean.class, EmptyData.class);
    }

    /**
     * No range check is made. For example, setParams(TYPE_DOWNLOAD_IMG, 15, 3) sends type=2,
     * circle_con_id=15, circle_id=3.
     */
    public void setParams(int type, int postId, int circleId) {
        this.mType = type;
        this.mPostId = postId;
        this.mCircleId = circleId;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "postAddWeight");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("type", mType);
        map.put("circle_con_id", mPostId);
        map.put("circle_id", mCircleId);
        // Sent under the key uid, with no login check.
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).postAddWeight(params);
    }
}
