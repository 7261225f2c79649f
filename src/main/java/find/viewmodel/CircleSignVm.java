/*
 * Sends a task request for one circle through CircleApi.circleSign, with fixed func and encodetype
 * values in one map and the circle id and task type in the other. Call setParam before the request
 * is made, because createParams reads both fields only when it builds the map.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CircleSignVm extends AppEncodeVM2<Object, AppBaseBean<Object>> {

    /**
     * Both fields start at 0, so a request built before setParam sends c_id 0 and type 0.
     */
    private int cid;
    private int type;
    /**
     * Task types sent as "type". getTaskType returns the last value given to setParam.
     */
    public static final int TASK_SIGN = 1;
    public static final int TASK_SHARE = 2;


    public CircleSignVm() {
        super(AppBaseBean.class, Object.class);
    }

    /**
     * Both values are sent as they are. cid goes out under the key c_id.
     */
    public void setParam(int cid, int type){
        this.cid = cid;
        this.type = type;
    }

    public int getTaskType(){
        return this.type;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> para = new HashMap<>(2);
        para.put("func", "doTask");
        para.put("encodetype", "circle");
        return para;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> para = new HashMap<>(2);
        para.put("c_id", cid);
        para.put("type", type);
        return para;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).circleSign(params);
    }
}
