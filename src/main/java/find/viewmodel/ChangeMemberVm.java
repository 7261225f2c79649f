/*
 * Changes a circle member's admin status. getData(c_id, member_id, admin_type, isSearch) stores
 * all four values and then runs the inherited request. createParams sends only the first three, to
 * administrator. isSearch never goes out; like admin_type and member_id, it is only read back
 * through the getters, which return the values from the latest getData call.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 修改圈子成员的管理员身份
 */
public class ChangeMemberVm extends AppEncodeVM2<Object, AppBaseBean<Object>> {
    private int c_id;
    private int member_id;
    private int admin_type;
    /**
     * Not part of the request; it is only returned by isSearch().
     */
    private boolean isSearch = false;

    public ChangeMemberVm() {
        super(AppBaseBean.class, Object.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("func", "administrator");
        map.put("encodetype", "circleadmin");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_id", c_id);
        map.put("member_id", member_id);
        map.put("admin_type", admin_type);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).administrator(map);
    }

    /**
     * The fields are set before super.getData because createParams reads them; a later call
     * overwrites them, so the getters reflect only the newest request.
     */
    public void getData(int c_id, int member_id, int admin_type, boolean isSearch) {
        this.c_id = c_id;
        this.member_id = member_id;
        this.admin_type = admin_type;
        this.isSearch = isSearch;
        super.getData();
    }

    public int getAdmin_type() {
        return admin_type;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public int getMember_id() {
        return member_id;
    }
}
