/*
 * Fetches the current user's publishing state as a single CqyMsgBean, keyed only by the user id
 * from stored user info.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.CqyMsgBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class GetCqyPublishStateVm extends AppEncodeViewModel<CqyMsgBean, AppBaseBean<CqyMsgBean>> {

    public GetCqyPublishStateVm(){
        super(AppBaseBean.class, CqyMsgBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> encodeParams = new HashMap<>(2);
        encodeParams.put("func", "userCqyInfo");
        encodeParams.put("encodetype", "User");
        return encodeParams;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String,Object> map = new HashMap<>(1);
        // Read at request time from stored user info, so nothing needs to be set before loading.
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .getCQYPublishState(body);
    }


}
