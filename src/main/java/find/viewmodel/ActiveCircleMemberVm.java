/*
 * Requests one page of a circle's active members. getData(c_id, page) stores both values and then
 * calls the inherited getData, which uses createEncodeParams, createParams and createObservable to
 * build and send the request. The fields must be set first because createParams reads them.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.ActiveMemberInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 获取圈子活跃成员
 */
public class ActiveCircleMemberVm extends AppEncodeVM2<ActiveMemberInfo, AppBaseBean<ActiveMemberInfo>> {
    /**
     * Both stay 0 until getData sets them; they are sent as c_id and page.
     */
    private int c_id;
    private int page;

    public ActiveCircleMemberVm() {
        super(AppBaseBean.class, ActiveMemberInfo.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("func", "activeMembers");
        map.put("encodetype", "circleadmin");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_id", c_id);
        map.put("page", page);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).activeMembers(map);
    }

    public void getData(int c_id, int page) {
        this.c_id = c_id;
        this.page = page;
        super.getData();
    }
}
