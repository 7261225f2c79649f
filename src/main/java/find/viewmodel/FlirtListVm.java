/*
 * Loads a paged list of chat entries for one circle item. Paging and list handling come from the
 * refresh base class; only the function selector, the body and the endpoint are defined here.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeRefreshViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.CircleFlirtBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class FlirtListVm extends AppEncodeRefreshViewModel<CircleFlirtBean, AppBaseListBean<CircleFlirtBean>> {

    /**
     * Sent as circle_con_id with every page request; it is 0 until setParams runs, so set it
     * before the first load.
     */
    private int mCqyId;


    public void setParams(int mCqyId) {
        this.mCqyId = mCqyId;
    }

    public FlirtListVm() {
        super(AppBaseListBean.class, CircleFlirtBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> encodeParams = new HashMap<>(2);
        encodeParams.put("func", "liaoDetail");
        encodeParams.put("encodetype", "Circle");
        return encodeParams;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("circle_con_id", mCqyId);
        // page is the base-class counter, read fresh each time a body is built.
        map.put("page", page);

        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .getFlirtList(body);
    }



}
