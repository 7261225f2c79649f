/*
 * Sends a praise-or-cancel request for one post through CircleApi.praisePostOrCancel.
 * getData(p_id, action_type) records both values and starts the inherited request. This class
 * supplies the fixed func and encodetype pair, the per-call body map and the Retrofit call. The
 * response data is left untyped as Object.
 */
package find.model;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.viewmodel.CircleApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 描述：动态点赞或取消
 */
public class PraisePostOrCancelVm extends AppEncodeVM2<Object, AppBaseBean<Object>> {
    private int p_id;
    private int action_type;


    public PraisePostOrCancelVm() {
        super(AppBaseBean.class, Object.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("func", "praise");
        params.put("encodetype", "circlepost");

        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>();
        // Both values come from the last getData call, and before any call they are 0.
        params.put("p_id", p_id);
        params.put("action_type", action_type);

        return params;
    }

    public void getData(int mp_id, int maction_type) {
        this.p_id = mp_id;
        this.action_type = maction_type;
        super.getData();
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).praisePostOrCancel(params);
    }
}
