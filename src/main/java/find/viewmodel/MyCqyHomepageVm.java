/*
 * Loads the detail for one circle_con_id for the current user via CircleApi.getCqyHomePageInfo,
 * parsed into MyCqyHomePageBean. Call setParams with the id first; mCqyId otherwise stays 0, and
 * the request sends circle_con_id=0.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.MyCqyHomePageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MyCqyHomepageVm extends AppEncodeViewModel<MyCqyHomePageBean, AppBaseBean<MyCqyHomePageBean>> {

    private int mCqyId;

    public void setParams(int cqyId) {
        this.mCqyId = cqyId;
    }


    public MyCqyHomepageVm() {
        super(AppBaseBean.class, MyCqyHomePageBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "cqyDetail");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("circle_con_id", mCqyId);
        // The user id is read at request time, with no login check.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getCqyHomePageInfo(params);
    }
}
