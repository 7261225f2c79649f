/*
 * Removes a member from a circle through the removeMember function in the circleadmin group, built
 * on AppEncodeVM2. getData(c_id, member_id, isSearch) stores the ids and the search flag and then
 * calls the inherited getData.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class RemoveMemberVm extends AppEncodeVM2<Object,AppBaseBean<Object>> {
    /**
     *  是否来自搜索界面
     */
    private boolean isSearch = false;
    /**
     * Both ids stay 0 until getData(int, int, boolean) runs.
     */
    private int c_id;
    private int member_id;


    public RemoveMemberVm() {
        super(AppBaseBean.class, Object.class);
    }


    @Override
    protected Map<String, Object> createEncodeParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("func", "removeMember");
        map.put("encodetype", "circleadmin");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_id", c_id);
        map.put("member_id", member_id);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).removeMember(map);
    }

    public void getData(int c_id, int member_id, boolean isSearch) {
        this.c_id = c_id;
        this.member_id = member_id;
        this.isSearch = isSearch;
        super.getData();
    }

    /**
     * isSearch is never sent in the body. It and member_id stay readable after the request and
     * hold the values from the last call.
     */
    public boolean isSearch() {
        return isSearch;
    }

    public int getMember_id() {
        return member_id;
    }
}
