/*
 * Fetches a list of LabelBean items from the circle label service. The class supplies a fixed pair
 * of encode values (func "labels", encodetype "Circle"), a body map holding the type set through
 * setParams, and the Retrofit call that sends them. setParams should run before a request, since
 * createParams reads the field each time it builds the map.
 */
package find.viewmodel;

import android.view.View;

import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeListViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import publish.bean.LabelBean;

public class CircleLabelVm extends AppEncodeListViewModel<LabelBean, AppBaseListBean<LabelBean>> {

    /**
     * Label category sent as "type"; it stays 0 until setParams is called.
     */
    private int type;

    public CircleLabelVm() {
        super(AppBaseListBean.class, LabelBean.class);
    }

    public void setParams(int type) {
        this.type = type;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "labels");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("type", type);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getPublishLabel(params);
    }

    @Override
    public View getEmptyView() {
        // Returns null rather than a view.
        return null;
    }
}
