/*
 * Sends a topping request for one post through CircleApi.topPost. The body carries p_id,
 * action_type and title, and the encode parameters carry the fixed func and encodetype pair. Two
 * getData overloads set the fields and then start the inherited request.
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
 * 描述：置顶动态
 */
public class TopPostOrCancelVm extends AppEncodeVM2<Object, AppBaseBean<Object>> {
    private int p_id;
    private int action_type;
    private String title;


    public TopPostOrCancelVm() {
        super(AppBaseBean.class, Object.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("func", "topping");
        params.put("encodetype", "circlepost");

        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("p_id", p_id);
        params.put("action_type", action_type);
        // title may be null and is put into the map as is, including before any three-argument
        // call.
        params.put("title", title);

        return params;
    }

    public void getData(int mp_id, int maction_type, String mtitle) {
        this.p_id = mp_id;
        this.action_type = maction_type;
        this.title = mtitle;
        super.getData();
    }

    public void getData(int mp_id) {
        this.p_id = mp_id;
        // Fixes action_type to 2 and leaves title as the last three-argument call set it, or null
        // if none has run.
        this.action_type = 2;
        super.getData();
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).topPost(params);
    }
}
