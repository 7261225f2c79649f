/*
 * Requests a page of circle members under the "circleadmin" encode type. getData(c_id, page,
 * last_join_id) stores all three values and then starts the inherited load. createParams turns
 * them into the body and sends last_join_id only when it is nonzero, so a first request can pass 0
 * to leave it out.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.CircleMemberInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CircleMemberVm extends AppEncodeVM2<CircleMemberInfo, AppBaseBean<CircleMemberInfo>> {
    private int c_id;
    private int last_join_id;
    /**
     * Declared here and set only by getData, so this is the value createParams sends as "page".
     */
    private int page;

    public CircleMemberVm() {
        super(AppBaseBean.class, CircleMemberInfo.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("func", "members");
        map.put("encodetype", "circleadmin");
        return map;

    }

    @Override
    protected Map<String, Object> createParams() {
        HashMap<String, Object> para = new HashMap<>();
        para.put("c_id", c_id);
        // Zero means no cursor: getData(5, 1, 0) sends c_id=5 and page=1 only, while getData(5, 2,
        // 830) also sends last_join_id=830.
        if (last_join_id != 0)
            para.put("last_join_id", last_join_id);
        para.put("page", page);
        return para;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .getMembers(params);
    }

    public void getData(int c_id, int page, int last_join_id) {
        this.c_id = c_id;
        this.page = page;
        this.last_join_id = last_join_id;
        super.getData();
    }
}
