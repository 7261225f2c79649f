/*
 * Fetches one page of like messages. The encode hooks pick the like function in the message group,
 * the body carries only the inherited page counter, and the call goes to the getPraiseMessage
 * endpoint, with results typed as InteractivityMessageResult.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.InteractivityMessageResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PraiseMessageVm extends AppEncodeViewModel<InteractivityMessageResult,AppBaseBean<InteractivityMessageResult>> {

    public PraiseMessageVm() {
        super(AppBaseBean.class, InteractivityMessageResult.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "like");
        map.put("encodetype", "message");
        return map;
    }

    /**
     * The page value is read each time this map is built, so it must be set before each request.
     */
    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).getPraiseMessage(map);
    }
}
