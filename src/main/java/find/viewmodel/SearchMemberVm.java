/*
 * Searches the members of one circle by keyword. Callers use getData(int, String), which stores
 * the circle id and keyword and then starts the base request, so createParams sees the new values.
 * The base class pairs them with the function and encode type map and sends them through
 * searchMember.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.CircleSearchResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SearchMemberVm extends AppEncodeVM2<CircleSearchResult, AppBaseBean< CircleSearchResult>> {

    private int c_id;
    private String keywords;

    public SearchMemberVm() {
        super(AppBaseBean.class, CircleSearchResult.class);

    }


    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>();
        data.put("func", "searchMember");
        data.put("encodetype", "circleadmin");
        return data;
    }



    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>();
        param.put( "", c_id);
        param.put( "keyword", keywords);
        return param;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).searchMember(params);
    }

    /**
     * The fields are assigned before super.getData(), so the parameter map built during that call
     * holds this search and not the previous one.
     */
    public void getData(int c_id, String keyword) {
        this.c_id =c_id;
        this.keywords =keyword;
        super.getData();
    }

}
