/*
 * Builds a card-list request through CircleApi.getTaoTuList, with the fixed func and encodetype
 * values in one map and the type in the other. The request carries no page number.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.DynamicListResultInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Loads a card list through the refresh base class. type is the only request parameter.
 */
public class CircleTaoTuLoversViewModel extends AppEncodeViewModel<DynamicListResultInfo, AppBaseBean<DynamicListResultInfo>> {
    /**
     * Defaults to 2, so a request made without setParams still sends type 2.
     */
    private int type = 2;

    public CircleTaoTuLoversViewModel() {
        super(AppBaseBean.class, DynamicListResultInfo.class);
    }

    public void setParams(int type) {
        this.type = type;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "cardList");
        map.put("encodetype", "Cardimg");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> para = new HashMap<>();
        // type is read each time the map is built, so a setParams call after one request changes
        // only the requests that follow.
        para.put("type", type);
        return para;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getTaoTuList(params);
    }
}
