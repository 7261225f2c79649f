/*
 * Loads one page of the weekly ranking from CircleApi.getWeekRank, parsed into OneWeekRankBean.
 * setParams picks the ranking type, and the page number comes from the inherited page field. Both
 * should be set before a request.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.OneWeekRankBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

//获取1周排行榜单
public class OneWeekRankVm extends AppEncodeViewModel<OneWeekRankBean, AppBaseBean<OneWeekRankBean>> {
    /**
     * 0 until setParams is called.
     */
    private int mType;

    public OneWeekRankVm() {
        super(AppBaseBean.class, OneWeekRankBean.class);
    }

    public void setParams(int type) {
        this.mType = type;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "getWeekRank");
        map.put("encodetype", "Rank");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        // For example, setParams(2) with page 1 sends {type=2, page=1}.
        map.put("type", mType);
        map.put("page", page);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getWeekRank(params);
    }
}
