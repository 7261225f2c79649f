/*
 * Fetches the current user's level within one circle as a UserCircleLevel. The circle id comes
 * from the public cid field, normally set with setParam before the load starts. createParams sends
 * it as "c_id", and the encode map pairs "myCircleLevel" with the "circleinfo" encode type.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import com.pelletia.library.api.UserCircleLevel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CircleUserLevelVm extends AppEncodeVM2<UserCircleLevel, AppBaseBean<UserCircleLevel>> {

    /**
     * Public and mutable, so callers may also write it directly; it is 0 until set.
     */
    public int cid;

    public CircleUserLevelVm() {
        super(AppBaseBean.class, UserCircleLevel.class);
    }

    public void setParam(int cid) {
        this.cid = cid;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> para = new HashMap<>(2);
        para.put("func", "myCircleLevel");
        para.put("encodetype", "circleinfo");
        return para;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> para = new HashMap<>(2);
        para.put("c_id",cid);
        return para;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).circleUserLevel(params);
    }
}
