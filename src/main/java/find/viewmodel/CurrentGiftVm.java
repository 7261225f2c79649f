/*
 * Requests the "nearestGift" data in the "charm" encode group for one other user, whose id
 * setParams stores before the request. The result is typed as DMInfoListBean, and the request runs
 * through the inherited AppEncodeVM2 flow.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.DMInfoListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CurrentGiftVm extends AppEncodeVM2<DMInfoListBean, AppBaseBean<DMInfoListBean>> {

    private int ta_uid;

    public void setParams(int ta_uid) {
        this.ta_uid = ta_uid;
    }

    public CurrentGiftVm() {
        super(AppBaseBean.class, DMInfoListBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("func", "nearestGift");
        params.put("encodetype", "charm");
        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>();
        // Only the other user's id is sent, and it is 0 until setParams is called.
        params.put("ta_uid", ta_uid);
        return params;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).nearestGift(map);
    }
}
