/*
 * Fetches recommended circles for the current user as a single ChooseCircleBean, using the encoded
 * request pipeline of its base view model.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.ChooseCircleBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class HotCircleVM extends AppEncodeViewModel<ChooseCircleBean, AppBaseBean<ChooseCircleBean>> {

    public HotCircleVM() {
        super(AppBaseBean.class, ChooseCircleBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> encodeParams = new HashMap<>(2);
        encodeParams.put("func", "getRecommendCircles");
        encodeParams.put("encodetype", "Circle");
        return encodeParams;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(1);
        // The user id is read from stored user info each time the body is built, so no setter is
        // needed.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());

        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        // Sends the encoded body to the getHotCircle endpoint of CircleApi.
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getHotCircle(body);
    }
}
