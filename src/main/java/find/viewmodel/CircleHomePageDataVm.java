/*
 * Loads one circle's home-page data from circleadmin/info and declares the payload as
 * CircleHomePageData. setParams stores the circle id, createParams sends it as c_id, and the
 * encode params name the circleadmin controller and info action.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.CircleHomePageData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CircleHomePageDataVm extends AppEncodeVM2<CircleHomePageData, AppBaseBean<CircleHomePageData>> {

    /**
     * Stays 0 until setParams is called; if it is never called, 0 is what createParams sends as
     * c_id.
     */
    private int cid;

    public CircleHomePageDataVm() {
        super(AppBaseBean.class, CircleHomePageData.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "info");
        map.put("encodetype", "circleadmin");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("c_id", cid);
        return map;
    }

    public void setParams(int cid) {
        this.cid = cid;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getCircleHomepageData(params);
    }

}
