/*
 * Builds the hot-search request. createEncodeParams names the function and encode type, and
 * createParams adds the login identity and an official-only flag. createObservable sends the
 * params it is given to CircleApi.hotSearch on RetrofitManager instance 0. Call setParams before a
 * request so that mOnlyShowOfficial holds the wanted filter; it defaults to false.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.HotSearchResultInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class HotSearViewModel extends AppEncodeViewModel<HotSearchResultInfo, AppBaseBean<HotSearchResultInfo>> {
    /**
     * createParams reads this on every request. It is public, so callers can also set it directly
     * instead of through setParams.
     */
    public boolean mOnlyShowOfficial;

    public void setParams(boolean onlyShowOfficial) {
        this.mOnlyShowOfficial = onlyShowOfficial;
    }

    public HotSearViewModel() {
        super(AppBaseBean.class, HotSearchResultInfo.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "hotSearch");
        map.put("encodetype", "Search");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(3);
        // The uid and openid fields are sent only for a logged-in user, so a guest request carries
        // only only_official.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            map.put("uid", UserInfoSPUtils.getInstance().getUserId());
            map.put("openid", UserInfoSPUtils.getInstance().getEncodeOpenId());
        }
        // The boolean goes out as 1 or 0; for example, true sends only_official=1.
        if (mOnlyShowOfficial) {
            map.put("only_official", 1);
        } else {
            map.put("only_official", 0);
        }
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).hotSearch(params);
    }
}
