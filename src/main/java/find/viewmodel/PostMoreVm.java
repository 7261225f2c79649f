/*
 * Builds the paged "see more" request for one source. The encode hooks name the postMore function
 * in the Index group. The body hooks send the source id, the stored user id and the inherited page
 * counter, and the request goes to the getToolRecommendMore endpoint. Call setParams before
 * requesting.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.PosMoreData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 查看更多依赖这个接口
 */

public class PostMoreVm extends AppEncodeViewModel<PosMoreData,AppBaseBean<PosMoreData>> {

    /**
     * Sent as source_id; it stays 0 until setParams runs.
     */
    private int mSourceId;


    public PostMoreVm() {
        super(AppBaseBean.class, PosMoreData.class);
    }

    public void setParams(int sourceId){
        this.mSourceId = sourceId;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "postMore");
        map.put("encodetype", "Index");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("source_id", mSourceId);
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("page", page);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).getToolRecommendMore(map);
    }
}
