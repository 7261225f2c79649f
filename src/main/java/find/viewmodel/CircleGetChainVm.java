/*
 * Fetches the data behind CircleApi.getOutsideInfo and declares its payload as OutsideBean. func
 * getChains and encodetype Circle name the action. The class takes no parameters of its own.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.OutsideBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CircleGetChainVm extends AppEncodeVM2<OutsideBean, AppBaseBean<OutsideBean>> {

    public CircleGetChainVm() {
        super(AppBaseBean.class, OutsideBean.class);
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getOutsideInfo(params);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "getChains");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        // Returns null rather than an empty map, so any code reading this result must handle null;
        // Retrofit itself throws IllegalArgumentException for a null FieldMap.
        return null;
    }
}
