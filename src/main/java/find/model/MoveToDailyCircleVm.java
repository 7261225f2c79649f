/*
 * Requests a transfer of one content item, identified by con_id, through CircleApi.transferCon.
 * getData drives the inherited request flow, while this class supplies the encode parameters, the
 * body parameters and the Retrofit call. The response data is typed as MoveToDailyBean inside
 * AppBaseBean.
 */
package find.model;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.MoveToDailyBean;
import find.viewmodel.CircleApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 描述：移至日常
 */
public class MoveToDailyCircleVm extends AppEncodeVM2<MoveToDailyBean, AppBaseBean<MoveToDailyBean>> {
    private int con_id;

    public MoveToDailyCircleVm() {
        super(AppBaseBean.class, MoveToDailyBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        // A LinkedHashMap keeps func ahead of encodetype whenever the map is iterated.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("func", "transferCon");
        params.put("encodetype", "circleAdmin");
        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("con_id", con_id);
        return params;
    }

    public void getData(int mcon_id) {
        // Set before super.getData(), so any later createParams call puts this id in the map
        // rather than the previous one.
        this.con_id = mcon_id;

        super.getData();
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).transferCon(params);
    }
}
