/*
 * Fetches the week-rank navigation data from CircleApi.getWeekRankNav, parsed into OneWeekRankTop.
 * The class has no inputs and no setters.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.OneWeekRankTop;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class OneWeekRankTopVm extends AppEncodeViewModel<OneWeekRankTop, AppBaseBean<OneWeekRankTop>> {
    public OneWeekRankTopVm() {
        super(AppBaseBean.class, OneWeekRankTop.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "getRankNav");
        map.put("encodetype", "Rank");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        // Returns null rather than an empty map, so no request parameters are built here.
        return null;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getWeekRankNav(params);
    }
}
