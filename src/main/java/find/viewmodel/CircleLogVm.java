/*
 * Loads one page of a circle's log as a CircleLogListBean. Callers either call getData(c_id),
 * which stores the id and then starts the inherited load, or call setParams first and start the
 * load themselves. createParams then pairs that id with the inherited page counter.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.CircleLogListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CircleLogVm extends AppEncodeVM2<CircleLogListBean, AppBaseBean<CircleLogListBean>> {

    private int c_id;

    public CircleLogVm() {
        super(AppBaseBean.class, CircleLogListBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "getCircleLog");
        map.put("encodetype", "circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        HashMap<String, Object> para = new HashMap<>();
        para.put("c_id", c_id);
        // page is not declared in this class, so its value comes from the parent.
        para.put("page", page);
        return para;
    }

    public void getData(int c_id) {
        // Stored before super.getData() so any params built during that call carry the new id
        // rather than the previous one.
        this.c_id = c_id;
        super.getData();
    }

    public void setParams(int c_id) {
        this.c_id = c_id;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getCircleLog(params);
    }
}
