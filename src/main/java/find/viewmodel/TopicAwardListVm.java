/*
 * Fetches user records for a set of user ids in one list request, routed to getUsersInfo under the
 * User encode type. setParams stores the id string, and createParams sends it as it is, without a
 * page parameter.
 */
package find.viewmodel;

import android.view.View;

import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeListViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.TopicAwardResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class TopicAwardListVm extends AppEncodeListViewModel<TopicAwardResult, AppBaseListBean<TopicAwardResult>> {


    /**
     * Passed through unchanged. The code does not split or check the id list, and the value is
     * null until setParams is called.
     */
    private String uids ;

    public void setParams( String k) {

        uids = k;
    }

    public TopicAwardListVm() {
        super(AppBaseListBean.class,TopicAwardResult.class);

    }
    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>();
        data.put("func", "getUsersInfo");
        data.put("encodetype", "User");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("uids", uids);
        return param;
    }
    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getUsersInfo(params);
    }
    @Override
    public View getEmptyView() {
        // Returns null, so the list base class gets no empty-state view from this class.
        return null;
    }

}
