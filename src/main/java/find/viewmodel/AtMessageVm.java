/*
 * Fetches a page of messages where the current user was mentioned. createEncodeParams names the
 * func and encodetype, createParams adds the stored user id and the inherited page, and
 * createObservable sends the encoded map to getAtMessage. These three overrides feed the inherited
 * request flow.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.InteractivityMessageResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @描述 @我的消息数据
 */

public class AtMessageVm extends AppEncodeViewModel<InteractivityMessageResult, AppBaseBean<InteractivityMessageResult>> {

    public AtMessageVm() {
        super(AppBaseBean.class, InteractivityMessageResult.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("func", "at");
        map.put("encodetype", "message");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(3);
        // The user id is read when the params are built, so it follows whoever is logged in at
        // request time.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("page", page);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .getAtMessage(map);
    }
}
