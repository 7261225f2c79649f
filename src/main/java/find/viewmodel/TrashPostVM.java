/*
 * Sends a trash request for one post with a type and a remark, and binds the response data to
 * Object because no typed result class is used. setParams must be called with the post id, type
 * and remark before the base request runs, since createParams reads those fields at that point.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class TrashPostVM extends AppEncodeVM2<Object, AppBaseBean<Object>> {

    private int p_id;
    private int type;
    /**
     * Stays null until setParams is called, and in that case the remark entry carries null.
     */
    private String remark;
    public TrashPostVM() {
        super(AppBaseBean.class, Object.class);
    }


    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> encodetype = new HashMap<>();
        encodetype.put("func", "trash");
        encodetype.put("encodetype", "circlepost");
        return encodetype;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("", p_id);
        params.put("remark", remark);
        params.put("type", type);
        return params;
    }

    public void setParams(int pid, int type, String remark) {
        p_id = pid;
        this.type = type;
        this.remark = remark;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .trashPost(params);
    }
}
